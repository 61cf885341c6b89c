package videoitem;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.litevideo.adapter.DanceVideoDetailVpAdapter;
import com.telnevan.android.daily.dance.view.LiteDanceCoverVideo;

/**
 * The "full screen" button of a Little TV page (landscape videos only): opens this page's player
 * in full-screen, with the action bar and status bar hidden.
 */
public class FullScreenClickListener implements View.OnClickListener {

    public final DanceVideoDetailVpAdapter adapter;
    public final BaseViewHolder holder;

    public FullScreenClickListener(DanceVideoDetailVpAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        LiteDanceCoverVideo player = holder.getView(R.id.video_item_player);
        player.startWindowFullscreen(adapter.hostActivity, true, true);
    }
}
