/*
 * Keeps the owner activity's wordCountText showing the intro's trimmed length out of 150 after
 * each edit.
 */
package com.telnevan.android.daily.dance.module.home.mine.author;

import android.text.Editable;
import android.text.TextWatcher;

public class WordCountWatcher implements TextWatcher {
    private final AuthorIntroActivity owner;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edge spaces are not counted, so "  hi " shows "2/150"; the 150 is only display text and
        // is not enforced here.
        String value = s.toString().trim();
        owner.binding.wordCountText.setText(value.length() + "/150");
    }

    public WordCountWatcher(AuthorIntroActivity owner) {
        this.owner = owner;
    }
}
