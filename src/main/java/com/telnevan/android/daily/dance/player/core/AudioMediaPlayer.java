/*
 * Wraps the platform media player so every lifecycle call and callback also records a PlayState in
 * the public state field, which callers read instead of querying the player. Each overridden call
 * sets state only after the platform call returns. The listener setters wrap the caller's listener
 * so that state changes before it runs, and completion is wired in the constructor and forwarded
 * to the owning audioPlayer.
 */
package com.telnevan.android.daily.dance.player.core;

import android.media.MediaPlayer;

import app.audio.AudioPlayer;

import java.io.IOException;

/**
 * A MediaPlayer that remembers which state it is in (the callers check it before pause, resume,
 * seek and progress reads) and hands completion to the AudioPlayer that owns it.
 */
public class AudioMediaPlayer extends MediaPlayer {

    public enum PlayState {
        IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, COMPLETED, ERROR, END
    }

    /**
     * Starts at IDLE, the state of a newly built player; an exception from a wrapped call leaves
     * it as it was, because the assignment follows the call.
     */
    public PlayState state = PlayState.IDLE;
    /** Told when a track plays to its end. */
    public AudioPlayer audioPlayer;

    public AudioMediaPlayer() {
        super();
        super.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Set before forwarding, so the owner already sees COMPLETED; with no owner, only
                // the state changes.
                state = PlayState.COMPLETED;
                if (audioPlayer != null) {
                    audioPlayer.onCompletion(mp);
                }
            }
        });
    }

    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        super.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Set before the caller's listener runs, so a listener that starts playback moves
                // state from PREPARED to STARTED; a null listener still gets the wrapper, so state
                // is tracked anyway.
                state = PlayState.PREPARED;
                if (listener != null) {
                    listener.onPrepared(mp);
                }
            }
        });
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        super.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                state = PlayState.ERROR;
                // Returning false, which a null listener gives, makes the platform call the
                // completion listener next, so state goes from ERROR to COMPLETED and the owner is
                // told.
                return listener != null && listener.onError(mp, what, extra);
            }
        });
    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        super.setDataSource(path);
        state = PlayState.INITIALIZED;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        super.prepareAsync();
        state = PlayState.PREPARING;
    }

    @Override
    public void start() throws IllegalStateException {
        super.start();
        state = PlayState.STARTED;
    }

    @Override
    public void pause() throws IllegalStateException {
        super.pause();
        state = PlayState.PAUSED;
    }

    @Override
    public void stop() throws IllegalStateException {
        super.stop();
        state = PlayState.STOPPED;
    }

    @Override
    public void reset() {
        super.reset();
        state = PlayState.IDLE;
    }

    @Override
    public void release() {
        super.release();
        state = PlayState.END;
    }
}
