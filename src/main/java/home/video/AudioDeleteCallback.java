/*
 * Menu callback that deletes one background-music entry: on delete it takes the item at the stored
 * position in the activity's audio adapter and passes that item's MD5 to the activity's
 * deleteAudio.
 */
package home.video;

import com.telnevan.android.daily.dance.module.home.video.MyDownloadAudioActivity;
import com.telnevan.android.daily.dance.popup.MyAudioMenuPopup;

/**
 * 点击背景音乐菜单监听，删除背景音乐
 */
public class AudioDeleteCallback implements MyAudioMenuPopup.AudioMenuListener {
    public final MyDownloadAudioActivity activity;
    public final int position;

    public AudioDeleteCallback(MyDownloadAudioActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void delete() {
        activity.deleteAudio(activity.audioAdapter.getData().get(position).getAudioMd5());
    }
}
