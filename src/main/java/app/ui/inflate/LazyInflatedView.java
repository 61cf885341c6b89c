/*
 * Wraps a view that is either supplied or inflated on first use from the subclass's layout id, and
 * routes its clicks to an ItemClickListener. getClickableView attaches the click forwarding, while
 * getView only inflates.
 */
package app.ui.inflate;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

import app.loadsir.CustomEmptyCallback;

public abstract class LazyInflatedView implements Serializable {
    public View view;
    public ItemClickListener clickListener;
    public Context context;

    public LazyInflatedView() {
    }

    public LazyInflatedView(View view, Context context, ItemClickListener clickListener) {
        this.view = view;
        this.context = context;
        this.clickListener = clickListener;
    }

    public abstract int getLayoutId();

    /**
     * Blocks clicks only for CustomEmptyCallback instances; subclasses can override it to block on
     * other conditions.
     */
    public boolean isClickBlocked(Context context, View view) {
        return this instanceof CustomEmptyCallback;
    }

    public View getClickableView() {
        // A zero layout id with a supplied view returns that view untouched, so no click listener
        // is attached in that case.
        if (getLayoutId() == 0 && view != null) {
            return view;
        }
        Context context = this.context;

        if (view == null) {
            view = View.inflate(context, getLayoutId(), null);
        }

        // Each call replaces the view's click listener with a fresh one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isClickBlocked(LazyInflatedView.this.context, view)) {
                    return;
                }
                if (clickListener != null) {
                    clickListener.onViewClicked(v);
                }
            }
        });
        return view;
    }

    public View getView() {
        if (view == null) {
            view = View.inflate(context, getLayoutId(), null);
        }
        return view;
    }

    public interface ItemClickListener extends Serializable {
        void onViewClicked(View v);
    }
}
