/*
 * A variant of the ring progress bar with a filled background disk and a dot marking the end of
 * the progress arc. The dot is an outer coloured circle with a white inner circle. onMeasure sizes
 * the square view, sets the two inset rects, builds the gradient and computes dotPos; setProgress
 * recomputes dotPos from the current size. onDraw rotates the canvas only for the arcs and places
 * the dot in unrotated coordinates, and hides the dot once progress reaches 100.
 */
package com.telnevan.android.daily.dance.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;

public class CircleBarView2 extends View {
    public int bgColor;

    public int[] gradientColors;
    public RectF progressRect, bgRect;
    public Paint progressPaint, bgPaint, dotOuterPaint, dotInnerPaint;
    public float sweepAngle = 360;
    public float strokeWidth;
    public int progress, size;
    public int minSize;
    public int padding;
    /**
     * x and y of the dot centre in view coordinates, taken from computePointOnCircle at the
     * progress angle.
     */
    public double[] dotPos;
    public int dotOuterSize;
    public int dotInnerSize;

    public CircleBarView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gradientColors = new int[]{Color.parseColor(""), Color.parseColor("")};
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.telnevan.android.daily.dance.R.styleable.attrsThree);
        progress = Math.min(100, typedArray.getInteger(1, 0));
        bgColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.color_f4f4f4));
        strokeWidth = typedArray.getDimension(0, getResources().getDimension(R.dimen.len_3dp));
        minSize = (int) context.getResources().getDimension(R.dimen.len_30dp);
        padding = (int) getResources().getDimension(R.dimen.len_2dp);
        dotOuterSize = (int) getResources().getDimension(R.dimen.len_10dp);
        dotInnerSize = (int) getResources().getDimension(R.dimen.len_6dp);

        progressRect = new RectF();
        bgRect = new RectF();

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);


        bgPaint = new Paint();
        // With fill style, the 360° background arc paints a whole disk rather than a thin ring.
        bgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(strokeWidth);

        dotOuterPaint = new Paint();
        dotOuterPaint.setAntiAlias(true);
        dotOuterPaint.setColor(0xFF36D8BD);
        dotOuterPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        dotInnerPaint = new Paint();
        dotInnerPaint.setAntiAlias(true);
        dotInnerPaint.setColor(0xFFFFFFFF);
        dotInnerPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        typedArray.recycle();
    }

    /**
     * The angle is taken clockwise from 12 o'clock with screen y pointing down. The code splits it
     * into a quadrant and a remainder, where dis is the cosine part and dis2 the sine part of the
     * radius. Angle 90 gives quadrant 1 and remainder 0, so the point is (cx+R, cy), 3 o'clock.
     * Angle 360 or more matches no case and returns (0,0); onDraw shows the dot only below
     * progress 100, which is 360°.
     */
    public static double[] computePointOnCircle(float circleX, float circleY, double angle, double radius) {

        // Convert to radians.
        int i = (int) (angle / 90);
        double radian = Math.toRadians(angle % 90);
        double x = 0;
        double y = 0;
        double dis = Math.cos(radian) * radius;
        double dis2 = Math.sqrt(radius * radius - dis * dis);
        switch (i) {
            case 0://第一象限
                // In the first quadrant, x grows by R·sin and y shrinks by R·cos, so the point
                // moves clockwise from the top.
                x = circleX + dis2;
                y = circleY - dis;
                break;
            case 1://第二象限
                x = circleX + dis;
                y = circleY + dis2;
                break;
            case 2://第三象限
                x = circleX - dis2;
                y = circleY + dis;
                break;
            case 3://第四象限
                x = circleX - dis;
                y = circleY - dis2;
                break;
        }

        double[] result = new double[2];
        result[0] = x;
        result[1] = y;
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.rotate(-90, size / 2f, size / 2f);
        canvas.drawArc(bgRect, 0, sweepAngle, false, bgPaint);
        canvas.drawArc(progressRect, 0, Math.min(progress, 100) * 3.6f, false, progressPaint);
        canvas.rotate(90, size / 2f, size / 2f);
        // The dot is drawn after the rotation is undone, because dotPos is already in unrotated
        // view coordinates.
        if (progress < 100) {
            canvas.drawCircle((float) dotPos[0], (float) dotPos[1], dotOuterSize / 2f, dotOuterPaint);
            canvas.drawCircle((float) dotPos[0], (float) dotPos[1], dotInnerSize / 2f, dotInnerPaint);
        }
    }

    /**
     * 根据MeasureSpec决定View的大小
     */
    public final int measureSize(int defaultSize, int measureSpec) {
        int resultSize = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            // 不指定大小
            case MeasureSpec.UNSPECIFIED:
                resultSize = defaultSize;
                break;
            // 指定确定的大小:setLayoutParams(new LayoutParams(100, 100))、xml设置固定大小、match_parent(此时是精确的尺寸，占满父布局)
            case MeasureSpec.EXACTLY: {
                resultSize = specSize;
                break;
            }
            // 某个范围:wrap_content
            case MeasureSpec.AT_MOST:
                resultSize = Math.min(defaultSize, specSize);
                break;
        }

        return resultSize;
    }

    public int getProgress() {
        return progress;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = measureSize(minSize, heightMeasureSpec);
        int widthSize = measureSize(minSize, widthMeasureSpec);
        size = Math.min(widthSize, heightSize);
        setMeasuredDimension(size, size);

        // With stroke 9, padding 6 and size 200, bgRect is 15..185, so the disk's stroke reaches
        // out to 10.5. progressRect is 10.5..189.5 and its stroke spans 6..15. The disk edge
        // therefore sits on the progress ring's centre line.
        if (size >= strokeWidth * 2) {
            bgRect.set(
                    padding + strokeWidth,
                    padding + strokeWidth,
                    size - strokeWidth - padding,
                    size - strokeWidth - padding);

            progressRect.set(
                    strokeWidth / 2 + padding,
                    strokeWidth / 2 + padding,
                    size - strokeWidth / 2 - padding,
                    size - strokeWidth / 2 - padding);
        }
        SweepGradient gradient = new SweepGradient(size / 2.0f, size / 2.0f, gradientColors, null);
        progressPaint.setShader(gradient);
        bgPaint.setColor(bgColor);
        // The radius uses integer halves and thirds. Size 200, dot 30 and padding 6 give 100 - 15
        // + 2 = 87, so the dot rides just inside the ring's centre line.
        dotPos = computePointOnCircle(size / 2f, size / 2f, progress * 3.6f, (size / 2f - (dotOuterSize / 2) + padding / 3));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Moves the dot but does not invalidate. Before measurement size is 0, and onMeasure later
        // recomputes the dot from the stored progress.
        dotPos = computePointOnCircle(size / 2f, size / 2f, progress * 3.6f, (size / 2f - (dotOuterSize / 2) + padding / 3));
    }


    public void setProgressBgColor(int color) {
        this.bgColor = color;
        bgPaint.setColor(bgColor);
    }

    /**
     * 设置进度条颜色
     *
     * @param accentColor 进度颜色
     */
    public void setProgressColor(int accentColor) {
        // The same colour twice makes the arc solid. As in onMeasure, the shader centre depends on
        // the size at the time of the call.
        this.gradientColors = new int[]{accentColor, accentColor};
        android.graphics.SweepGradient gradient = new android.graphics.SweepGradient(size / 2.0f, size / 2.0f, gradientColors, null);
        progressPaint.setShader(gradient);
    }

    public void setProgressColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
        android.graphics.SweepGradient gradient = new android.graphics.SweepGradient(size / 2.0f, size / 2.0f, gradientColors, null);
        progressPaint.setShader(gradient);
    }
}
