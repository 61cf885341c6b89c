package app.audio;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AppContext {

    /**
     * This must be set before any AudioPlayer is constructed, because that constructor reads it.
     */
    public static Context context;

    /**
     * Lines of the network log that the API-host bridge page (BridgeActivity) lists and clears.
     */
    public static final List<String> logs = new ArrayList<>();

    public static Context getContext() {
        return context;
    }
}
