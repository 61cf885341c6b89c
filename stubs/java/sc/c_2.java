/* Stand-in for the R8 short name of XPopup's KeyboardUtils (not served): c(view) opens the soft
   keyboard for the focused text field inside view; a_2 is the keyboard-change listener type. */
package sc;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class c_2 {

    public interface a_2 {
        /** Keyboard height changed (0 = hidden). */
        default void a(int height) {
        }
    }

    private c_2() {
    }

    public static void c(View view) {
        View target = view.findFocus();
        if (target == null) {
            target = view;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
