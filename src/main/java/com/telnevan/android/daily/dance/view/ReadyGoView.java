/*
 * Full-screen overlay that plays a ready-go sequence as one AnimatorSet: a RevealCircleView expand
 * animation, a repeating count animation on a large text, then the circle's shrink animation. show
 * stores the target view and end listener, ends any running sequence and starts it again. dismiss
 * hides the overlay, ends the sequence and drops both references. While visible, the overlay
 * consumes every touch.
 */
package com.telnevan.android.daily.dance.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.widget.font.DingTextView;

import app.ui.listener.TextScaleUpdateListener;
import app.camera.ui.RevealUpdateListener;

public class ReadyGoView extends FrameLayout {

    public static final int ZERO_VALUE = 0;
    public RevealCircleView circleView;
    public DingTextView countText;
    public AnimatorSet animatorSet;
    /**
     * Stored by show and cleared by dismiss.
     */
    public Animator.AnimatorListener endListener;
    /**
     * Set by dismiss; show does not reset it.
     */
    public boolean dismissed;
    public CountCallback countCallback;


    public void dismiss() {
        setVisibility(GONE);

        // end() jumps running animations to their final values and fires their end callbacks,
        // which clears the count text.
        if (animatorSet.isRunning()) {
            animatorSet.end();
        }
        // Without a target, RevealCircleView draws nothing.
        circleView.revealTarget = null;
        endListener = null;
        dismissed = true;
    }

    public final void initViews(Context context) {
        setBackgroundColor(0xC02D28);
        circleView = new RevealCircleView(context);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(circleView, layoutParams);
        countText = new DingTextView(context);
        countText.setTypeface(Typeface.DEFAULT_BOLD);
        countText.setTextColor(Color.WHITE);
        countText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 300);
        LayoutParams layoutParams1 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        addView(countText, layoutParams1);

        DingTextView countTextView = countText;
        RevealCircleView revealCircleView = circleView;
        // Within each 1000 ms run the value grows from 0 to full, dips to 0.8 and back, then falls
        // to 0; TextScaleUpdateListener receives each value.
        ValueAnimator countAnimator = ValueAnimator.ofFloat(0f, 1f,  0.9f, 0.8f, 0.9f, 1f, 0f);
        countAnimator.addUpdateListener(new TextScaleUpdateListener(countTextView));
        countAnimator.addListener(new ReadyGoCountAnimator(this, countTextView));
        countAnimator.setDuration(1000);
        // Three repeats give four runs, one each for 3, 2, 1 and the start label, 4000 ms in all.
        countAnimator.setRepeatCount(3);

        animatorSet = new AnimatorSet();
        animatorSet.addListener(new SequenceAnimatorListener(this));
        // Order and timing: 300 ms expand, 4000 ms count, 300 ms shrink.
        animatorSet.playSequentially(revealCircleView.expandAnimator, countAnimator, revealCircleView.shrinkAnimator);
    }

    public void show(View target, Animator.AnimatorListener listener) {
        // Restarting while running ends the current sequence first, so the count starts again from
        // 3.
        if (animatorSet.isRunning()) {
            animatorSet.end();
        }
        circleView.revealTarget = target;
        endListener = listener;
        animatorSet.start();
        setVisibility(VISIBLE);
    }

    public ReadyGoView(Context context) {
        super(context);
        initViews(context);

    }

    public ReadyGoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);

    }

    public ReadyGoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts every touch so children never get one, and onTouchEvent consumes it so views
        // behind the overlay don't either.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }


    /**
     * Transparent view that draws one filled circle in the overlay's red, at centerX, centerY and
     * radius, which this class does not compute itself.
     */
    public static class RevealCircleView extends View {

        public final Paint paint = new Paint();
        public float centerY;
        public float centerX;
        public float radius;
        public final int screenHeight;
        public final int screenWidth;
        public int[] location = new int[2];
        public int[] tmpLocation = new int[2];
        public View revealTarget;
        public ValueAnimator expandAnimator;
        public ValueAnimator shrinkAnimator;

        public RevealCircleView(Context context) {
            super(context);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            screenHeight = metrics.heightPixels;
            screenWidth = metrics.widthPixels;
            setBackgroundColor(Color.TRANSPARENT);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFC02D28);
            RevealCircleView circleView = this;
            // One update listener drives both animators: expand runs 0 to 1 and shrink runs 1 to
            // 0, 300 ms each.
            RevealUpdateListener updateListener = new RevealUpdateListener(circleView);
            expandAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            expandAnimator.addUpdateListener(updateListener);
            expandAnimator.setDuration(300);

            shrinkAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            shrinkAnimator.addUpdateListener(updateListener);
            shrinkAnimator.setDuration(300);

        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // No circle is drawn until show assigns a target.
            if (revealTarget == null) {
                return;
            }
            canvas.drawCircle(centerX, centerY, radius, paint);
        }

    }

    public interface CountCallback {
        void onCount(int count);
    }
}
