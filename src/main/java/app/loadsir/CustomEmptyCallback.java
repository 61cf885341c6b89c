/*
 * Supplies the custom empty-state layout as a lazily inflated view and overrides nothing else.
 */
package app.loadsir;

import com.telnevan.android.daily.dance.R;

import app.ui.inflate.LazyInflatedView;

public class CustomEmptyCallback extends LazyInflatedView {
    @Override
    public int getLayoutId() {
        return R.layout.layout_loadsir_custom_empty;
    }
}
