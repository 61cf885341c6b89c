/*
 * Native ad callback for the video detail screen that keeps a reference to the activity but
 * overrides no callback methods.
 */
package home.video;

import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;

import app.nativead.CustomNativeAdControl;

public class VideoDetailCallback implements CustomNativeAdControl.NativeAdCallback {

    public final DanceVideoDetailActivity activity;

    public VideoDetailCallback(DanceVideoDetailActivity activity) {
        this.activity = activity;
    }

}
