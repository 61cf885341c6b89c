package loadstate;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a view in status pages. The application sets {@link #builder} once at start: the status
 * pages every registered view gets, and the one shown first.
 */
public final class StatusLayoutHelper {

    public static final class Builder {
        public final List<Object> callbacks = new ArrayList<>();
        public Class<?> defaultCallback;
    }

    private static final StatusLayoutHelper INSTANCE = new StatusLayoutHelper();

    public Builder builder = new Builder();

    public static StatusLayoutHelper getInstance() {
        return INSTANCE;
    }

    public static StatusLayoutHelper getDefault() {
        return INSTANCE;
    }

    public StatusLayoutManager register(View view, Callback.OnReloadListener listener) {
        LoadSir loadSir = new LoadSir();
        for (Object callback : builder.callbacks) {
            loadSir.addCallback(callback);
        }
        loadSir.setDefaultCallback(builder.defaultCallback);
        return new StatusLayoutManager(loadSir.register(view, listener));
    }
}
