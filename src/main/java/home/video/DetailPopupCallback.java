/*
 * Popup listener for the video detail screen that passes 0 to its base class c_2, ignores the
 * activity and leaves both the created and the dismissed hooks empty.
 */
package home.video;

import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;
import com.lxj.xpopup.core.BasePopupView;

import qc.c_2;

/**
 * 弹出层监听器
 */
public class DetailPopupCallback extends c_2 {
    public DetailPopupCallback(DanceVideoDetailActivity activity) {
        super(0);
    }

    @Override
    public void onCreated(BasePopupView basePopupView) {

    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {

    }
}
