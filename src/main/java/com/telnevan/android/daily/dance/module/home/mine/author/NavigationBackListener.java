/*
 * Closes the given AuthorHomeActivity on click; the activity sets it as the toolbar's
 * back-navigation handler.
 */
package com.telnevan.android.daily.dance.module.home.mine.author;

import android.view.View;

public class NavigationBackListener implements View.OnClickListener {

    private final AuthorHomeActivity activity;

    public NavigationBackListener(AuthorHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
