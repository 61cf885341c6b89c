/*
 * A RecyclerView that scrolls itself 2 px every 50 ms through a self-reposting task, and can
 * refuse all touch input. Scrolling runs only while autoScrolling and running are both true;
 * horScroll picks the axis. Something must post scrollTask once to start it. The loop ends by
 * itself when either flag goes false, because the task then stops reposting.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoRecyclerView extends RecyclerView {
    public boolean autoScrolling, running, horScroll;
    public boolean canTouch = true;
    /**
     * One task per view, so reposting always reuses the same Runnable instead of creating one each
     * frame.
     */
    public final AutoScrollTask scrollTask = new AutoScrollTask(this);

    public AutoRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static class AutoScrollTask implements Runnable {
        /**
         * The pending callback holds the view only weakly, so a queued task cannot keep a detached
         * view alive; once the view is collected, run does nothing and the chain ends.
         */
        public final WeakReference<AutoRecyclerView> viewRef;

        public AutoScrollTask(AutoRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoRecyclerView view = viewRef.get();
            if (view != null && view.autoScrolling && view.running) {
                if (viewRef.get().horScroll) {
                    view.scrollBy(2, 0);
                } else {
                    view.scrollBy(0, 2);
                }

                // 2 px per 50 ms is about 40 px per second. The task reschedules itself only after
                // a successful step.
                view.postOnAnimationDelayed(view.scrollTask, 50);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When canTouch is false, the short-circuit skips super entirely, so neither this list nor
        // its children see the event.
        return canTouch && super.dispatchTouchEvent(ev);
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setHorScroll(boolean horScroll) {
        this.horScroll = horScroll;
    }
}
