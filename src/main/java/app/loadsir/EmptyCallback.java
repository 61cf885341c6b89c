/*
 * Supplies the plain empty-state layout as a lazily inflated view, and its isClickBlocked returns
 * true for any context and view.
 */
package app.loadsir;

import android.content.Context;
import android.view.View;

import com.telnevan.android.daily.dance.R;

import app.ui.inflate.LazyInflatedView;

public class EmptyCallback extends LazyInflatedView {
    @Override
    public int getLayoutId() {
        return R.layout.layout_loadsir_empty;
    }

    @Override
    public boolean isClickBlocked(
            final Context context,
            final View view
    ) {
        return true;
    }
}
