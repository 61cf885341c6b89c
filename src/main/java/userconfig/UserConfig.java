package userconfig;

/** The user's usage-statistics settings: whether app switches are recorded. */
public final class UserConfig {
    public boolean trackAppSwitch = true;
}
