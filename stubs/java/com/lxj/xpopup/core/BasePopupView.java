/* Stand-in for XPopup's BasePopupView (not served): a full-screen FrameLayout that show() (short
   name p()) lays over the activity's content frame and dismiss() (short name c()) takes off again.
   The content is the inner layout (getInnerLayoutId) or else the impl layout (getImplLayoutId)
   placed by the subclass. Hooks under the app's short names: l() = onCreate (first show only, or
   every show after a destroying dismiss), m() = onShow, n() = onDismiss; the options' callback
   hears onCreated / onShow / onDismiss. Back and a tap outside the impl view dismiss it.
   Options may be set as popupInfo, or as n (the app's short name; an nc.e_2, or any object whose
   public field holds the qc.d_2 callback). r is the status (0 showing, 1 shown, 2 dismissing,
   3 dismissed), t whether the keyboard is up (set by the app's keyboard listener). */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import nc.e_2;
import qc.d_2;

public class BasePopupView extends FrameLayout {

    private static final int SHOWING = 0;
    private static final int SHOW = 1;
    private static final int DISMISSING = 2;
    private static final int DISMISS = 3;

    public PopupInfo popupInfo;
    /** Options under the app's short name; read before popupInfo. */
    public Object n;
    /** Status. */
    public int r = DISMISS;
    /** Keyboard is up. */
    public boolean t;

    protected View implView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Layout of the whole popup content; 0 = use getImplLayoutId() in a container. */
    public int getInnerLayoutId() {
        return 0;
    }

    /** Layout of the popup body that subclasses place (centre, bottom ...). */
    public int getImplLayoutId() {
        return 0;
    }

    /** Where the impl view sits in the screen-sized container. */
    protected int implGravity() {
        return Gravity.CENTER;
    }

    /** Colour laid over the screen behind the popup. */
    protected int shadowColor() {
        return 0;
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        return implView;
    }

    /** onCreate under its short name: the content exists now. */
    public void l() {
    }

    /** onShow under its short name. */
    public void m() {
    }

    /** onDismiss under its short name. */
    public void n() {
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) {
            host = (ViewGroup) activity.getWindow().getDecorView();
        }
        r = SHOWING;
        host.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        d_2 callback = callback();
        if (!created) {
            buildContent();
            created = true;
            l();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        r = SHOW;
        i();
        m();
        if (callback != null) {
            callback.onShow(this);
        }
        if (autoOpenSoftInput()) {
            EditText field = firstEditText(this);
            if (field != null) {
                field.requestFocus();
                final View target = field;
                post(new Runnable() {
                    @Override
                    public void run() {
                        sc.c_2.c(target);
                    }
                });
            }
        }
        return this;
    }

    /** show() under its short name. */
    public void p() {
        show();
    }

    public void dismiss() {
        c();
    }

    /** dismiss() under its short name. */
    public void c() {
        if (r == DISMISS || r == DISMISSING) {
            return;
        }
        r = DISMISSING;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        r = DISMISS;
        t = false;
        n();
        d_2 callback = callback();
        if (callback != null) {
            callback.onDismiss(this);
        }
        if (destroyOnDismiss()) {
            removeAllViews();
            implView = null;
            created = false;
        }
    }

    /** Takes focus (unless a child has it) so the back key reaches this popup. */
    public void i() {
        setFocusableInTouchMode(true);
        if (findFocus() == null) {
            requestFocus();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && r == SHOW) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                c();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Modal: nothing behind the popup gets the touch; a tap outside the body dismisses.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && r == SHOW) {
            View body = implView != null ? implView : getPopupContentView();
            if (body != null && !bounds(body).contains((int) event.getX(), (int) event.getY())) {
                c();
            }
        }
        return true;
    }

    private void buildContent() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int inner = getInnerLayoutId();
        if (inner != 0) {
            View content = inflater.inflate(inner, this, false);
            addView(content);
            implView = content;
        } else {
            FrameLayout container = new FrameLayout(getContext());
            addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int impl = getImplLayoutId();
            if (impl != 0) {
                implView = inflater.inflate(impl, container, false);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) implView.getLayoutParams();
                lp.gravity = implGravity();
                container.addView(implView, lp);
            }
        }
        if (shadowColor() != 0) {
            setBackgroundColor(shadowColor());
        }
    }

    /** A view's rectangle in this view's coordinates. */
    private Rect bounds(View view) {
        int left = 0;
        int top = 0;
        View v = view;
        while (v != null && v != this) {
            left += v.getLeft() - v.getScrollX() + (int) v.getTranslationX();
            top += v.getTop() - v.getScrollY() + (int) v.getTranslationY();
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private d_2 callback() {
        if (n instanceof e_2 && ((e_2) n).c != null) {
            return ((e_2) n).c;
        }
        if (n instanceof PopupInfo) {
            return ((PopupInfo) n).xPopupCallback;
        }
        if (n != null) {
            // The app also keeps its own copy of the options class; its callback is the public
            // field that holds a qc.d_2.
            for (Field field : n.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && d_2.class.isAssignableFrom(field.getType())) {
                    try {
                        return (d_2) field.get(n);
                    } catch (IllegalAccessException ignored) {
                        return null;
                    }
                }
            }
            return null;
        }
        return popupInfo != null ? popupInfo.xPopupCallback : null;
    }

    private boolean autoOpenSoftInput() {
        if (n instanceof e_2) {
            return Boolean.TRUE.equals(((e_2) n).b);
        }
        if (n instanceof PopupInfo) {
            return Boolean.TRUE.equals(((PopupInfo) n).autoOpenSoftInput);
        }
        return n == null && popupInfo != null && Boolean.TRUE.equals(popupInfo.autoOpenSoftInput);
    }

    private boolean destroyOnDismiss() {
        if (n instanceof e_2) {
            return ((e_2) n).d;
        }
        if (n instanceof PopupInfo) {
            return ((PopupInfo) n).isDestroyOnDismiss;
        }
        return n == null && popupInfo != null && popupInfo.isDestroyOnDismiss;
    }
}
