package task;

import android.view.View;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.litevideo.LiteVideoFragment;
import com.telnevan.android.daily.dance.view.LiteDanceCoverVideo;

/**
 * Posted by LiteVideoFragment.scrollToPageDelayed once the feed has settled on a page: starts the
 * video of that page (the player of every page shares the "VideoList" tag, so starting one stops
 * the one that played before).
 */
public class DelayedPageTask implements Runnable {

    public final LiteVideoFragment fragment;
    public final int page;

    public DelayedPageTask(LiteVideoFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void run() {
        fragment.pendingScrollTask = null;
        View player = fragment.videoAdapter.getViewByPosition(page, R.id.video_item_player);
        if (player instanceof LiteDanceCoverVideo) {
            ((LiteDanceCoverVideo) player).startPlayLogic();
        }
    }
}
