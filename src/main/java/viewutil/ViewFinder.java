package viewutil;

import android.view.View;

/** Looks up views inside one root view by id. */
public final class ViewFinder {

    private final View root;

    private ViewFinder(View root) {
        this.root = root;
    }

    public static ViewFinder from(View root) {
        return new ViewFinder(root);
    }

    public static ViewFinder of(View root) {
        return new ViewFinder(root);
    }

    public <T extends View> T find(int id) {
        return root == null ? null : root.findViewById(id);
    }
}
