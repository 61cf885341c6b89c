/*
 * Listener for ReadyGoView's repeating count animation. Start sets the count to 3 and each repeat
 * lowers it by one. Each value is shown in the text and reported to the view's CountCallback. With
 * three repeats the text shows 3, 2, 1 and then 0 as the two-line start label. When the count
 * animation ends, the view's background and the text are cleared.
 */
package com.telnevan.android.daily.dance.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.TypedValue;
import android.widget.TextView;

public class ReadyGoCountAnimator extends AnimatorListenerAdapter {
    public int count;
    public final TextView countText;
    public final ReadyGoView readyGoView;

    public final void showCount() {
        if (count == 0) {
            // Shrinks the text for the two-line start label. The digits use 300dp, which is
            // set again for each count.
            countText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 133);
        } else {
            countText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 300);
        }

        countText.setText(count == 0 ? "开\n始" : String.valueOf(count));
        // The callback is read from the view at every step, so setting or clearing it
        // mid-animation takes effect from the next count.
        if (readyGoView.countCallback != null) {
            readyGoView.countCallback.onCount(count);
        }
    }

    // 3 2 1 开始
    public ReadyGoCountAnimator(ReadyGoView readyGoView, TextView countText) {
        super();
        this.readyGoView = readyGoView;
        this.countText = countText;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A zero color is fully transparent, so the overlay's background is gone before the shrink
        // animation that follows.
        readyGoView.setBackgroundColor(0);
        countText.setText(null);

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        count--;
        showCount();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Reset on every start, so a replayed sequence counts from 3 again.
        count = 3;
        showCount();

    }
}
