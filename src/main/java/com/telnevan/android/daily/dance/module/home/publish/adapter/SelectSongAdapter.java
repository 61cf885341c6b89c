/*
 * Binds music items to rows with name, author, a play/pause label and a formatted duration, and
 * registers the play and use buttons for child-click callbacks. The play label depends on the
 * playingUrl and isPlaying fields, which the caller updates before refreshing the list.
 */
package com.telnevan.android.daily.dance.module.home.publish.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.common.entity.DanceMusicListEntity;


import java.util.List;

import app.util3.TimeFormatter;

public class SelectSongAdapter extends BaseQuickAdapter<DanceMusicListEntity.DanceMusicItem, BaseViewHolder> implements LoadMoreModule {

    /**
     * Audio link of the track being previewed; paired with isPlaying to pick the row labelled 暂停.
     */
    public String playingUrl;
    public boolean isPlaying;

    public SelectSongAdapter(@Nullable List<DanceMusicListEntity.DanceMusicItem> data) {
        super(R.layout.item_select_song_list, data);
        addChildClickViewIds(R.id.tv_play, R.id.tv_use);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DanceMusicListEntity.DanceMusicItem item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_author_name, item.getAuthor_name());
        // 暂停 shows only when the row's link matches playingUrl and playback is on; every other row
        // shows 试听.
        helper.setText(R.id.tv_play, (item.getAudio_link().equals(playingUrl) && isPlaying) ? "暂停" : "试听");
        String time = "";
        if (!TextUtils.isEmpty(item.getDuration())) {
            // Duration is a count of whole seconds held as text, so it must parse as an int.
            int second = Integer.parseInt(item.getDuration());
            if (second <= 0) {
                time = "00:00";
            } else {
                // For example 125 seconds gives min 2, so the short branch prints 02:05.
                int min = second / 60;
                if (min < 60) {
                    second = second % 60;
                    time = TimeFormatter.formatTwoDigits(min) + ":" + TimeFormatter.formatTwoDigits(second);
                } else {
                    // For example 3725 seconds gives min 62 and hour 1; min becomes 2 and second
                    // 3725 - 3600 - 120 = 5, giving 01:02:05.
                    int hour = min / 60;
                    // Above 99 hours the text is capped at 99:59:59; exactly 99 hours still prints
                    // normally.
                    if (hour > 99) {
                        time = "99:59:59";
                    } else {
                        min = min % 60;
                        second = second - hour * 3600 - min * 60;
                        time = TimeFormatter.formatTwoDigits(hour) + ":" + TimeFormatter.formatTwoDigits(min) + ":" + TimeFormatter.formatTwoDigits(second);
                    }
                }
            }
        }
        helper.setText(R.id.tv_duration, time);
    }
}
