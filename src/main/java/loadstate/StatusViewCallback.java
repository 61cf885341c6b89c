package loadstate;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.core.Transport;

/** Adjusts a status page's view (texts, buttons) when it is shown. */
public abstract class StatusViewCallback implements Transport {

    public abstract void onInflate(Context context, View view);

    @Override
    public void order(Context context, View view) {
        onInflate(context, view);
    }
}
