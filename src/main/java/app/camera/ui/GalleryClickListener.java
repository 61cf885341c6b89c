/*
 * On a click, opens the system gallery for videos through PictureSelector with a 5-second minimum
 * length. Entries are checked by VideoSelectFilter, and the pick goes to GalleryResultListener.
 * When E is null, only a toast is shown.
 */
package app.camera.ui;

import android.view.View;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import toast.ToastUtils;

public class GalleryClickListener implements View.OnClickListener {
    public final CustomCameraView cameraView;

    @Override
    public void onClick(View view) {
        CustomCameraView customCameraView = this.cameraView;
        if (customCameraView.E != null) {
            // The filter and the result listener get the same camera view that this listener
            // holds.
            PictureSelector.create(customCameraView.n).openSystemGallery(SelectMimeType.ofVideo()).setSelectionMode(1).setSelectMinDurationSecond(5).setSelectFilterListener(new VideoSelectFilter(customCameraView)).forSystemResult(new GalleryResultListener(customCameraView));
        } else {
            ToastUtils.show("请开启相关权限", 0L);
        }
    }

    public GalleryClickListener(CustomCameraView customCameraView) {
        this.cameraView = customCameraView;
    }
}
