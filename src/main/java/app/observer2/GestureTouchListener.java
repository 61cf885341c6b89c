/*
 * Turns raw touch events on a collection-list row into click and long-press behaviour. On a down
 * event it records the touch point in the adapter and schedules a LongPressTask after the system
 * long-press timeout. On an up event it fires the adapter's item click listener, but only if the
 * static MyCollectMutiAdapter.favorEnabled flag is still set. A move of more than 10 pixels, or
 * any other action, cancels the timer and clears the flag. State is shared through the adapter's
 * touchDownX, touchDownY and clickTimer fields and that static flag, and every path returns false,
 * so the event is never consumed here.
 */
package app.observer2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.module.home.mine.adapter.MyCollectMutiAdapter;

import task.LongPressTask;

import java.util.Timer;

/**相机缩放对焦手势，及收藏列表项点击与长按的触摸监听
 */
public final class GestureTouchListener implements View.OnTouchListener {

    /**
     * kind selects the behaviour: 1 for a collection list row. target and delegate are cast back
     * according to kind. (Kind 0, zxing-lite's camera-scan preview touch handler, was removed: no
     * served library has com.king.zxing.)
     */
    public final Object target;
    /**
     * The row's BaseViewHolder, which onTouch casts back to read the row's current adapter
     * position.
     */
    public final Object delegate;
    public final int kind;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The switch has only a default branch, so every kind value takes the list-row path.
        switch(this.kind) {
            default:
                MyCollectMutiAdapter adapter = (MyCollectMutiAdapter) this.target;
                BaseViewHolder holder = (BaseViewHolder) this.delegate;

                // 扣除头布局后的列表位置
                int position = holder.getAdapterPosition() - (adapter.hasHeaderLayout() ? 1 : 0);
                // getAction() keeps the pointer-index bits, so secondary-pointer events and
                // ACTION_CANCEL fall to the default branch and cancel the pending long press.
                switch(motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        MyCollectMutiAdapter.favorEnabled = true;
                        adapter.touchDownX = motionEvent.getX();
                        adapter.touchDownY = motionEvent.getY();
                        adapter.clickTimer = new Timer();
                        // The delay is the platform long-press timeout in milliseconds. The task
                        // gets the row position already corrected for the header.
                        adapter.clickTimer.schedule(new LongPressTask(adapter, view, position), (long) ViewConfiguration.getLongPressTimeout());
                        break;
                    case MotionEvent.ACTION_UP:
                        // The click fires only if no earlier move or cancel has cleared the flag.
                        // Clearing the flag first means a repeated up event does not fire a second
                        // click.
                        if (MyCollectMutiAdapter.favorEnabled) {
                            MyCollectMutiAdapter.favorEnabled = false;
                            OnItemClickListener listener = adapter.getOnItemClickListener();
                            if (listener != null) {
                                listener.onItemClick(adapter, view, position);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // This is the straight-line distance from the down point. For a down at
                        // (100,100), a move to (106,108) gives sqrt(36+64)=10 and stays a possible
                        // click, while (107,108) gives about 10.63 and cancels it.
                        double distance = Math.abs(Math.sqrt((double)((motionEvent.getX() - adapter.touchDownX) * (motionEvent.getX() - adapter.touchDownX) + (motionEvent.getY() - adapter.touchDownY) * (motionEvent.getY() - adapter.touchDownY))));
                        if (distance > (double)10) {
                            // An earlier move already cancelled the timer, so there is nothing
                            // left to stop.
                            if (adapter.clickTimer == null) {
                                return false;
                            }

                            adapter.clickTimer.cancel();
                            adapter.clickTimer = null;
                            // Clearing the flag keeps the coming ACTION_UP from firing a click
                            // after a drag.
                            MyCollectMutiAdapter.favorEnabled = false;
                            return false;
                        }
                        break;
                    default:
                        if(adapter.clickTimer!=null){
                            adapter.clickTimer.cancel();
                            adapter.clickTimer = null;
                        }
                        MyCollectMutiAdapter.favorEnabled = false;
                        return false;

                }
                return false;
        }
    }

    /**
     * The only constructor, so kind is always 1 and target and delegate always hold an adapter and
     * a holder.
     */
    public GestureTouchListener(MyCollectMutiAdapter adapter, BaseViewHolder holder){
        this.kind = 1;
        this.target = adapter;
        this.delegate = holder;
    }
}
