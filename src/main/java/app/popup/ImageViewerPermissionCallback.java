/*
 * Permission callback whose a() takes the image source at the viewer's real position and passes
 * it, with the viewer's context, to a g_2 task run on a background executor.
 */
package app.popup;

import android.content.Context;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.XPermission;

import java.util.concurrent.Executors;

import popup.g_2;

public class ImageViewerPermissionCallback implements XPermission.a_2 {

    public final ImageViewerPopupView viewer;

    public ImageViewerPermissionCallback(ImageViewerPopupView viewer) {
        this.viewer = viewer;
    }

    @Override
    public void a() {
        Context context = viewer.getContext();
        ImageViewerPopupView viewerPopupView = viewer;
        Object src = viewerPopupView.K.get(viewerPopupView.getRealPosition());
        // A new single-thread executor is created on each call, so every call starts its own
        // worker thread.
        Executors.newSingleThreadExecutor().execute(new g_2(null, context, src));
    }

}
