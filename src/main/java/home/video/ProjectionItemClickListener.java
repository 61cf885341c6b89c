/*
 * Picks a cast target from the device list. The tapped adapter item becomes DeviceSearcher's
 * current device. The router then opens /projection/video, passing the activity's video URL, name,
 * cover, transcoding flag and clarity data.
 */
package home.video;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.module.home.video.ProjectionSearchActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import router.Router;

import upnp.search.DeviceSearcher;

/**
 * 点击item选择传屏目标
 */
public class ProjectionItemClickListener implements OnItemClickListener {
    public final ProjectionSearchActivity activity;

    public ProjectionItemClickListener(ProjectionSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Stored on the shared searcher before navigating, so the opened screen can read the
        // chosen device; the cast requires every adapter item to be of that type.
        DeviceSearcher.INSTANCE.currentDevice = (pg.f_2) activity.deviceAdapter.getData().get(position);
        Router.getInstance().build("/projection/video")
                .withString("videoUrl", activity.videoUrl)
                .withString("videoName", activity.videoName)
                .withString("videoCover", activity.videoCover)
                .withInt("is_transcoding", activity.transcoding)
                .withSerializable("clarity", activity.clarityWrap)
                .navigation();
    }
}
