package session;

import userconfig.UserConfig;

/** This process's usage session: when it started, and the statistics settings it loaded. */
public final class SessionHolder {
    public static UserConfig config;
    public static long startTime = -1L;
    public static boolean started;

    private SessionHolder() {
    }
}
