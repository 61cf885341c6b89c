package utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Holds a screen's subscriptions so they are disposed together when the screen goes away. */
public final class DisposableContainer {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public DisposableContainer(int initialCapacity) {
    }

    public void add(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public void clear() {
        disposables.clear();
    }

    public void dispose() {
        disposables.dispose();
    }
}
