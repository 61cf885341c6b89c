/*
 * Runs as a chain of asynchronous steps: the permission callback opens the system gallery, and the
 * gallery's result callback starts the upload through the activity's view model. Each step goes on
 * only when the one before it succeeds, so a denied permission, a cancelled pick or an empty
 * result ends the flow with no message to the user.
 */
package callbacks;

import android.net.Uri;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.personal.PersonCenterActivity;
import com.telnevan.android.daily.dance.popup.AvatarSelectPopup;

import java.util.ArrayList;

import app.util.UriUtils;
import permission.PermissionCallback;
import permission.PermissionRequester;

/**
 * Avatar source callback of the settings screen: the gallery opens after storage permission is
 * granted, the picked image is cropped by PictureCropEngine and uploaded as the avatar. Choosing
 * the camera does nothing, as on the author pages.
 */
public class AvatarSelectCallback implements AvatarSelectPopup.AvatarSourceListener {

    /**
     * The screen that supplies the crop engine and the view model, and that shows the loading
     * dialog during the upload.
     */
    public final PersonCenterActivity activity;

    public AvatarSelectCallback(PersonCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakePhotoSelected() {

    }

    @Override
    public void onGallerySelected() {
        // Null is passed as the second argument; the gallery opens only from onSuccess, once the
        // storage permission is granted.
        PermissionRequester.request(activity, null, "android.permission.WRITE_EXTERNAL_STORAGE", new PermissionCallback() {
            @Override
            public void onSuccess() {
                PictureSelector.create(activity).openSystemGallery(SelectMimeType.ofImage()).setSelectionMode(1)
                        .setCropEngine(activity.new PictureCropEngine()).forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // An empty result list leaves the screen unchanged, and nothing is
                                // uploaded.
                                if (result.size() > 0) {
                                    String path = result.get(0).getCutPath();
                                    if (path.contains("content://")) {
                                        path = UriUtils.getPath(Uri.parse(path), activity);
                                    }
                                    activity.showLoading(activity.getString(R.string.dialog_is_upload), 1L);
                                    // "" uploads the avatar (AuthorHomeActivity's "1" is the cover image).
                                    activity.viewModel.uploadAvatar(path, "");
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onDenied() {

            }
        });
    }
}
