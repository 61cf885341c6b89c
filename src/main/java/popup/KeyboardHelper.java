package popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * XPopup keyboard helpers (library code): the last keyboard height seen by WindowHeightListener,
 * read by PopupKeyboardAdjuster, and the search for the text fields inside a popup.
 */
public final class KeyboardHelper {

    public static int keyboardHeight;

    private KeyboardHelper() {
    }

    /** Adds every EditText under group, depth first, to list. */
    public static void findEditTexts(ArrayList<EditText> list, ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                list.add((EditText) child);
            } else if (child instanceof ViewGroup) {
                findEditTexts(list, (ViewGroup) child);
            }
        }
    }
}
