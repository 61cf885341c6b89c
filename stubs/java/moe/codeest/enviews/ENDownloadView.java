/* Stand-in for ENViews' ENDownloadView (moe.codeest:enviews, not served): the loading indicator
   of GSY's layouts. The app's ui.enview classes drive it by the R8 short names: field n = current
   state (STATE_*), field A = fraction of the running animation, field s = duration (ms) of one
   loading turn, static a(view) = start the loading loop. start(): a short "pre" animation whose end
   (ui.enview.DownloadViewEndListener) switches to STATE_DOWNLOADING and calls a(view). */
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import ui.enview.DownloadViewEndListener;
import ui.enview.DownloadViewUpdater;

public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_END = 2;
    public static final int STATE_RESET = 3;

    /** Current state (STATE_*). */
    public int n = STATE_PRE;
    /** Fraction of the running animation. */
    public float A;
    /** Duration (ms) of one turn of the loading loop. */
    public int s = 1000;
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public int getCurrentState() {
        return n;
    }

    /** Starts the indicator: pre animation, then the loading loop. */
    public void start() {
        cancel();
        n = STATE_PRE;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(new DownloadViewUpdater(this));
        animator.addListener(new DownloadViewEndListener(this));
        animator.start();
    }

    /** Starts the endless loading loop. */
    public static void a(ENDownloadView view) {
        view.cancel();
        view.animator = ValueAnimator.ofFloat(0f, 1f);
        view.animator.setDuration(view.s);
        view.animator.setRepeatCount(ValueAnimator.INFINITE);
        view.animator.addUpdateListener(new DownloadViewUpdater(view));
        view.animator.start();
    }

    /** Stops any animation and goes back to the first state. */
    public void reset() {
        cancel();
        A = 0;
        n = STATE_PRE;
        invalidate();
    }

    private void cancel() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.removeAllListeners();
            running.removeAllUpdateListeners();
            running.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        float r = Math.min(w, h) / 2f - paint.getStrokeWidth();
        oval.set(w / 2f - r, h / 2f - r, w / 2f + r, h / 2f + r);
        if (n == STATE_DOWNLOADING) {
            canvas.drawArc(oval, 360f * A - 90f, 90f, false, paint);
        } else if (n == STATE_PRE) {
            canvas.drawArc(oval, -90f, 360f * A, false, paint);
        }
    }
}
