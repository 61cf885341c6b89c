package home.video;

import com.telnevan.android.daily.dance.module.home.video.PublishVideoActivity;

import permission.PermissionCallback;
import permission.PermissionRequester;

/**
 * Camera permission granted: asks for the microphone, then opens the camera (/dance/camera) to
 * record a replacement video. A denial stops the chain.
 */
public class CameraPermissionCallback implements PermissionCallback {
    public final PublishVideoActivity activity;

    public CameraPermissionCallback(PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        PermissionRequester.request(activity, null, "android.permission.RECORD_AUDIO",
                () -> PublishVideoActivity.openCamera(activity));
    }
}
