/*
 * Uses layout id 0, so getClickableView returns the supplied view as is, without a click handler.
 */
package app.ui.inflate;

import android.content.Context;
import android.view.View;

public class DefaultInflatedView extends LazyInflatedView {

    public DefaultInflatedView(View view, Context context, ItemClickListener onItemClick) {
        super(view, context, onItemClick);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
