/*
 * Plays one dance music item through an AudioMediaPlayer and announces each change of state on
 * EventBus. load resets the player, points it at the cached address for the item and prepares it
 * asynchronously. onPrepared then starts playback and seeks to a position saved in MMKV.
 * startPlayback takes audio focus and the Wi-Fi lock and starts a main-thread loop that posts
 * progress every 100 ms. pause releases the lock and the focus, and its state change ends that
 * loop. The resumeOnFocus flag is shared with AudioFocusHandler.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import app.util3.MmkvHelper;

import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.event.AudioProgressEvent;
import com.telnevan.android.daily.dance.player.core.AudioMediaPlayer;
import com.telnevan.android.daily.dance.player.core.MusicAudioController;
import com.telnevan.common.entity.DanceMusicListEntity;
import com.telnevan.common.event.AudioCompleteEvent;
import com.telnevan.common.event.AudioErrorEvent;
import com.telnevan.common.event.AudioLoadEvent;
import com.telnevan.common.event.AudioPauseEvent;
import com.telnevan.common.event.AudioStartEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

public class AudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, AudioFocusHandler.AudioFocusCallback {

    public AudioMediaPlayer player;
    public WifiManager.WifiLock wifiLock;
    public AudioFocusHandler focusHandler;
    public DanceMusicListEntity.DanceMusicItem musicItem;
    public String source;
    /**
     * Set by the focus handler on a transient loss. Cleared by startPlayback and by the next focus
     * gain.
     */
    public boolean resumeOnFocus;

    public AudioPlayer() {
        player = new AudioMediaPlayer();
        // A partial wake lock keeps the CPU running while the screen is off, so playback
        // continues.
        player.setWakeMode(AppContext.getContext(), PowerManager.PARTIAL_WAKE_LOCK);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.audioPlayer = this;
        player.setOnPreparedListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnErrorListener(this);

        WifiManager wifiManager = (WifiManager) AppContext.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Held only while playing: startPlayback acquires it and pause releases it.
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "AudioPlayer Music");
        focusHandler = new AudioFocusHandler(AppContext.getContext(), this);
    }

    public AudioMediaPlayer.PlayState getState() {
        // A null player is reported as STOPPED, so callers never need to null-check.
        return player != null ? player.state : AudioMediaPlayer.PlayState.STOPPED;
    }

    public void pause() {
        // Only a started player is paused; in any other state this does nothing and posts no
        // event.
        if (getState() == AudioMediaPlayer.PlayState.STARTED) {
            player.pause();
            if (wifiLock.isHeld())
                wifiLock.release();
            // A transient loss keeps focus, so the system's later gain resumes playback.
            if (focusHandler != null && !resumeOnFocus)
                focusHandler.am.abandonAudioFocus(focusHandler);
            EventBus.getDefault().post(new AudioPauseEvent());
            Log.e("AudioPlayer Music", "AudioPauseEvent");
        }
    }

    public final void startPlayback() {
        // A denied request is only logged; playback starts anyway.
        boolean granted = focusHandler.am.requestAudioFocus(focusHandler, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        if (!granted)
            Log.e("AudioPlayer Music", "requestAudioFocus失败");
        player.start();
        // A start settles any resume still pending from a transient focus loss.
        resumeOnFocus = false;
        if (!wifiLock.isHeld()) wifiLock.acquire();
        // Starts the progress loop in progressHandler, which keeps rescheduling itself while the
        // state stays STARTED.
        progressHandler.sendEmptyMessage(1);
        EventBus.getDefault().post(new AudioStartEvent(source, musicItem));
        Log.e("AudioPlayer Music", "AudioStartEvent");
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Completion is always reported as 100 of 100, whatever the real length is.
        EventBus.getDefault().post(new AudioCompleteEvent(musicItem, 100, 100));
        Log.e("AudioPlayer Music", "AudioCompleteEvent");
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        Log.e("AudioPlayer Music", "onPrepared");
        // Playback starts first and the seek follows, so the saved position is applied to a
        // running player.
        startPlayback();
        if (!TextUtils.isEmpty(source) && musicItem != null) {
            // Stored value has the form "<position>_<duration>"
            String value = MmkvHelper.getInstance().mmkv.decodeString(("id_" + source + "_" + musicItem.getId()), "");
            if (!TextUtils.isEmpty(value)) {
                String[] split = value.split("_");
                Log.e("AudioPlayer Music", "seek To" + split[0] + "..." + Integer.parseInt(split[1]));
                // Equal numbers mean the item was played to its end, so it restarts from 0. For
                // example, "45000_180000" seeks to 45000 ms, but "180000_180000" does not seek.
                if (Integer.parseInt(split[0]) != Integer.parseInt(split[1])) {
                    MusicAudioController controller = MusicAudioController.Holder.INSTANCE;
                    int position = Integer.parseInt(split[0]);
                    // The seek goes through the shared controller's player, not through
                    // this.player directly.
                    MediaPlayer controllerPlayer = controller.player.player;
                    if (controllerPlayer != null) {
                        controllerPlayer.seekTo(position);
                    }
                    MmkvHelper helper = MmkvHelper.getInstance();
                    String itemId = musicItem.getId();
                    int progress = Integer.parseInt(split[0]);
                    int total = Integer.parseInt(split[1]);
                    if (progress <= total) {
                        // Records the last item for this source as "<itemId>_<progress>_<total>",
                        // for example "42_45000_180000". A progress greater than the total is not
                        // stored.
                        helper.putString("id_" + source, itemId + "_" + progress + "_" + total);
                    }
                    Log.d("AudioPlayer Music", "music load success save the last chapter");
                }
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        EventBus.getDefault().post(new AudioErrorEvent());
        Log.e("AudioPlayer Music", "AudioErrorEvent");
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    public void load(DanceMusicListEntity.DanceMusicItem item, String source) {
        musicItem = item;
        this.source = source;

        try {
            // Reset returns the player to the idle state, which setDataSource requires on a reused
            // player.
            player.reset();
            setVolume(0.9F, 0.9F);
            // The item's link goes through the application cache, and the address it returns is
            // what gets played.
            String url = BaseApplication.getCache().c(item.getAudio_link());
            Log.e("AudioPlayer Music", "load cache address:" + url);
            player.setDataSource(url);
            // Preparation finishes asynchronously in onPrepared, which starts the playback.
            player.prepareAsync();
            EventBus.getDefault().post(new AudioLoadEvent(item, source));
            Log.e("AudioPlayer Music", "AudioLoadEvent" + item.toString());
        } catch (IOException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new AudioErrorEvent());
            Log.e("AudioPlayer Music", "AudioErrorEvent");
        }
    }

    public final void setVolume(float left, float right) {
        if (player != null)
            player.setVolume(left, right);
    }

    // Posts the playback progress every 100 ms while playing
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Once the state leaves STARTED, no message is rescheduled, so a pause stops the
                // loop until startPlayback sends message 1 again.
                if (player.state == AudioMediaPlayer.PlayState.STARTED) {

                    AudioMediaPlayer.PlayState currentState = player.state;
                    // Inside this branch the state is STARTED, so the event carries the live
                    // position and duration in milliseconds.
                    EventBus.getDefault().post(
                            new AudioProgressEvent(
                                    currentState,
                                    currentState != AudioMediaPlayer.PlayState.STARTED && currentState != AudioMediaPlayer.PlayState.PAUSED ? 0 : player.getCurrentPosition(),
                                    (currentState == AudioMediaPlayer.PlayState.STARTED || currentState == AudioMediaPlayer.PlayState.PAUSED) ? player.getDuration() : 0
                            ));
                    // Repeats every 100 ms on the main looper.
                    sendEmptyMessageDelayed(1, 100L);
                }
            }
        }
    };
}
