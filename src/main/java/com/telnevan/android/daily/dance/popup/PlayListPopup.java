/*
 * Shows a bottom list of dance tracks whose height is half the screen. The rows are bound by
 * PlayListAdapter, and row clicks are forwarded through DispatchingCallback with this popup and
 * the caller's listener. updatePlayState rewrites every item's play flag and redraws the list.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.popup.adapter.PlayListAdapter;
import com.telnevan.common.entity.DanceMusicListEntity;

import java.util.List;

import app.ui.listener.PopupClickListener;
import app.util.DispatchingCallback;
import razerdp.basepopup.BasePopupWindow;
import screen.ScreenSize;

/**
 * 播放列表
 */
public class PlayListPopup extends BasePopupWindow {


    public PlayListAdapter adapter;
    public static final int DEFAULT_FLAG = 0;

    public PlayListPopup(Context context, List<DanceMusicListEntity.DanceMusicItem> dataList, final PlayItemListener listener) {
        super(context, DEFAULT_FLAG, DEFAULT_FLAG);

        setContentView(R.layout.popup_play_list);

        int screenHeight = ScreenSize.getDisplayMetrics(context).heightPixels;
        // Half the pixel height; for example, 2400 px gives 1200 px.
        int height = screenHeight / 2;
        setHeight(height);

        // 关闭页面
        View imageClose = findViewById(R.id.iv_close);
        imageClose.setOnClickListener(new PopupClickListener(this));

        RecyclerView rv_data = (RecyclerView) findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PlayListAdapter(dataList);
        rv_data.setAdapter(adapter);

        adapter.setOnItemClickListener(new DispatchingCallback(this, listener));
    }

    // 更新播放状态
    public void updatePlayState(DanceMusicListEntity.DanceMusicItem item, boolean isReset) {
        // An empty or missing adapter leaves everything unchanged.
        if (adapter != null && adapter.getData().size() > 0) {
            // 重置播放状态
            if (isReset) {
                // With reset, every row is cleared and item is not read.
                for (DanceMusicListEntity.DanceMusicItem d : adapter.getData()) {
                    d.setPlay(false);
                }
            } else {
                for (DanceMusicListEntity.DanceMusicItem d : adapter.getData()) {
                    // Items are matched by id, so every row sharing the id is marked as playing
                    // and all others are cleared.
                    if (d.getId().equals(item.getId())) {
                        d.setPlay(true);
                    } else {
                        d.setPlay(false);
                    }
                }
            }
            // The flags live on the data objects, so the whole list is rebound to show them.
            adapter.notifyDataSetChanged();
        }
    }

    public interface PlayItemListener {
    }
}
