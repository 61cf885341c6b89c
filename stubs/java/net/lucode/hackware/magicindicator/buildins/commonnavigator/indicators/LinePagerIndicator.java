/* Stand-in for MagicIndicator's LinePagerIndicator (not served): a rounded line under the selected
   title that slides with the pager. Modes: MATCH_EDGE (title width), WRAP_CONTENT (title content
   width), EXACTLY (lineWidth). With several colours the line fades from one to the next per page. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws a rounded line under the selected title. onPositionDataProvide stores the titles' bounds.
 * onPageScrolled moves the line's ends between the current and next title by the offset, blends
 * the colour and invalidates, and onDraw then paints the rectangle.
 */
public class LinePagerIndicator extends View implements jg.IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private List<Integer> colors;
    private List<PositionData> positions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator argb = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        this(context, null);
    }

    public LinePagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    /** The paint the line is drawn with (a subclass may put a shader on it). */
    public Paint getPaint() {
        return paint;
    }

    /** Where the line is drawn this frame. */
    public RectF getLineRect() {
        return lineRect;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        int size = positions.size();
        // Positions past either end are clamped to the first or last title here. The real
        // indicator extrapolates an imitated title beyond the ends instead.
        PositionData current = positions.get(Math.max(0, Math.min(position, size - 1)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, size - 1)));

        if (colors != null && !colors.isEmpty()) {
            int from = colors.get(Math.abs(position) % colors.size());
            int to = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor((Integer) argb.evaluate(positionOffset, from, to));
        }

        float startLeft = leftOf(current);
        float startRight = rightOf(current);
        float endLeft = leftOf(next);
        float endRight = rightOf(next);
        lineRect.left = startLeft + (endLeft - startLeft) * positionOffset;
        lineRect.right = startRight + (endRight - startRight) * positionOffset;
        lineRect.bottom = getHeight() - yOffset;
        lineRect.top = lineRect.bottom - lineHeight;
        invalidate();
    }

    private float leftOf(PositionData data) {
        if (mode == MODE_MATCH_EDGE) {
            return data.mLeft;
        } else if (mode == MODE_WRAP_CONTENT) {
            return data.mContentLeft;
        }
        return data.mLeft + (data.width() - lineWidth) / 2;
    }

    private float rightOf(PositionData data) {
        if (mode == MODE_MATCH_EDGE) {
            return data.mRight;
        } else if (mode == MODE_WRAP_CONTENT) {
            return data.mContentRight;
        }
        return data.mLeft + (data.width() + lineWidth) / 2;
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting a page snaps the line straight to that title here. The real indicator's
        // onPageSelected does nothing, and its line moves only through onPageScrolled.
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lineRect.width() > 0) {
            canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
        }
    }
}
