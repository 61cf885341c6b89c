/* Stand-in for LoadSir's LoadLayout (not served): a FrameLayout holding the success view and, on
   top of it, at most one status page. Status pages are keyed by class; a class that was never
   added is created with its no-argument constructor when first shown. Besides LoadSir Callbacks it
   takes the app's own status pages (app.ui.inflate.LazyInflatedView, the app's copy of Callback). */
package com.kingja.loadsir.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

import app.ui.inflate.LazyInflatedView;

public class LoadLayout extends FrameLayout {

    /** Status pages by class; the app reads a page's view through {@code n.get(cls).b()}. */
    public final Map<Class<?>, Callback> n = new HashMap<>();

    private Callback.OnReloadListener onReloadListener;
    private View successView;
    private Class<?> currentCallback;
    private View currentStatusView;

    public LoadLayout(Context context) {
        super(context);
    }

    public LoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    public void setOnReloadListener(Callback.OnReloadListener listener) {
        this.onReloadListener = listener;
    }

    /** The view shown by showSuccess(); it becomes this layout's first child. */
    public void setupSuccessLayout(View view) {
        if (successView != null) {
            removeView(successView);
        }
        successView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Adds this layout's own copy of a status page (a Callback or the app's LazyInflatedView), as LoadSir does. */
    public void setupCallback(Object callback) {
        Callback adapted = adapt(copy(callback));
        adapted.setCallback(null, getContext(), onReloadListener);
        n.put(callback.getClass(), adapted);
    }

    /** Makes sure the status page of this class exists (short name used by the app). */
    public void b(Class<?> callback) {
        require(callback);
    }

    /** Shows the status page of this class (short name used by the app). */
    public void c(Class<?> callback) {
        showCallback(callback);
    }

    public void showCallback(Class<?> callback) {
        Callback page = require(callback);
        if (currentStatusView != null) {
            removeView(currentStatusView);
            Callback old = n.get(currentCallback);
            if (old != null) {
                old.onDetachFromLayout();
            }
        }
        View view = page.getRootView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (successView != null) {
            successView.setVisibility(View.INVISIBLE);
        }
        currentStatusView = view;
        currentCallback = callback;
        page.onAttachToLayout(getContext(), view);
    }

    public void showSuccess() {
        if (currentStatusView != null) {
            removeView(currentStatusView);
            Callback old = n.get(currentCallback);
            if (old != null) {
                old.onDetachFromLayout();
            }
            currentStatusView = null;
        }
        if (successView != null) {
            successView.setVisibility(View.VISIBLE);
        }
        currentCallback = null;
    }

    public void setCallBack(Class<?> callback, Transport transport) {
        if (transport == null) {
            return;
        }
        transport.order(getContext(), require(callback).obtainRootView());
    }

    /** Class of the status page on screen, or null while the success view shows. */
    public Class<?> getCurrentCallback() {
        return currentCallback;
    }

    private Callback require(Class<?> callback) {
        Callback page = n.get(callback);
        if (page == null) {
            Object created;
            try {
                java.lang.reflect.Constructor<?> constructor = callback.getDeclaredConstructor();
                constructor.setAccessible(true);
                created = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create status page " + callback.getName(), e);
            }
            setupCallback(created);
            page = n.get(callback);
        }
        return page;
    }

    /** A serialized copy, as LoadSir's Callback.copy(): the app registers one instance for every layout. */
    private static Object copy(Object callback) {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes);
            out.writeObject(callback);
            out.close();
            return new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (java.io.IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("Cannot copy status page " + callback, e);
        }
    }

    private static Callback adapt(Object callback) {
        if (callback instanceof Callback) {
            return (Callback) callback;
        }
        if (callback instanceof LazyInflatedView) {
            return new LazyPage((LazyInflatedView) callback);
        }
        throw new IllegalArgumentException("Not a status page: " + callback);
    }

    /** Runs the app's LazyInflatedView through the Callback contract. */
    private static final class LazyPage extends Callback {
        private final LazyInflatedView page;

        LazyPage(LazyInflatedView page) {
            this.page = page;
        }

        @Override
        protected int onCreateView() {
            return page.getLayoutId();
        }

        @Override
        public Callback setCallback(View view, Context context, OnReloadListener listener) {
            super.setCallback(view, context, listener);
            page.context = context;
            if (view != null) {
                page.view = view;
            }
            return this;
        }

        @Override
        public View getRootView() {
            final OnReloadListener listener = onReloadListener;
            page.context = context;
            page.clickListener = new LazyInflatedView.ItemClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (listener != null) {
                        listener.onReload(v);
                    }
                }
            };
            return page.getClickableView();
        }

        @Override
        public View obtainRootView() {
            page.context = context;
            return page.getView();
        }
    }
}
