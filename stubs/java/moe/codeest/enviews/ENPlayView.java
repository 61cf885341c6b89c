/* Stand-in for ENViews' ENPlayView (moe.codeest:enviews, not served): the animated play/pause
   button of GSY's layouts. Field x is the animation value the app's ui.enview.PlayViewUpdater
   writes: 1 = play icon, 0 = pause icon; play() animates 1 -> 0, pause() 0 -> 1. */
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import ui.enview.PlayViewUpdater;

public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;
    public static final int DEFAULT_DURATION = 1200;

    /** Animation value: 1 shows the play icon, 0 the pause icon. */
    public float x = 1f;
    private int currentState = STATE_PAUSE;
    private int duration = DEFAULT_DURATION;
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCurrentState() {
        return currentState;
    }

    /** Animates to the pause icon (the video plays). */
    public void play() {
        if (currentState == STATE_PLAY) return;
        currentState = STATE_PLAY;
        startAnimation(new PlayViewUpdater(this));
    }

    /** Animates to the play icon (the video is paused). */
    public void pause() {
        if (currentState == STATE_PAUSE) return;
        currentState = STATE_PAUSE;
        startAnimation(animation -> {
            x = animation.getAnimatedFraction();
            invalidate();
        });
    }

    private void startAnimation(ValueAnimator.AnimatorUpdateListener listener) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(listener);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        float size = Math.min(w, h) / 2f;
        float cx = w / 2f, cy = h / 2f;
        if (x >= 0.5f) {
            path.reset();
            path.moveTo(cx - size / 3, cy - size / 2);
            path.lineTo(cx + size / 2, cy);
            path.lineTo(cx - size / 3, cy + size / 2);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            float bar = size / 4;
            canvas.drawRect(cx - bar * 1.5f, cy - size / 2, cx - bar * 0.5f, cy + size / 2, paint);
            canvas.drawRect(cx + bar * 0.5f, cy - size / 2, cx + bar * 1.5f, cy + size / 2, paint);
        }
    }
}
