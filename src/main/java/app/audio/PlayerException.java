/*
 * Unchecked exception for player failures; the int code argument is accepted but not kept.
 */
package app.audio;

public class PlayerException extends RuntimeException {
    public PlayerException(String message, int code) {
        super(message);
    }

    public PlayerException(String message, Throwable cause, int code) {
        super(message, cause);
    }
}
