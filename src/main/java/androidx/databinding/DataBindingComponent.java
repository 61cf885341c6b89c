package androidx.databinding;

/** Written by the data-binding compiler in the app; empty, as the app has no instance binding adapters. */
public interface DataBindingComponent {
}
