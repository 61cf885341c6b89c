package guidelistener;

/** Told when a guide overlay (task-center or wallet guide) is dismissed. */
public interface GuideDismissListener {
    void dismiss();
}
