/*
 * Maps system audio-focus changes onto the player passed in as the callback, which every branch
 * casts to AudioPlayer, so the callback must be one. A permanent loss pauses playback. A transient
 * loss sets the player's resumeOnFocus flag and then pauses. A duck request lowers the volume. A
 * later gain restores the volume and restarts playback only when that flag is set and the player
 * is paused.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;

import com.telnevan.android.daily.dance.player.core.AudioMediaPlayer;

public class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public AudioManager am;
    public AudioFocusCallback callback;

    public AudioFocusHandler(Context context, AudioFocusCallback callback) {
        this.am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.callback = callback;
    }
    /**
     * Empty marker type: it only lets AudioPlayer be handed in as the callback.
     */
    public interface AudioFocusCallback {

    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if(this.callback != null) {
                    AudioPlayer audioPlayer = (AudioPlayer)this.callback;
                    audioPlayer.setVolume(0.7F, 0.7F);
                    // Restarts only after a transient loss, and only if the player is still
                    // paused.
                    if(audioPlayer.resumeOnFocus) {
                        if (audioPlayer.getState() == AudioMediaPlayer.PlayState.PAUSED)
                            audioPlayer.startPlayback(); //暂停状态 播放
                    }
                    // Cleared on every gain, so a later gain never restarts playback the user
                    // paused.
                    audioPlayer.resumeOnFocus = false;
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                if (this.callback != null) {
                    ((AudioPlayer) this.callback).pause();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (this.callback != null) {
                    AudioPlayer audioPlayer = (AudioPlayer) this.callback;
                    // Marks that the next focus gain should restart playback. Set before the
                    // pause, so that the pause keeps focus and the gain can arrive.
                    audioPlayer.resumeOnFocus = true;
                    audioPlayer.pause();
                }
                break;

            // Ducking drops the volume to 0.5; the next gain raises it to 0.7, not to the 0.9 that
            // load sets.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (this.callback != null)
                    ((AudioPlayer) this.callback).setVolume(0.5F, 0.5F);
                break;
        }
    }
}
