/*
 * Takes the first image picked in the picture selector and, if needed, turns a content URI into a
 * file path through UriUtils. It then shows an upload dialog and asks EditTeamActivity's view
 * model to upload that path.
 */
package app.team;

import android.net.Uri;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.team.EditTeamActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.util.UriUtils;

/**
 * 选择照片
 */
public class EditTeamPictureListener implements OnResultCallbackListener<LocalMedia> {
    public final EditTeamActivity activity;
    public EditTeamPictureListener(EditTeamActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // An empty result does nothing; when several items are picked, only the first is used.
        if(result.size()>0) {
            String path = result.get(0).getPath();
            if (path.contains("content://")) {
                Uri uri = Uri.parse(path);
                path = UriUtils.toFilePath(uri, activity);
            }
            activity.showLoading(activity.getString(R.string.dialog_is_upload), 1);
            activity.viewModel.uploadImage(path);
        }
    }

    @Override
    public void onCancel() {

    }
}
