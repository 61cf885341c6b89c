package com.telnevan.android.daily.dance.popup;

/**
 * The playback rate of each row of the speed sheet (DanceVideoControlPopup, type 2): 0.5X, 0.75X,
 * 正常, 1.25X, 1.5X.
 */
public final class PlaybackSpeeds {

    private static final float[] ROWS = {0.5f, 0.75f, 1f, 1.25f, 1.5f};

    private PlaybackSpeeds() {
    }

    /** The rate of row {@code position}; rows outside the sheet (clarity rows past 4) play at 1. */
    public static float of(int position) {
        return position >= 0 && position < ROWS.length ? ROWS[position] : 1f;
    }
}
