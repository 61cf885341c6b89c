package floating;

import android.view.MotionEvent;

import com.telnevan.common.widget.floatingview.FloatingMagnetView;

/** A tap on the floating player opens the music player; removing it forgets it. */
public final class MagnetListener implements FloatingMagnetView.MagnetViewListener {

    public final FloatingViewManager manager;

    public MagnetListener(FloatingViewManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRemove(FloatingMagnetView view) {
        manager.dismiss();
    }

    @Override
    public void onClick(MotionEvent event) {
        router.Router.getInstance().build("/audio/play/detail").withBoolean("justOpen", true).navigation();
    }
}
