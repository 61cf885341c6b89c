/* Stand-in for the R8 short name of XPopup's PopupInfo (not served), with the short field names
   the app writes: b = autoOpenSoftInput, c = xPopupCallback, d = isDestroyOnDismiss. */
package nc;

import com.lxj.xpopup.core.PopupInfo;

import qc.d_2;

public class e_2 extends PopupInfo {
    public Boolean b;
    public d_2 c;
    public boolean d;
}
