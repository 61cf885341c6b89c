/* Stand-in for GSYVideoPlayer's GSYMediaPlayerListener (library not served): how the shared player
   (GSYVideoManager) tells the player view that currently owns it about playback events. */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    /** The player was released or taken by another view: go back to the normal state. */
    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume(boolean seek);
}
