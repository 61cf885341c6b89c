/*
 * Filters gallery entries by file name. onSelectFilter returns true for any name ending in "ts",
 * such as "clip.ts" or "shorts". The CustomCameraView argument is not kept.
 */
package app.camera.ui;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnSelectFilterListener;

public class VideoSelectFilter implements OnSelectFilterListener {
    public VideoSelectFilter(CustomCameraView customCameraView) {
    }

    @Override
    public boolean onSelectFilter(LocalMedia localMedia) {
        return localMedia.getFileName().endsWith("ts");
    }
}
