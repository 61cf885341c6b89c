/* Stand-in for LoadSir's Transport (not served): lets the caller adjust a status page's view. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
