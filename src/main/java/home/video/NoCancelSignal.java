/*
 * Upload cancellation signal that always answers not cancelled, so an upload that checks it is
 * never stopped through it; the activity is ignored.
 */
package home.video;

import com.telnevan.android.daily.dance.module.home.video.PublishVideoActivity;
import com.qiniu.android.storage.UpCancellationSignal;

/**
 * 取消监听
 */
public class NoCancelSignal implements UpCancellationSignal {
    public NoCancelSignal(PublishVideoActivity activity) { }

    @Override
    public boolean isCancelled() {
        return false;
    }
}
