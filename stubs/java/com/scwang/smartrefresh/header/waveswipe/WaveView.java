/* Stand-in for SmartRefreshLayout 1.x's WaveView header (not served): a view that fills a wave
   shape whose depth is v. Short names the app uses: v = current drop depth (px), x = animating
   flag, b() = settle the wave back to flat. */
package com.scwang.smartrefresh.header.waveswipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {

    /** Depth of the wave at its centre, in pixels. */
    public float v;
    /** True while a wave animation runs. */
    public boolean x;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF2196F3);
    }

    /** Ends the current wave: flat again. */
    public void b() {
        v = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        float base = Math.min(getHeight(), getHeight() / 4f);
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, base);
        path.quadTo(w / 2f, base + 2 * v, 0, base);
        path.close();
        canvas.drawPath(path, paint);
    }
}
