/*
 * Handles the avatar source choice on the author intro screen. Picking the gallery requests the
 * write-storage permission. Once it is granted, the system gallery opens for images with the
 * activity's CropEngine and delivers the pick to IntroAvatarResultListener. Denial ends the flow
 * with no message.
 */
package app.author.listeners;

import com.telnevan.android.daily.dance.module.home.mine.author.AuthorIntroActivity;
import com.telnevan.android.daily.dance.popup.AvatarSelectPopup;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import permission.PermissionCallback;
import permission.PermissionRequester;

public class IntroAvatarSelectListener implements AvatarSelectPopup.AvatarSourceListener {

    public final AuthorIntroActivity activity;

    public IntroAvatarSelectListener(AuthorIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakePhotoSelected() {

    }

    @Override
    public void onGallerySelected() {
        PermissionRequester.request(activity, null, "android.permission.WRITE_EXTERNAL_STORAGE", new PermissionCallback() {
            @Override
            public void onSuccess() {
                // The crop engine must stay set because IntroAvatarResultListener reads the crop
                // path of the result.
                PictureSelector.create(activity).openSystemGallery(SelectMimeType.ofImage()).setSelectionMode(1)
                        .setCropEngine(activity.new CropEngine()).forSystemResult(new IntroAvatarResultListener(activity));
            }

            @Override
            public void onDenied() {

            }
        });
    }

}
