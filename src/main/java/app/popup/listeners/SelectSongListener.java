/*
 * Forwards the song list's two actions to the select-song popup through its static helpers:
 * playAudio toggles playback of the given url and useSong selects the given item, with the held
 * popup as the target.
 */
package app.popup.listeners;

import com.telnevan.android.daily.dance.module.home.publish.SelectSongFragment;
import com.telnevan.android.daily.dance.popup.SelectDanceSongPopup;
import com.telnevan.common.entity.DanceMusicListEntity;

public class SelectSongListener implements SelectSongFragment.SongActionListener {
    public final SelectDanceSongPopup popup;

    /**
     * 选择歌曲监听器
     *
     * @param popup 弹窗实例
     */
    public SelectSongListener(SelectDanceSongPopup popup) {
        this.popup = popup;
    }

    @Override
    public void playAudio(String url) {
        SelectDanceSongPopup.toggleSongPlayback(popup, url);
    }

    @Override
    public void useSong(DanceMusicListEntity.DanceMusicItem item) {
        SelectDanceSongPopup.selectSong(popup, item);
    }
}
