/*
 * Draws a square ring progress bar. A full background circle is drawn in bgColor, and over it a
 * gradient arc starts at 12 o'clock and runs clockwise for progress from 0 to 100. onMeasure fixes
 * the square size and the arc bounds and rebuilds the gradient for that size; onDraw only draws.
 * The setters change state without invalidating, so the caller must request a redraw.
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

import com.telnevan.android.daily.dance.R;

public class CircleBarView extends View {
    public int bgColor;

    public int[] gradientColors ;
    public RectF arcRect;
    public Paint progressPaint, bgPaint,accentPaint;
    public float sweepAngle = 360;
    public float strokeWidth;
    public int progress,size;
    public int minSize;

    public CircleBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gradientColors  = new int[]{Color.parseColor("#FF5E7D"),Color.parseColor("#FF9A5E")};
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.telnevan.android.daily.dance.R.styleable.attrsThree);
        // Styleable index 0 is the stroke width, 1 the progress and 2 the background colour.
        // Progress is capped at 100 but not raised from below.
        progress = Math.min(100, typedArray.getInteger(1,0));
        bgColor = typedArray.getColor(2, Color.parseColor("#E5E5E5"));
        strokeWidth = typedArray.getDimension(0, getResources().getDimension(R.dimen.len_2dp));
        minSize = (int) context.getResources().getDimension(R.dimen.len_30dp);

        arcRect = new RectF();

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);

        accentPaint = new Paint();
        accentPaint.setStyle(Paint.Style.STROKE);
        accentPaint.setAntiAlias(true);
        accentPaint.setStrokeCap(Paint.Cap.ROUND);
        accentPaint.setStrokeWidth(strokeWidth);

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(strokeWidth);

        // Recycled only after all three values have been read, since a TypedArray cannot be used
        // once recycled.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rotating -90° about the centre moves arc angle 0 from 3 o'clock to 12 o'clock. It also
        // turns the gradient with it, so its first colour starts at the top.
        canvas.rotate(-90,size / 2f, size / 2f);
        canvas.drawArc(arcRect, 0, sweepAngle, false, bgPaint);
        // Each percent is 3.6°, so progress 25 sweeps 90°. Values above 100 draw as a full circle.
        canvas.drawArc(arcRect, 0, Math.min(progress, 100) * 3.6f, false, progressPaint);
        // Undoes the rotation so the canvas is back to normal for any drawing after this view.
        canvas.rotate(90,size / 2f, size / 2f);
    }

    /**
     * 根据MeasureSpec决定View的大小
     */
    public final int measureSize(int defaultSize, int measureSpec){
        // With minSize as the default, a view of 30dp-derived size m measures as follows: under
        // EXACTLY 200 it is 200; under AT_MOST 200 it is min(m, 200); under UNSPECIFIED it is m.
        int resultSize = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch(specMode){
            // 不指定大小
            case MeasureSpec.UNSPECIFIED:
                resultSize = defaultSize;
                break;
            // 指定确定的大小:setLayoutParams(new LayoutParams(100, 100))、xml设置固定大小、match_parent(此时是精确的尺寸，占满父布局)
            case MeasureSpec.EXACTLY:{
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

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = measureSize(minSize, heightMeasureSpec);
        int widthSize = measureSize(minSize, widthMeasureSpec);
        // The smaller side wins to keep the view square: width 300 and height 200 give a 200×200
        // view.
        size = Math.min(widthSize, heightSize);
        setMeasuredDimension(size, size);

        // The rect is inset by half the stroke, because a stroke is centred on the path. With
        // stroke 6 and size 200 the rect is 3..197, and the ring fills 0..200 exactly. A view
        // smaller than two strokes keeps its previous rect, which starts empty.
        if (size >= strokeWidth * 2) {
            arcRect.set(strokeWidth / 2, strokeWidth / 2, size - strokeWidth / 2, size - strokeWidth / 2);
        }

        // The gradient is centred on the final size. Null positions spread the colours evenly
        // round the sweep.
        SweepGradient gradient = new SweepGradient(size / 2.0f, size / 2.0f, gradientColors, null);
        progressPaint.setShader(gradient);
    }

    public void setProgress(int progress) {
        this.progress = progress;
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
        // A gradient of the same colour twice gives a solid arc. If this runs before measurement
        // the centre is (0,0), but onMeasure rebuilds the shader from the stored colours.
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
