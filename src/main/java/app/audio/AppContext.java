package app.audio;

import android.content.Context;

public final class AppContext {

    /**
     * This must be set before any AudioPlayer is constructed, because that constructor reads it.
     */
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
