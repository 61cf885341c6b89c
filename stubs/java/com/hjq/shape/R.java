/* Stand-in for ShapeView's generated R class (not served): the one id a generated binding reads
   from it (under R8's short class name id_2) is the app's own id. */
package com.hjq.shape;

public final class R {
    private R() {
    }

    public static final class id_2 {
        public static final int line = com.telnevan.android.daily.dance.R.id.line;

        private id_2() {
        }
    }
}
