/*
 * Clamps a container and its first child to optional maximum and fixed sizes by rewriting their
 * layout params, then posts onFinished. A value of 0 or less turns a limit off. It reads measured
 * sizes, so it must run after the container has been measured. Before that, the measured size is 0
 * and only fixed sizes take effect.
 */
package popup;

import android.view.View;
import android.view.ViewGroup;

public final class ViewSizeRunnable implements Runnable {

    public final ViewGroup container;
    public final int maxWidth;
    public final int fixedWidth;
    public final int maxHeight;
    public final int fixedHeight;
    public final Runnable onFinished;

    public ViewSizeRunnable(ViewGroup container, int maxWidth, int fixedWidth, int maxHeight, int fixedHeight, Runnable onFinished) {
        this.container = container;
        this.maxWidth = maxWidth;
        this.fixedWidth = fixedWidth;
        this.maxHeight = maxHeight;
        this.fixedHeight = fixedHeight;
        this.onFinished = onFinished;
    }

    @Override
    public final void run() {
        final ViewGroup container = this.container;
        final int maxWidth = this.maxWidth;
        final int fixedWidth = this.fixedWidth;
        final int maxHeight = this.maxHeight;
        final int fixedHeight = this.fixedHeight;
        final Runnable onFinished = this.onFinished;

        ViewGroup.LayoutParams selfParams = container.getLayoutParams();
        View mChildView = container.getChildAt(0);
        // With no child, nothing changes and onFinished is never run.
        if (mChildView == null) {
            return;
        }
        ViewGroup.LayoutParams childParams = mChildView.getLayoutParams();

        //先适配宽度
        int width = container.getMeasuredWidth(); // 获取宽度
        if (maxWidth > 0) {
            if (width > maxWidth) {
                selfParams.width = Math.min(width, maxWidth);
            }
            // A MATCH_PARENT child gets the clamped width minus its margins. For example, width
            // 1080, max 900 and margins 16 and 16 give 868.
            if (childParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                final int min = Math.min(width, maxWidth);
                childParams.width = min;
                if (childParams instanceof ViewGroup.MarginLayoutParams) {
                    final ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) childParams;
                    childParams.width = min - m.leftMargin - m.rightMargin;
                }
            }
            // A fixed size overrides the clamp but is still capped by the maximum, so fixed 500
            // with max 400 gives 400.
            if (fixedWidth > 0) {
                final int min = Math.min(fixedWidth, maxWidth);
                selfParams.width = min;
                childParams.width = min;
            }
        } else {
            if (fixedWidth > 0) {
                selfParams.width = fixedWidth;
                childParams.width = fixedWidth;
            }
        }
        // Height has no MATCH_PARENT step; only the container is clamped unless a fixed height is
        // given.
        if (maxHeight > 0) {
            //适配高度
            int height = container.getMeasuredHeight();
            if (height > maxHeight) {
                selfParams.height = Math.min(height, maxHeight);
            }
            if (fixedHeight > 0) {
                final int min = Math.min(fixedHeight, maxHeight);
                selfParams.height = min;
                childParams.height = min;
            }
        } else {
            if (fixedHeight > 0) {
                selfParams.height = fixedHeight;
                childParams.height = fixedHeight;
            }
        }
        mChildView.setLayoutParams(childParams);
        container.setLayoutParams(selfParams);
        // onFinished is posted, so it runs on a later turn of the container's message queue rather
        // than inside run.
        container.post(() -> {
            if (onFinished != null) {
                onFinished.run();
            }
        });
    }
}
