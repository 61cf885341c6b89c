package text;

/** Joins two strings in order. */
public final class TextJoiner {

    private TextJoiner() {
    }

    /** first followed by second; a null part is written as "null", as StringBuilder does. */
    public static String join(String first, String second) {
        return new StringBuilder().append(first).append(second).toString();
    }
}
