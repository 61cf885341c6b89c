/*
 * Receives the cropped image chosen on the author intro screen and starts its upload: it takes the
 * first result's crop path, converts a content URI to a file path, shows an upload dialog and
 * calls uploadAvatar with an empty second argument.
 */
package app.author.listeners;

import android.net.Uri;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorIntroActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.util.UriUtils;

public class IntroAvatarResultListener implements OnResultCallbackListener<LocalMedia> {

    public final AuthorIntroActivity activity;

    public IntroAvatarResultListener(AuthorIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // An empty result list does nothing, so no dialog appears.
        if (result.size() > 0) {
            String path = result.get(0).getCutPath();
            //判断是否是 content:// 形式的URI
            if (path.contains("content://")) {
                path = UriUtils.getPath(Uri.parse(path), activity);
            }
            activity.showLoading(activity.getString(R.string.dialog_is_upload), 1L);
            activity.viewModel.uploadAvatar(path, "");
        }
    }

    @Override
    public void onCancel() {

    }
}
