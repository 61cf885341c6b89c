package switchconfig;

/** How app switches (foreground/background) are recorded. */
public final class AppSwitchConfig {
    public static AppSwitchConfig config = new AppSwitchConfig();

    /** A return to the foreground sooner than this after leaving is not counted as a switch. */
    public long minBackgroundMillis = 1000L;
}
