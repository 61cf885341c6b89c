/*
 * Turns a non-empty error message into the activity's error view, whose button closes the screen
 * through FinishOnClickListener; null or empty messages are ignored.
 */
package app.author.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;

public class ErrorMessageObserver implements Observer {
    public final ArticleDetailActivity activity;

    public ErrorMessageObserver(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        String str = (String) obj;
        if (!TextUtils.isEmpty(str)) {
            activity.showError(str, "返回", new FinishOnClickListener(this));
        }
    }
}
