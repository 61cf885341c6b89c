/*
 * Writes a debug log entry when a dynamic animation ends, recording whether it was canceled and
 * the value it ended at; velocity is not logged and nothing else changes.
 */
package app.author.listeners;

import android.util.Log;

import androidx.dynamicanimation.animation.DynamicAnimation;

import com.telnevan.android.daily.dance.module.home.mine.author.AuthorHomeActivity;

public class AnimationEndLogger implements DynamicAnimation.OnAnimationEndListener {
    public AnimationEndLogger(AuthorHomeActivity activity) {
    }

    @Override
    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        Log.d("AuthorHomeActivity", "onAnimationEnd  canceled: " + canceled + "  value:" + value);
    }
}
