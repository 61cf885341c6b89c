/* Stand-in for LoadSir's Callback (not served): one status page (loading, empty, error ...) whose
   view is inflated from onCreateView() on first use; a tap on it reaches the OnReloadListener. */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public abstract class Callback implements Serializable {

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }

    protected transient View rootView;
    protected transient Context context;
    protected OnReloadListener onReloadListener;

    public Callback() {
    }

    public Callback(View view, Context context, OnReloadListener listener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = listener;
    }

    /** Layout resource of this status page; 0 when the view is supplied directly. */
    protected abstract int onCreateView();

    /** Return true to swallow the tap instead of passing it on to the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public Callback setCallback(View view, Context context, OnReloadListener listener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = listener;
        return this;
    }

    /** The view with the reload tap wired up. */
    public View getRootView() {
        final View view = obtainRootView();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadEvent(context, view)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        return view;
    }

    /** The view, inflated on first use, without touching its click listener. */
    public View obtainRootView() {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
        }
        return rootView;
    }

    /** Short name the app uses for {@link #obtainRootView()}. */
    public View b() {
        return obtainRootView();
    }

    /** Called when this page is put on screen. */
    protected void onAttach(Context context, View view) {
    }

    /** Called when this page is taken off screen. */
    protected void onDetach() {
    }

    /** Entry points for LoadLayout (the hooks above stay protected for subclasses). */
    public final void onAttachToLayout(Context context, View view) {
        onAttach(context, view);
    }

    public final void onDetachFromLayout() {
        onDetach();
    }
}
