/* Stand-in for MagicIndicator's CommonPagerTitleView (not served): a FrameLayout tab that shows
   any content view and hands its selection changes to a listener (OnPagerTitleChangeListener, or
   b, its R8 short name). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class CommonPagerTitleView extends FrameLayout implements jg.IPagerTitleView, IMeasurablePagerTitleView {

    /**
     * Selection changes of this title. The app overrides either the real names or the R8 short
     * names (a = deselected, b = leave, c = selected, d = enter), so every method has a default:
     * the real names pass on to the short ones, which do nothing.
     */
    public interface OnPagerTitleChangeListener {
        default void onSelected(int index, int totalCount) {
            c(index, totalCount);
        }

        default void onDeselected(int index, int totalCount) {
            a(index, totalCount);
        }

        default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            b(index, totalCount, leavePercent, leftToRight);
        }

        default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            d(index, totalCount, enterPercent, leftToRight);
        }

        default void a(int index, int totalCount) {
        }

        default void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        }

        default void c(int index, int totalCount) {
        }

        default void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
        }
    }

    /** The same listener under its R8 short name. */
    public interface b extends OnPagerTitleChangeListener {
    }

    private OnPagerTitleChangeListener listener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public CommonPagerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonPagerTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentView(View contentView) {
        setContentView(contentView, null);
    }

    public void setContentView(View contentView, FrameLayout.LayoutParams params) {
        removeAllViews();
        if (contentView == null) {
            return;
        }
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        addView(contentView, params);
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (listener != null) {
            listener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (listener != null) {
            listener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (listener != null) {
            listener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (listener != null) {
            listener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    @Override
    public int getContentLeft() {
        return getLeft();
    }

    @Override
    public int getContentTop() {
        return getTop();
    }

    @Override
    public int getContentRight() {
        return getRight();
    }

    @Override
    public int getContentBottom() {
        return getBottom();
    }
}
