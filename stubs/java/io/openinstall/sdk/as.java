/* Stand-in for the OpenInstall SDK, which is not served (short name as R8 gave it): a privacy
 * switch the app turns off when it withholds device data (a(false)). Only recorded. */
package io.openinstall.sdk;

public final class as {
    private static final as INSTANCE = new as();

    private boolean enabled = true;

    public static as a() {
        return INSTANCE;
    }

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean b() {
        return enabled;
    }
}
