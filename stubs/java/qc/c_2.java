/* Stand-in for the R8 short name of XPopup's SimpleCallback (not served): an XPopupCallback whose
   app subclasses override a(view) (created) and d(view) (dismissed). The int constructor argument
   is kept only because the app's subclasses pass one. */
package qc;

import com.lxj.xpopup.core.BasePopupView;

public class c_2 implements d_2 {

    public c_2() {
    }

    public c_2(int unused) {
    }

    /** Popup created. */
    public void a(BasePopupView popupView) {
    }

    /** Popup dismissed. */
    public void d(BasePopupView popupView) {
    }

    @Override
    public void onCreated(BasePopupView popupView) {
        a(popupView);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        d(popupView);
    }
}
