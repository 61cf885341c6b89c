package videoitem;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.telnevan.android.daily.dance.module.home.litevideo.adapter.DanceVideoDetailVpAdapter;

/**
 * Player callbacks of the Little TV pages. The pages loop their video and need nothing beyond the
 * player's own handling, so every callback keeps the default.
 */
public class VideoAllCallBackListener extends GSYSampleCallBack {

    public final DanceVideoDetailVpAdapter adapter;

    public VideoAllCallBackListener(DanceVideoDetailVpAdapter adapter) {
        this.adapter = adapter;
    }
}
