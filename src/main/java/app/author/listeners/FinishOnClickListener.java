/*
 * Closes the article detail screen on click, reaching the activity through the error observer that
 * created this listener.
 */
package app.author.listeners;

import android.view.View;

public class FinishOnClickListener implements View.OnClickListener {
    public final ErrorMessageObserver observer;

    public FinishOnClickListener(ErrorMessageObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View view) {
        this.observer.activity.finish();
    }
}
