/*
 * Handles the image picker result for a video cover. When at least one item comes back, the first
 * item's cropped path becomes the activity's cover path. That path is posted as a
 * ChangeVideoCoverEvent on the default EventBus, and the activity finishes.
 */
package home.video;

import com.telnevan.android.daily.dance.event.ChangeVideoCoverEvent;
import com.telnevan.android.daily.dance.module.home.video.ShotVideoCoverActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 图片选择回调
 */
public class CoverSelectListener implements OnResultCallbackListener<LocalMedia> {
    public final ShotVideoCoverActivity activity;

    public CoverSelectListener(ShotVideoCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // An empty result leaves the activity open, the same as a cancel.
        if (result.size() > 0) {
            activity.coverPath = result.get(0).getCutPath();
            EventBus.getDefault().post(new ChangeVideoCoverEvent(activity.coverPath));
            activity.finish();
        }
    }

    @Override
    public void onCancel() {
    }
}
