/*
 * Supplies the gift layout as a lazily inflated view. Each isClickBlocked call shows a greeting
 * toast, wires the iv_gift view to show a second toast when tapped, and returns true.
 */
package app.loadsir;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.telnevan.android.daily.dance.R;

import app.ui.inflate.LazyInflatedView;

public class CustomGiftCallback extends LazyInflatedView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_loadsir_custom;
    }

    @Override
    public boolean isClickBlocked(
            final Context context,
            final View view
    ) {
        Toast.makeText(context.getApplicationContext(), "Hello buddy, how r u! :p", Toast.LENGTH_SHORT).show();
        // setOnClickListener replaces any earlier listener, so repeated calls still leave one
        // listener on iv_gift; the view must contain iv_gift or this line throws a
        // NullPointerException.
        view.findViewById(R.id.iv_gift).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context.getApplicationContext(), "It's your gift! :p", Toast.LENGTH_SHORT).show();
                    }
                }
        );
        return true;
    }
}
