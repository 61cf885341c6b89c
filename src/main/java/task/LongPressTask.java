package task;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.telnevan.android.daily.dance.module.home.mine.adapter.MyCollectMutiAdapter;

import java.util.TimerTask;

/**
 * Fires when a press on a collection row lasts the long-press timeout: the press no longer
 * counts as a click, and the adapter's long-click listener (if any) hears it on the main thread.
 */
public class LongPressTask extends TimerTask {
    public final MyCollectMutiAdapter adapter;
    public final View view;
    public final int position;

    public LongPressTask(MyCollectMutiAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        MyCollectMutiAdapter.favorEnabled = false;
        adapter.clickTimer = null;
        final OnItemLongClickListener listener = adapter.getOnItemLongClickListener();
        if (listener != null) {
            view.post(() -> listener.onItemLongClick(adapter, view, position));
        }
    }
}
