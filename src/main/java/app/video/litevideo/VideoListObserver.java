/*
 * Keeps the fragment's currentVideo set to the latest non-null video list. A null value leaves the
 * old one in place, and the share action checks that field first.
 */
package app.video.litevideo;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.entity.VideoWarpEntity;
import com.telnevan.android.daily.dance.module.home.litevideo.LiteVideoFragment;

public class VideoListObserver implements Observer<VideoWarpEntity.VideoList> {

	public final LiteVideoFragment fragment;

	public VideoListObserver(LiteVideoFragment fragment){
        this.fragment = fragment;
	}
	@Override
	public void onChanged(VideoWarpEntity.VideoList videoList) {
		if (null != videoList) fragment.currentVideo = videoList;
	}
}
