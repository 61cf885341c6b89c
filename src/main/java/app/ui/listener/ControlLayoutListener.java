/*
 * Decides on every layout change whether the controller view has room for its full layout, by
 * comparing its inner size with the space the top bar, the two button groups and the bottom bar
 * need. When that decision changes, it is stored in minimalMode on the shared
 * ControlsLayoutManager and a ControlsActionRunnable with code 2 is posted. While not minimal, a
 * change in width posts a ControlsUpdateRunnable with code 1. Posting defers both until after the
 * current layout pass.
 */
package app.ui.listener;

import android.view.View;

/**
 * Layout change listener that switches the player controls between minimal and
 * full mode when the available size changes, and reacts to width changes.
 */
public final class ControlLayoutListener implements View.OnLayoutChangeListener {

    public final ControlsLayoutManager target;

    public ControlLayoutListener(ControlsLayoutManager target) {
        this.target = target;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ControlsLayoutManager layout = target;
        // Padding is subtracted so that only the content area is compared against the space
        // needed.
        int controllerWidth = layout.controllerView.getWidth()
                - layout.controllerView.getPaddingLeft() - layout.controllerView.getPaddingRight();
        int controllerHeight = layout.controllerView.getHeight()
                - layout.controllerView.getPaddingBottom() - layout.controllerView.getPaddingTop();
        int topBarWidth = ControlsLayoutManager.getTotalWidth(
                layout.topBar);
        // A null topBar contributes no padding; getTotalWidth and getTotalHeight still receive it
        // as is.
        int topBarPadding = layout.topBar != null
                ? layout.topBar.getPaddingLeft() + layout.topBar.getPaddingRight()
                : 0;
        int adjustedTopBarWidth = topBarWidth - topBarPadding;
        int topBarHeight = ControlsLayoutManager.getTotalHeight(
                layout.topBar);
        int topBarHeightPadding = layout.topBar != null
                ? layout.topBar.getPaddingTop() + layout.topBar.getPaddingBottom()
                : 0;
        int adjustedTopBarHeight = topBarHeight - topBarHeightPadding;
        int minimalButtonsWidth = ControlsLayoutManager.getTotalWidth(
                layout.minimalButtons);
        int extraButtonsWidth = ControlsLayoutManager.getTotalWidth(
                layout.extraButtons);
        int minimalWidth = minimalButtonsWidth + extraButtonsWidth;
        // The width needed is the larger of the top bar and the two button groups side by side,
        // e.g. a top bar of 300 against groups of 120 + 150 = 270 gives 300.
        int requiredWidth = Math.max(adjustedTopBarWidth, minimalWidth);
        // The bottom bar height is counted twice, e.g. a top bar of 100 and a bottom bar of 48
        // need 196.
        int requiredHeight = adjustedTopBarHeight
                + ControlsLayoutManager.getTotalHeight(layout.bottomBar) * 2;
        // Uses <=, so an exact fit still counts as minimal.
        boolean isMinimal =
                controllerWidth <= requiredWidth
                        || controllerHeight <= requiredHeight;
        // Only a change posts the runnable, so repeated layouts with the same outcome post
        // nothing.
        if (layout.minimalMode != isMinimal) {
            layout.minimalMode = isMinimal;
            v.post(new ControlsActionRunnable(layout, 2));
        }
        boolean widthChanged = (right - left) != (oldRight - oldLeft);
        // Reads the flag after it may just have changed, so switching into minimal mode in this
        // pass suppresses the width update.
        if (!layout.minimalMode && widthChanged) {
            v.post(new ControlsUpdateRunnable(layout, 1));
        }
    }
}
