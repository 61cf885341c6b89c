package com.telnevan.android.daily.dance.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listens to ReadyGoView's whole sequence (reveal, count, shrink): when it ends, the view hides
 * and the caller's end listener is told.
 */
public class SequenceAnimatorListener extends AnimatorListenerAdapter {
    public final ReadyGoView readyGoView;

    public SequenceAnimatorListener(ReadyGoView readyGoView) {
        this.readyGoView = readyGoView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        readyGoView.setVisibility(ReadyGoView.GONE);
        Animator.AnimatorListener listener = readyGoView.endListener;
        if (listener != null) {
            listener.onAnimationEnd(animation);
        }
    }
}
