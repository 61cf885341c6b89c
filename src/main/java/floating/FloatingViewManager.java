package floating;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnevan.common.widget.floatingview.FloatingMagnetView;

import java.lang.ref.WeakReference;

/**
 * The one floating mini player of the app: which view it is, where it is shown (the content frame
 * of the main screen) and its buttons.
 */
public final class FloatingViewManager {

    /** Told when the floating view is closed. */
    public interface DismissListener {
        default void onDismiss() {
        }
    }

    private static final FloatingViewManager INSTANCE = new FloatingViewManager();

    public boolean isInit;
    public int layoutId;
    public FloatingMagnetView floatingView;
    public WeakReference<ViewGroup> containerRef;
    public TextView nameView;
    public ImageView closeView;
    public ImageView leftView;
    public final FrameLayout.LayoutParams layoutParams;

    private FloatingViewManager() {
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
        layoutParams.setMargins(24, 0, 24, 400);
    }

    public static FloatingViewManager getInstance() {
        return INSTANCE;
    }

    /** The content frame of the given screen, where the floating view is added. */
    public ViewGroup getContainer(Activity activity) {
        return activity == null ? null : (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /** The container the floating view was last put in, if it still exists. */
    public ViewGroup getContainer() {
        return getCurrentContainer();
    }

    public ViewGroup getCurrentContainer() {
        return containerRef == null ? null : containerRef.get();
    }

    /** Takes the floating view off the screen; it is shown again on the next audio start. */
    public void dismiss() {
        if (floatingView != null && floatingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) floatingView.getParent()).removeView(floatingView);
        }
        floatingView = null;
        isInit = false;
    }
}
