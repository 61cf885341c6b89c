/* Stand-in for the R8 short name of XPopup's XPopupCallback (not served): told when a popup view
   is created, shown and dismissed. Every method has an empty default. */
package qc;

import com.lxj.xpopup.core.BasePopupView;

public interface d_2 {
    default void onCreated(BasePopupView popupView) {
    }

    default void onShow(BasePopupView popupView) {
    }

    default void onDismiss(BasePopupView popupView) {
    }
}
