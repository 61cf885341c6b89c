/*
 * Builds a one-column option list for the video player, holding either clarity names or playback
 * speeds, and passes the current selection to the adapter so it can mark that row. Tapping a row
 * reports its type, label and a rate to the listener, then closes the popup. For clarity, every
 * option is listed when the video is transcoded, and only the last one otherwise. For speed, five
 * fixed labels are shown in ascending order.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.popup.adapter.PopDanceVideoControlAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import razerdp.basepopup.BasePopupWindow;

public class DanceVideoControlPopup extends BasePopupWindow {
    public static final int DEFAULT_VALUE = 0;

    public DanceVideoControlPopup(Context context, int type, String selectOption, int orientation, List<VideoDetailEntity.VideoClarity> options, int isTranscoding, OnOptionSelectedListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_dance_video_control);

        ArrayList<String> optionList = new ArrayList<>();
        // type 1: clarity options, type 2: playback speed options
        if (type == 1) {
            // When not transcoding, only the last clarity entry is offered, so options must hold
            // at least one entry here; with three entries, only the third is listed.
            if (isTranscoding == 1) {
                for (VideoDetailEntity.VideoClarity clarity : options) {
                    optionList.add(clarity.getName());
                }
            } else {
                optionList.add(options.get(options.size() - 1).getName());
            }
        } else if (type == 2) {
            // A selection equal to this label is treated as the normal-speed entry, so the adapter
            // can match it to the middle row.
            if ("倍数".equals(selectOption)) {
                selectOption = "正常";
            }
            optionList.add("0.5X");
            optionList.add("0.75X");
            optionList.add("正常");
            optionList.add("1.25X");
            optionList.add("1.5X");
        }
        RecyclerView recyclerView = findViewById(R.id.rv_data);
        // Orientation 1 swaps in a different background image; any other value keeps the layout's
        // own.
        if (orientation == 1) {
            recyclerView.setBackgroundResource(R.mipmap.bg_video_view_control_change_projection);
        }
        // A vertical list shows rows in optionList order, so the clicked position indexes straight
        // into the adapter's data and the speed table.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PopDanceVideoControlAdapter adapter = new PopDanceVideoControlAdapter(optionList, selectOption);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The third value is the row's playback rate (index 2, 正常, is 1); listener is
                // called without a null check.
                listener.onOptionSelected(type, adapter.getData().get(position).toString(), PlaybackSpeeds.of(position));
                dismiss();
            }
        });
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int type, String letterValue, float speedValue);
    }
}
