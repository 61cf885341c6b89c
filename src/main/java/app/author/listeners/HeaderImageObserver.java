/*
 * Receives an image URL for the author home header, closes the loading dialog, and loads the image
 * into imageFilterThree when the URL is non-empty.
 */
package app.author.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.module.home.mine.author.AuthorHomeActivity;
import com.telnevan.android.daily.databinding.ActivityAuthorHomeBinding;

import image.ImageLoader;

public class HeaderImageObserver implements Observer {
    public final AuthorHomeActivity activity;

    @Override
    public void onChanged(Object obj) {
        String str = (String) obj;
        // Dismissed before the empty check so a null or empty value still closes the dialog.
        activity.dismissLoading();
        if (!TextUtils.isEmpty(str)) {
            ImageLoader.load(activity, str, ((ActivityAuthorHomeBinding) activity.binding).imageFilterThree);
        }
    }

    public HeaderImageObserver(AuthorHomeActivity activity) {
        this.activity = activity;
    }
}
