/* Stand-in for FlowCamera's CaptureButton (not served): the round record button. Field y is the
   animated inner-circle radius the app's AnimationUpdateListener writes before invalidate(). */
package com.hbzhou.open.flowcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CaptureButton extends View {
    /** Inner circle radius (px); 0 draws the default size. */
    public float y;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CaptureButton(Context context) {
        this(context, null);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffef233d);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = y > 0 ? y : Math.min(getWidth(), getHeight()) / 3f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
