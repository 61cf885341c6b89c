package app.observer2;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.module.home.mine.adapter.MyCollectMutiAdapter;

import task.LongPressTask;

import java.util.Timer;

/**相机缩放对焦手势，及收藏列表项点击与长按的触摸监听
 */
public final class GestureTouchListener implements View.OnTouchListener {

    /**
     * kind selects the behaviour: 0 for the camera preview (first constructor) and 1 for a
     * collection list row. target and delegate are cast back according to kind.
     */
    public final Object target;
    public final Object delegate;
    public final int kind;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch(this.kind) {
            case 0: {
                com.king.zxing.b cameraScan = (com.king.zxing.b) this.target;
                ScaleGestureDetector scaleDetector = (ScaleGestureDetector) this.delegate;
                // Only single-pointer events are checked for taps; multi-touch events go straight
                // to the scale detector.
                if (motionEvent.getPointerCount() == 1) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // DOWN records the press position and time. UP focuses only if the
                            // flag survived MOVE and the release came within 150 ms.
                            cameraScan.s = true;
                            cameraScan.t = motionEvent.getX();
                            cameraScan.u = motionEvent.getY();
                            cameraScan.r = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_UP:
                            // 短按视为点击，对点击位置对焦测光
                            if (cameraScan.s && cameraScan.r + 150L > System.currentTimeMillis()) {
                                float x = motionEvent.getX();
                                float y = motionEvent.getY();
                                // While cameraScan.f is null, taps are ignored.
                                if (cameraScan.f != null) {
                                    l9.b.a("startFocusAndMetering:" + x + "," + y);
                                    MeteringPoint point = cameraScan.d.getMeteringPointFactory().createPoint(x, y);
                                    cameraScan.f.getCameraControl().startFocusAndMetering(new FocusMeteringAction.Builder(point).build());
                                }
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            cameraScan.s = s.b.c(cameraScan.t, cameraScan.u, motionEvent.getX(), motionEvent.getY()) < 20.0F;
                            break;
                        default:
                            break;
                    }
                }
                // The scale detector also receives every single-finger event, and its result is
                // returned.
                return scaleDetector.onTouchEvent(motionEvent);
            }
            default:
                MyCollectMutiAdapter adapter = (MyCollectMutiAdapter) this.target;
                BaseViewHolder holder = (BaseViewHolder) this.delegate;

                // 扣除头布局后的列表位置
                int position = holder.getAdapterPosition() - (adapter.hasHeader() ? 1 : 0);
                switch(motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // favorEnabled is static, so it is shared by every adapter instance.
                        MyCollectMutiAdapter.favorEnabled = true;
                        adapter.touchDownX = motionEvent.getX();
                        adapter.touchDownY = motionEvent.getY();
                        // UP before the long-press timeout calls the child click listener, but
                        // only while favorEnabled is still true.
                        adapter.clickTimer = new Timer();
                        adapter.clickTimer.schedule(new LongPressTask(adapter, view, position), (long) ViewConfiguration.getLongPressTimeout());
                        break;
                    case MotionEvent.ACTION_UP:
                        if (MyCollectMutiAdapter.favorEnabled) {
                            MyCollectMutiAdapter.favorEnabled = false;
                            f4.b listener = adapter.childClickListener;
                            if (listener != null) {
                                listener.i(adapter, view, position);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moving more than 10 pixels from the press cancels both the long press
                        // and the click. For example, a move of (6, 8) is exactly 10 and keeps
                        // them.
                        double distance = Math.abs(Math.sqrt((double)((motionEvent.getX() - adapter.touchDownX) * (motionEvent.getX() - adapter.touchDownX) + (motionEvent.getY() - adapter.touchDownY) * (motionEvent.getY() - adapter.touchDownY))));
                        if (distance > (double)10) {
                            // The timer was already cleared by an earlier move.
                            if (adapter.clickTimer == null) {
                                return false;
                            }

                            adapter.clickTimer.cancel();
                            adapter.clickTimer = null;
                            MyCollectMutiAdapter.favorEnabled = false;
                            return false;
                        }
                        break;
                    default:
                        // Any other action, such as CANCEL, drops both the long press and the
                        // pending click.
                        if(adapter.clickTimer!=null){
                            adapter.clickTimer.cancel();
                            adapter.clickTimer = null;
                        }
                        MyCollectMutiAdapter.favorEnabled = false;
                        return false;

                }
                // This listener never consumes row events, so the view's own handling still runs.
                return false;
        }
    }

    public GestureTouchListener(com.king.zxing.b cameraScan, ScaleGestureDetector detector){
        this.kind = 0;
        this.target = cameraScan;
        this.delegate = detector;
    }

    public GestureTouchListener(MyCollectMutiAdapter adapter, BaseViewHolder holder){
        this.kind = 1;
        this.target = adapter;
        this.delegate = holder;
    }
}
