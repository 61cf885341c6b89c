package app.ui.listener;

import android.animation.ValueAnimator;

import com.telnevan.android.daily.dance.widget.font.DingTextView;

/**
 * Scales the countdown text of ReadyGoView with the animated value (0 = invisible, 1 = full size).
 */
public class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DingTextView textView;

    public TextScaleUpdateListener(DingTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        textView.setScaleX(scale);
        textView.setScaleY(scale);
    }
}
