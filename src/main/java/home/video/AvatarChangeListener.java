package home.video;

import com.telnevan.android.daily.dance.module.home.video.PublishVideoActivity;
import com.telnevan.android.daily.dance.popup.AvatarSelectPopup;

import permission.PermissionRequester;

/**
 * 更换 popup of an edited video: "更换封面" opens the cover picker; "更换视频" asks for storage, then
 * camera (PublishPermissionCallback), then microphone (CameraPermissionCallback) and opens the
 * camera to record a new video.
 */
public class AvatarChangeListener implements AvatarSelectPopup.AvatarSourceListener {
    public final PublishVideoActivity activity;

    public AvatarChangeListener(PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGallerySelected() {
        activity.openCoverSelector();
    }

    @Override
    public void onTakePhotoSelected() {
        PermissionRequester.request(activity, null, "android.permission.WRITE_EXTERNAL_STORAGE",
                new PublishPermissionCallback(activity));
    }
}
