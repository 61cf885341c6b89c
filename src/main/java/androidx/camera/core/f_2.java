/*
 * buildMessage("a", 5, "b") returns an open StringBuilder holding "a5b" for the caller to extend
 * or convert.
 */
package androidx.camera.core;

public final class f_2 {
    public static StringBuilder buildMessage(String string, long value, String suffix) {
        return new StringBuilder().append(string).append(value).append(suffix);
    }
}
