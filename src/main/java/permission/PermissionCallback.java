package permission;

/**
 * Answer to a {@link PermissionRequester#request} call. onSuccess runs once every asked permission
 * is granted; on a refusal both onDenied and onFailure run (callers override the one they need).
 */
public interface PermissionCallback {

    void onSuccess();

    default void onDenied() {
    }

    default void onFailure() {
    }
}
