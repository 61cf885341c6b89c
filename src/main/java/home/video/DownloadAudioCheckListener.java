/*
 * Select-all toggle for downloaded background music. Checking it marks every item in the
 * activity's audio adapter as selected and turns on the adapter's edit mode. Unchecking it clears
 * every item's selection, and the adapter is redrawn in both cases.
 */
package home.video;

import android.widget.CompoundButton;

import com.telnevan.android.daily.dance.module.home.video.MyDownloadAudioActivity;
import com.telnevan.common.entity.DanceMusicListEntity;

/**
 * 选中背景音乐监听
 */
public final class DownloadAudioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MyDownloadAudioActivity activity;

    public DownloadAudioCheckListener(MyDownloadAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // 全选
            for (DanceMusicListEntity.DanceMusicItem item : activity.audioAdapter.getData()) {
                item.setSelect(true);
            }
            // Unchecking does not reset editMode, so the list stays in edit mode after everything
            // is deselected.
            activity.audioAdapter.editMode = true;
        } else {
            for (DanceMusicListEntity.DanceMusicItem item : activity.audioAdapter.getData()) {
                item.setSelect(false);
            }
        }
        activity.audioAdapter.notifyDataSetChanged();
    }
}
