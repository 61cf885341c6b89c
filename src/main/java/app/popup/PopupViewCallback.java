/*
 * Holds a popup view for an sc.c_2.a_2 callback; PopupAnimateRunnable reads the popup from it.
 */
package app.popup;

import com.lxj.xpopup.core.BasePopupView;

public class PopupViewCallback implements sc.c_2.a_2 {

    public final BasePopupView popupView;

    public PopupViewCallback(BasePopupView popupView) {
        this.popupView = popupView;
    }

}
