package edittext;

import android.widget.EditText;

/**
 * Length of what the user typed into an input field, surrounding blanks not counted; the callers
 * compare it with 0 (empty) or 11 (a full phone number).
 */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    public static int getTextLength(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return 0;
        }
        return editText.getText().toString().trim().length();
    }

    public static int getLength(EditText editText) {
        return getTextLength(editText);
    }
}
