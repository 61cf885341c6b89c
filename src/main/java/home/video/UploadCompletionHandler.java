/*
 * Completes a video upload. Loading is dismissed first, whatever the outcome. A successful
 * response builds the stored URL from the configured domain plus "/" plus the upload key and then
 * submits the video. Any other outcome shows a toast with the upload failure text.
 */
package home.video;

import com.telnevan.android.daily.dance.module.home.video.PublishVideoActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

import toast.ToastUtils;

/**
 * 上传完成回调
 */
public class UploadCompletionHandler implements UpCompletionHandler {
    public final PublishVideoActivity activity;

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        activity.dismissLoading();
        if (info != null && info.isOK()) {
            activity.originalResolution = activity.qiniuConfig.getDomain() + "/" + key;
            activity.submitVideo();
        } else {
            // A null info leaves only the prefix, with an empty error text after it.
            ToastUtils.show(new StringBuilder("视频上传失败:").append(info != null ? info.error : "").toString(), 0L);
        }
    }

    public UploadCompletionHandler(PublishVideoActivity activity) {
        this.activity = activity;
    }
}
