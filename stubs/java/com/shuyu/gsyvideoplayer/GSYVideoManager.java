/* Stand-in for GSYVideoPlayer's GSYVideoManager (library not served; the real one plays through
   ijkplayer/ExoPlayer). One shared android.media.MediaPlayer for the whole app, owned by one player
   view at a time (its listener); events are passed to that view. Works under Robolectric's
   ShadowMediaPlayer (register the URL with ShadowMediaPlayer.addMediaInfo, or setDataSource fails
   and the view gets onError). Callbacks arrive on the thread that prepared the player (main). */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager extends me.c_2 {

    private static GSYVideoManager videoManager;

    private MediaPlayer mediaPlayer;
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private boolean prepared;
    private int bufferPoint;
    private float speed = 1f;
    private Surface surface;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) videoManager = new GSYVideoManager();
        return videoManager;
    }

    /** Pauses the video playing now (activity onPause). */
    public static void onPause() {
        if (instance().listener() != null) instance().listener().onVideoPause();
    }

    /** Resumes the paused video (activity onResume). */
    public static void onResume() {
        onResume(true);
    }

    public static void onResume(boolean seek) {
        if (instance().listener() != null) instance().listener().onVideoResume(seek);
    }

    /** Stops and releases the player; the owning view goes back to its normal state. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener owner = manager.listener();
        manager.releaseMediaPlayer();
        if (owner != null) owner.onCompletion();
        manager.setListener(null);
        manager.setLastListener(null);
        manager.f = "";
        manager.l = -22;
    }

    /** Leaves window fullscreen if a fullscreen player is shown; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content != null ? content.findViewById(GSYVideoView.fullId(context)) : null;
        if (full == null) return false;
        if (instance().lastListener() != null) {
            instance().lastListener().onBackFullscreen();
        } else if (instance().listener() != null) {
            instance().listener().onBackFullscreen();
        }
        return true;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    public String getPlayTag() {
        return f;
    }

    public void setPlayTag(String playTag) {
        f = playTag;
    }

    public int getPlayPosition() {
        return l;
    }

    public void setPlayPosition(int playPosition) {
        l = playPosition;
    }

    /** Releases any earlier player and starts preparing url; events go to listener(). */
    public void prepare(String url, boolean looping, float speed) {
        // Releases and prepares right here on the calling thread; the library posts these steps to
        // its own worker thread.
        releaseMediaPlayer();
        this.speed = speed;
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) return;
            prepared = true;
            applySpeed();
            if (listener != null) listener.onPrepared();
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mediaPlayer && listener != null) listener.onAutoCompletion();
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (mp != mediaPlayer) return;
            bufferPoint = percent;
            if (listener != null) listener.onBufferingUpdate(percent);
        });
        player.setOnSeekCompleteListener(mp -> {
            if (mp == mediaPlayer && listener != null) listener.onSeekComplete();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer && listener != null) listener.onError(what, extra);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (mp == mediaPlayer && listener != null) listener.onInfo(what, extra);
            return false;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (mp == mediaPlayer && listener != null) listener.onVideoSizeChanged();
        });
        try {
            player.setLooping(looping);
            player.setDataSource(url);
            if (surface != null) player.setSurface(surface);
            player.prepareAsync();
        } catch (Exception e) {
            Debuger.printfError("prepare failed: " + e);
            if (listener != null) listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void start() {
        if (mediaPlayer != null && prepared) mediaPlayer.start();
    }

    public void pause() {
        if (mediaPlayer != null && prepared) mediaPlayer.pause();
    }

    public void stop() {
        if (mediaPlayer != null && prepared) mediaPlayer.stop();
    }

    public void seekTo(long time) {
        if (mediaPlayer != null && prepared) mediaPlayer.seekTo((int) time);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return bufferPoint;
    }

    public int getVideoWidth() {
        return mediaPlayer != null && prepared ? mediaPlayer.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return mediaPlayer != null && prepared ? mediaPlayer.getVideoHeight() : 0;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    public float getSpeed() {
        return speed;
    }

    private void applySpeed() {
        if (mediaPlayer == null || !prepared) return;
        try {
            boolean wasPlaying = mediaPlayer.isPlaying();
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            // Setting a speed starts a paused player; keep it paused.
            if (!wasPlaying && mediaPlayer.isPlaying()) mediaPlayer.pause();
        } catch (Exception e) {
            Debuger.printfError("speed not applied: " + e);
        }
    }

    /** The surface to draw into; null detaches it. */
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (Exception e) {
                Debuger.printfError("surface not set: " + e);
            }
        }
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            try {
                player.release();
            } catch (Exception ignored) {
            }
        }
        prepared = false;
        bufferPoint = 0;
    }
}
