package popupcore;

import com.lxj.xpopup.core.BasePopupView;

import popup.WindowUtils;

/**
 * XPopup keyboard listener of one popup (library code): WindowHeightListener moves this popup's
 * content when the keyboard opens or closes.
 */
public class PopupKeyboardListener implements WindowUtils.KeyboardHeightCallback {

    public final BasePopupView popupView;

    public PopupKeyboardListener(BasePopupView popupView) {
        this.popupView = popupView;
    }
}
