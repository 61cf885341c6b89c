package home.video;

import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;
import com.lxj.xpopup.core.BasePopupView;

import popup.PopupCallbackBase;

/**
 * 弹出层监听器
 */
public class DetailPopupCallback extends PopupCallbackBase {
    /**
     * Both popup callbacks are empty; showing or closing the popup triggers nothing here.
     */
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
