package home.video;

import com.qiniu.android.storage.UpProgressHandler;
import com.telnevan.android.daily.dance.module.home.video.PublishVideoActivity;

/**
 * 上传进度: shows the video upload percentage in the open loading dialog ("上传视频 N%").
 */
public class UploadProgressListener implements UpProgressHandler {
    public final PublishVideoActivity activity;

    public UploadProgressListener(PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void progress(String key, double percent) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.setMessage("上传视频 " + (int) (percent * 100) + "%");
        }
    }
}
