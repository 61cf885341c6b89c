/*
 * Select-all toggle for downloaded videos. Checking it marks every item in the activity's video
 * adapter as selected and turns on the adapter's edit mode. Unchecking it clears every item's
 * selection, and the adapter is redrawn in both cases.
 */
package home.video;

import android.widget.CompoundButton;

import com.telnevan.android.daily.dance.entity.LocalVideoBean;
import com.telnevan.android.daily.dance.module.home.video.MyDownloadVideoActivity;

/**
 * 视频多选监听
 */
public final class DownloadVideoCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MyDownloadVideoActivity activity;

    public DownloadVideoCheckListener(MyDownloadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // 全选
            for (LocalVideoBean.LocalVideo item : activity.videoAdapter.getData()) {
                item.setSelect(true);
            }
            // Unchecking does not reset editMode, so the list stays in edit mode after everything
            // is deselected.
            activity.videoAdapter.editMode = true;
        } else {
            for (LocalVideoBean.LocalVideo item : activity.videoAdapter.getData()) {
                item.setSelect(false);
            }
        }
        activity.videoAdapter.notifyDataSetChanged();
    }
}
