/* Stand-in for the R8-renamed media proxy cache's context holder (see n4.ImageCache). */
package q4;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
