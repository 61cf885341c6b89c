package app.camera.ui;

import android.net.Uri;
import android.text.TextUtils;

import com.hbzhou.open.flowcamera.listener.FlowCameraListener;
import toast.ToastUtils;
import app.util.UriUtils;
import com.hbzhou.open.flowcamera.CustomCameraView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * 手机相册回调
 */
public class GalleryResultListener implements OnResultCallbackListener<LocalMedia> {
    public final CustomCameraView cameraView;

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList<LocalMedia> arrayList) {
        int supported = 0;
        // An empty list returns without a toast and leaves F unchanged.
        if (arrayList.size() > 0) {
            // The size check runs before any path work, so such an entry never reaches the
            // extension test.
            if (arrayList.get(0).getSize() <= 0) {
                ToastUtils.show("暂不支持上传云端的视频", 0L);
                return;
            }
            String path = arrayList.get(0).getPath();
            // Other paths are used as given. If getRealPath returns null or an empty string,
            // supported stays 0 and the toast is shown.
            if (path.startsWith("content://")) {
                path = UriUtils.getRealPath(Uri.parse(path), this.cameraView.n);
            }
            if (!TextUtils.isEmpty(path)) {
                // Takes the text after the last dot, in lower case. "/a/clip.mp4" gives "mp4"
                // and "CLIP.MP4" gives "mp4" too. A path with no dot yields the whole path.
                String substring = path.substring(path.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
                Objects.requireNonNull(substring);
                // Matching is exact on the lowered suffix: "mp4" passes, but "mp4v" or "" does
                // not.
                switch (substring) {
                case "qt":
                case "ts":
                case "3gp":
                case "avi":
                case "flv":
                case "m4v":
                case "mkv":
                case "mp4":
                case "mov":
                case "mpg":
                case "wmv":
                case "mpeg":
                case "webm":
                    supported = 1;
                    break;
                default:
                    break;
                }
            }
            if (supported == 0) {
                ToastUtils.show("暂不支持上传云端的视频", 0L);
                return;
            }
            // F is set only after every check passes, so a rejected pick leaves F as it was.
            this.cameraView.F = new File(path);
            CustomCameraView customCameraView = this.cameraView;
            FlowCameraListener resultListener = customCameraView.E;
            if (resultListener != null) {
                resultListener.onCached(customCameraView.F);
            }
        }
    }

    public GalleryResultListener(CustomCameraView customCameraView) {
        this.cameraView = customCameraView;
    }
}
