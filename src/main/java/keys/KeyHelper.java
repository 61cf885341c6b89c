package keys;

import utils.UserManager;

/** Per-user preference keys: the given prefix followed by the logged-in user's id. */
public final class KeyHelper {

    private KeyHelper() {
    }

    public static String build(StringBuilder prefix) {
        return prefix.append(UserManager.getInstance().getUserId()).toString();
    }
}
