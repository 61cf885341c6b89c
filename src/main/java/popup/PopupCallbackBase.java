package popup;

import qc.d_2;

/**
 * Empty base for XPopup callbacks (the library's SimpleCallback): subclasses override only the
 * moments they care about. The int argument is unused.
 */
public class PopupCallbackBase implements d_2 {
    public PopupCallbackBase(int unused) {
    }
}
