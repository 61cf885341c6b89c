/* Stand-in for XPopup's PopupInfo (not served): the options of one popup view. */
package com.lxj.xpopup.core;

import qc.d_2;

public class PopupInfo {
    /** Focus the first text field and open the keyboard once shown. */
    public Boolean autoOpenSoftInput = Boolean.FALSE;
    /** Drop the view's content on dismiss, so the next show() builds it again. */
    public boolean isDestroyOnDismiss;
    public d_2 xPopupCallback;
}
