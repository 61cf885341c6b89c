/* Stand-in for LoadSir (not served): register(view, listener) puts a LoadLayout where the view was
   (same parent, index and layout params) with the view inside it as the success page. */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir defaultInstance;

    private final List<Object> callbacks = new ArrayList<>();
    private Class<?> defaultCallback;

    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) {
                    defaultInstance = new LoadSir();
                }
            }
        }
        return defaultInstance;
    }

    /** Status pages every new LoadLayout starts with (Callback or the app's LazyInflatedView). */
    public LoadSir addCallback(Object callback) {
        callbacks.add(callback);
        return this;
    }

    public LoadSir setDefaultCallback(Class<?> callback) {
        defaultCallback = callback;
        return this;
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    /** target is a View or an Activity (then its content view is wrapped). */
    public LoadService register(Object target, Callback.OnReloadListener listener) {
        View content;
        if (target instanceof Activity) {
            ViewGroup frame = ((Activity) target).findViewById(android.R.id.content);
            content = frame.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
        } else {
            throw new IllegalArgumentException("LoadSir can only wrap a View or an Activity: " + target);
        }
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = 0;
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (parent != null) {
            index = parent.indexOfChild(content);
            parent.removeView(content);
        }
        LoadLayout loadLayout = new LoadLayout(content.getContext(), listener);
        loadLayout.setupSuccessLayout(content);
        for (Object callback : callbacks) {
            loadLayout.setupCallback(callback);
        }
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
        if (defaultCallback != null) {
            loadLayout.showCallback(defaultCallback);
        } else {
            loadLayout.showSuccess();
        }
        return new LoadService(loadLayout);
    }
}
