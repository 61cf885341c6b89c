package toolbar;

import android.view.View;

import utils.StatusBarUtils;

/** The bars are drawn under a transparent status bar, so a bar's content is pushed below it. */
public final class ToolbarUtil {

    private ToolbarUtil() {
    }

    public static void apply(View bar) {
        if (bar == null) {
            return;
        }
        bar.setPadding(bar.getPaddingLeft(), StatusBarUtils.getStatusBarHeight(bar.getContext()),
                bar.getPaddingRight(), bar.getPaddingBottom());
    }
}
