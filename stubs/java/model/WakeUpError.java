/* Stand-in for the OpenInstall SDK's wake-up error, which is not served. */
package model;

public class WakeUpError {
    private final int code;
    private final String message;

    public WakeUpError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "WakeUpError{code=" + code + ", message=" + message + "}";
    }
}
