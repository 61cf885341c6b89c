/*
 * Item-click handler that reads the tapped entry from the adapter's data, turns it into text, puts
 * it on the system clipboard and then shows a confirmation toast.
 */
package listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnevan.android.daily.dance.module.test.BridgeCheckConsumer;

import toast.ToastUtils;

/**
 * Tapping a log line on the bridge page copies it to the clipboard.
 */
public class LogItemClickListener implements OnItemClickListener {

    public final BridgeCheckConsumer consumer;

    public LogItemClickListener(BridgeCheckConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // String.valueOf accepts any element type, and a null entry becomes the text "null" rather
        // than throwing.
        String line = String.valueOf(adapter.getData().get(position));
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "log" is only the clip's label; the text that is copied is line.
        clipboard.setPrimaryClip(ClipData.newPlainText("log", line));
        ToastUtils.show("已复制", 0L);
    }
}
