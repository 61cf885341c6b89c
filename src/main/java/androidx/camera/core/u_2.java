/*
 * Bundles eleven deferred actions behind one Runnable: each constructor pairs a target type with
 * an opcode from 0 to 10. run casts the target back and either calls one method on it or runs a
 * short sequence inline. The inline cases touch shared state on the target (a listener queue, a
 * reference list or a locked counter), so they keep the ordering described at each case.
 */
package androidx.camera.core;

import android.os.HandlerThread;

import analytics.EventCollector;
import analytics.EventListener;
import analytics.ListenerEvent;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.video.Recorder;
import androidx.core.widget.ContentLoadingProgressBar;

import async.CountdownCallback;

import com.anythink.core.common.m.b.a.k.a_2;

import control.Controller;

import session.Session;
import session.SessionManager;

import util.ListenerQueue;

public final class u_2 implements Runnable {
    public final int opcode;
    public final Object target;

    public u_2(SafeCloseImageReaderProxy target) {
        this.opcode = 0;
        this.target = target;
    }

    public u_2(SurfaceRequest target) {
        this.opcode = 1;
        this.target = target;
    }

    public u_2(Recorder target) {
        this.opcode = 3;
        this.target = target;
    }

    public u_2(ContentLoadingProgressBar target) {
        this.opcode = 4;
        this.target = target;
    }

    public u_2(EventCollector target) {
        this.opcode = 6;
        this.target = target;
    }

    public u_2(a_2 target) {
        this.opcode = 5;
        this.target = target;
    }

    public u_2(CameraStateRegistry.OnOpenAvailableListener target) {
        this.opcode = 2;
        this.target = target;
    }

    public u_2(Controller target) {
        this.opcode = 10;
        this.target = target;
    }

    public u_2(HandlerThread target) {
        this.opcode = 9;
        this.target = target;
    }

    public u_2(SessionManager.SessionReference target) {
        this.opcode = 7;
        this.target = target;
    }

    public u_2(CountdownCallback target) {
        this.opcode = 8;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                ((SafeCloseImageReaderProxy) this.target).safeClose();
                return;
            case 1:
                SurfaceRequest.e((SurfaceRequest) this.target);
                return;
            case 2:
                ((CameraStateRegistry.OnOpenAvailableListener) this.target).onOpenAvailable();
                return;
            case 3:
                Recorder.i((Recorder) this.target);
                return;
            case 4:
                ContentLoadingProgressBar.c((ContentLoadingProgressBar) this.target);
                return;
            case 5:
                a_2.a((a_2) this.target);
                return;
            case 6:
                // Case 6: the event info is stored under 1028 and queued under the same key;
                // flushing before release lets listeners receive the queued event before the queue
                // is released.
                EventCollector collector = (EventCollector) this.target;
                EventListener.EventInfo eventInfo = collector.createEventInfo();
                ListenerEvent event = new ListenerEvent(eventInfo, 1);
                collector.eventInfos.put(1028, eventInfo);
                ListenerQueue listeners = collector.listeners;
                listeners.queueEvent(1028, event);
                listeners.flushEvents();
                collector.listeners.release();
                return;
            case 7:
                // Case 7: the released flag makes this a one-time action, so a second run neither
                // releases the session again nor touches the owner's reference list.
                SessionManager.SessionReference reference = (SessionManager.SessionReference) this.target;
                if (!reference.released) {
                    Session session = reference.session;
                    if (session != null) {
                        // The session may be null; the reference is still removed and marked
                        // released.
                        session.release(reference.releaseToken);
                    }
                    reference.this$0.references.remove(reference);
                    reference.released = true;
                    return;
                }
                return;
            case 8:
                // Case 8 decrements a pending count under its lock unless stopped. For example, 2
                // becomes 1 and nothing else happens; 1 becomes 0 and onCountReachedZero runs
                // while the lock is held; 0 becomes -1 and an IllegalStateException is stored in
                // error.
                CountdownCallback tracker = (CountdownCallback) this.target;
                // Every path inside this block returns, so control never falls through into case
                // 9.
                synchronized (tracker.lock) {
                    if (!tracker.stopped) {
                        long j = tracker.pendingCount - 1;
                        tracker.pendingCount = j;
                        if (j <= 0) {
                            if (j < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Entering the same lock again is allowed because Java monitors
                                // are reentrant.
                                synchronized (tracker.lock) {
                                    tracker.error = illegalStateException;
                                }
                                return;
                            }
                            tracker.onCountReachedZero();
                            return;
                        }
                        return;
                    }
                    return;
                }
            // HandlerThread.quit stops its looper without handling messages still queued.
            case 9:
                ((HandlerThread) this.target).quit();
                return;
            // Opcode 10, from the Controller constructor, is the only value that reaches this
            // default.
            default:
                ((Controller) this.target).setState(2);
                return;
        }
    }
}
