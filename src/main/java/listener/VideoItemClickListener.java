package listener;

import android.view.View;

import com.telnevan.android.daily.dance.entity.VideoListEntity;
import com.telnevan.android.daily.dance.module.home.home.adapter.HomeMutiVideoAdapter;

/**
 * Click on one of the two small cards (item type 1) of HomeMutiVideoAdapter. code: 0 avatar,
 * 1 nickname, 2 card for the first card; 3, 4, 5 the same for the second. The adapter's
 * VideoClickListener takes 0 for "open the video" and 2 for "open the author", so a card click
 * reports 0 and an avatar or nickname click reports 2.
 */
public class VideoItemClickListener implements View.OnClickListener {

    public final HomeMutiVideoAdapter adapter;
    public final VideoListEntity.VideoItem item;
    public final int code;

    public VideoItemClickListener(HomeMutiVideoAdapter adapter, VideoListEntity.VideoItem item, int code) {
        this.adapter = adapter;
        this.item = item;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        if (adapter.videoClickListener != null) {
            adapter.videoClickListener.onClick(item, code % 3 == 2 ? 0 : 2);
        }
    }
}
