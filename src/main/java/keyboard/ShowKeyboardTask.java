/*
 * When run, it casts the activity's binding to the search screen's binding, focuses the search
 * field and asks the input method to show the keyboard for that field.
 */
package keyboard;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.telnevan.android.daily.dance.module.home.search.SearchActivity;
import com.telnevan.android.daily.databinding.ActivitySearchPreBinding;

/** Puts the focus in the search box and opens the soft keyboard for it. */
public class ShowKeyboardTask implements Runnable {

    public final SearchActivity activity;

    public ShowKeyboardTask(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivitySearchPreBinding binding = (ActivitySearchPreBinding) activity.binding;
        // Focus is requested first because showSoftInput only acts on the view that currently has
        // input focus.
        binding.searchInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as one the user did not ask for directly, so the
            // system may decline to show the keyboard.
            imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
