/*
 * Turns raw touch events on a zoomable image into pinch-scale, drag and fling actions on a
 * PhotoAttacher. Each event goes first to a ScaleGestureDetector, whose listener forwards valid
 * scale factors. Then onTouchEvent follows one active pointer, turns moves past the touch slop
 * into translations of the attacher's suppMatrix, and decides whether the parent view may
 * intercept. On release, a VelocityTracker obtained on ACTION_DOWN decides whether to start the
 * attacher's FlingRunner, and the tracker is recycled on up or cancel. The listener passed in must
 * be a PhotoAttacher.GestureHandler, since the scale, drag and fling paths all cast it.
 */
package app.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public class ImageGestureDetector {

    /**
     * Fed every event before the switch in onTouchEvent, so isScaling reflects the current pinch
     * when the drag code checks it.
     */
    public final ScaleGestureDetector scaleDetector;
    /**
     * Null between gestures: created on ACTION_DOWN, fed moves only while dragging, then recycled
     * and set back to null on ACTION_UP or ACTION_CANCEL.
     */
    public VelocityTracker velocityTracker;

    /**
     * Set once movement from the last point reaches touchSlop; it stays true for the rest of the
     * gesture and is cleared only on the next ACTION_DOWN.
     */
    public boolean isDragging;

    /**
     * Reference point for dx and dy. It is updated only while dragging, so moves below the slop
     * are all measured from the down position and add up until they pass it.
     */
    public float lastX;
    public float lastY;

    /**
     * Both limits come from ViewConfiguration already scaled for the screen density, so they are
     * in pixels and pixels per second.
     */
    public final float touchSlop;
    public final float minFlingVelocity;

    /**
     * A value of -1 means no pointer is tracked. activePointerIndex is recomputed at the end of
     * every onTouchEvent and read by getActiveX and getActiveY.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;

    public GestureListener listener;

    public ImageGestureDetector(Context context, GestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;


        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A NaN or infinite factor returns false, so the detector does not take this event
                // as its new base span, and the next factor is measured from the last accepted
                // one.
                float scale = detector.getScaleFactor();

                if (Float.isNaN(scale) || Float.isInfinite(scale))
                    return false;

                // Only non-negative factors reach the handler, but true is returned even when a
                // negative one is skipped.
                if (scale >= 0) {
                    ((PhotoAttacher.GestureHandler) ImageGestureDetector.this.listener).onScale(scale, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true is what lets the detector go on to deliver onScale calls for this
                // pinch.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // NO-OP
            }
        };

        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    public final boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        // Collect information about the current event
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The first pointer becomes active and a fresh tracker is started, and dragging is
                // reset so each gesture must pass the slop again.
                activePointerId = ev.getPointerId(0);

                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }

                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                isDragging = false;

                break;

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastX;
                final float dy = y - lastY;

                // With a touchSlop of 8 and a move of dx 6, dy 6, the distance is sqrt(72), about
                // 8.49, so dragging starts on this event.
                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    PhotoAttacher.GestureHandler gestureHandler = (PhotoAttacher.GestureHandler) listener;
                    // During a pinch the translation is skipped, yet lastX and lastY are still
                    // advanced below, so the image does not jump when the pinch ends.
                    if (!gestureHandler.attacher.gestureDetector.isScaling()) {
                        if (gestureHandler.attacher.dragListener != null) {
                            gestureHandler.attacher.dragListener.onDrag(dx, dy);
                        }
                        // The delta is added to the support matrix and applied at once, so each
                        // move event shifts the image by exactly the finger's movement since the
                        // last event.
                        gestureHandler.attacher.suppMatrix.postTranslate(dx, dy);
                        gestureHandler.attacher.applyMatrix();
                        // These flags are true only when verticalEdge is 0 or 1 and the scale is
                        // not 1; the intercept checks below read them.
                        gestureHandler.attacher.canScrollUp = gestureHandler.attacher.verticalEdge == 0 && gestureHandler.attacher.getScale() != 1;
                        gestureHandler.attacher.canScrollDown = gestureHandler.attacher.verticalEdge == 1 && gestureHandler.attacher.getScale() != 1;
                        if (gestureHandler.attacher.horizontalEdge == 0) {
                            gestureHandler.attacher.getScale();
                        }
                        if (gestureHandler.attacher.horizontalEdge == 1) {
                            gestureHandler.attacher.getScale();
                        }
                        ViewParent parent = gestureHandler.attacher.imageView.getParent();
                        if (parent != null) {
                            // Passing false lets the parent take the touch stream. In this branch
                            // the parent is released only when one of the listed edge and
                            // direction cases holds; otherwise neither call is made and the
                            // earlier request stands.
                            if (gestureHandler.attacher.allowParentIntercept && !gestureHandler.attacher.gestureDetector.isScaling() && !gestureHandler.attacher.blockIntercept) {
                                if ((gestureHandler.attacher.horizontalEdge == 2 && !gestureHandler.attacher.scalesFit)
                                        || (gestureHandler.attacher.horizontalEdge == 0 && dx >= 0 && gestureHandler.attacher.horizontalScrollable)
                                        || (gestureHandler.attacher.horizontalEdge == 1 && dx <= -0 && gestureHandler.attacher.horizontalScrollable)
                                ) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                } else if ((gestureHandler.attacher.verticalEdge == 2 && gestureHandler.attacher.verticalScrollable)
                                        || (gestureHandler.attacher.canScrollUp && dy > 0 && gestureHandler.attacher.verticalScrollable)
                                        || (gestureHandler.attacher.canScrollDown && dy < 0 && gestureHandler.attacher.verticalScrollable)
                                        || (gestureHandler.attacher.scalesFit && ((gestureHandler.attacher.verticalEdge == 0 && dy > 0 && gestureHandler.attacher.verticalScrollable)
                                        || (gestureHandler.attacher.verticalEdge == 1 && dy < 0 && gestureHandler.attacher.verticalScrollable)))
                                    ) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            } else {
                                // When parent interception is not allowed, the parent is kept out
                                // with true except in the two listed horizontalEdge cases, which
                                // still release it.
                                if ((gestureHandler.attacher.horizontalEdge == 2 && gestureHandler.attacher.scalesFit && gestureHandler.attacher.horizontalScrollable)
                                        || ((gestureHandler.attacher.horizontalEdge == 0 || gestureHandler.attacher.horizontalEdge == 1) && !gestureHandler.attacher.scalesFit && !gestureHandler.attacher.horizontalScrollable)) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                } else {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                }
                            }
                        }
                    }
                    // The consumed delta becomes the new reference, so the next move reports only
                    // fresh movement.
                    lastX = x;
                    lastY = y;

                    // Track the user's movement velocity
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
                // Recycle Velocity Tracker
                activePointerId = -1;

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_UP:
                // The pointer is cleared before the fling check. A fling is considered only if the
                // gesture became a drag and a tracker exists.
                activePointerId = -1;
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(ev);
                        lastY = getActiveY(ev);

                        // Compute velocity within the last 1000ms
                        velocityTracker.addMovement(ev);
                        // A unit of 1000 gives velocities in pixels per second, the same unit as
                        // minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

                        // If the velocity is greater than minVelocity, perform a
                        // fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            PhotoAttacher.GestureHandler gestureHandler = (PhotoAttacher.GestureHandler) listener;
                            // A new FlingRunner replaces the attacher's field on each fling.
                            gestureHandler.attacher.flingRunner = gestureHandler.attacher.new FlingRunner(gestureHandler.attacher.imageView.getContext());
                            PhotoAttacher.FlingRunner flingRunner = gestureHandler.attacher.flingRunner;
                            int viewWidth = gestureHandler.attacher.getImageWidth(gestureHandler.attacher.imageView);
                            int viewHeight = gestureHandler.attacher.getImageHeight(gestureHandler.attacher.imageView);
                            // The velocity is negated because the scroller tracks the offset
                            // -rect.left, so a finger moving right lowers the offset.
                            int velocityX = (int) -vX;
                            int velocityY = (int) -vY;
                            RectF rect = gestureHandler.attacher.getDisplayRect();
                            if (rect != null) {
                                // With rect.left -100, width 1500 and a view width of 1000, startX
                                // is 100 and the range is 0 to 500. If the image is no wider than
                                // the view, min, max and start are equal and that axis cannot
                                // move.
                                int startX = Math.round(-rect.left);
                                int minX;
                                int maxX;
                                if (viewWidth < rect.width()) {
                                    minX = 0;
                                    maxX = Math.round(rect.width() - viewWidth);
                                } else {
                                    minX = maxX = startX;
                                }
                                int startY = Math.round(-rect.top);
                                int minY;
                                int maxY;
                                if (viewHeight < rect.height()) {
                                    minY = 0;
                                    maxY = Math.round(rect.height() - viewHeight);
                                } else {
                                    minY = maxY = startY;
                                }
                                flingRunner.currentX = startX;
                                flingRunner.currentY = startY;
                                // Only start scrolling when there is room to move
                                if (startX != maxX || startY != maxY) {
                                    flingRunner.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            // Posting runs the runner on the view's UI thread after this event
                            // returns.
                            gestureHandler.attacher.imageView.post(gestureHandler.attacher.flingRunner);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP: {
                // When the active pointer lifts, the other of the first two pointers takes over.
                // lastX and lastY are reset to its position so the next move does not jump by the
                // gap between fingers.
                int pointerIndex = ev.getActionIndex();
                int pointerId = ev.getPointerId(pointerIndex);

                // Check if the active pointer is going up and set a new
                // one
                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);

                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
            }
        }

        // When no pointer is active, pointer id 0 is looked up. Whatever index this gives is used
        // by getActiveX and getActiveY on the next event.
        int pointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        activePointerIndex = pointerIndex;

        return true;
    }

    /**
     * If the stored index is not valid for this event, the exception is caught and the first
     * pointer's coordinate is returned.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    /**
     * True only while the ScaleGestureDetector reports a pinch in progress.
     */
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

}
