/*
 * Audio menu listener whose constructor ignores the fragment it receives and whose delete callback
 * is empty, so choosing delete does nothing.
 */
package home.video;

import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailFragment;
import com.telnevan.android.daily.dance.popup.MyAudioMenuPopup;

/**
 * 音频菜单监听
 */
public class AudioMenuCallback implements MyAudioMenuPopup.AudioMenuListener {
    public AudioMenuCallback(DanceVideoDetailFragment fragment) { }

    @Override
    public void delete() {

    }
}
