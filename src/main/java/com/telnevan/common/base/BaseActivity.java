/*
 * Base screen that wraps each subclass layout in a shared frame with an action bar on top, binds
 * both through data binding, and resolves the subclass's view model from its generic type.
 * onCreate runs in a fixed order: route injection, layout and binding setup via the final
 * setContentView, view model lookup, back-button wiring, initData, optional status-layout
 * registration on the view named by getRootViewId, then initView. The status helpers switch that
 * registered region between content, empty, network-error and custom-error views, while one
 * reusable loading dialog is shown and dismissed by the loading helpers. onStart and onStop move
 * the shared floating view into and out of screens whose class name contains MainActivity, and
 * onDestroy releases bindings, subscriptions and the event bus registration.
 */
package com.telnevan.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kingja.loadsir.core.LoadLayout;
import com.telnevan.android.daily.dance.R;
import com.telnevan.common.databinding.ActivityActionBarRootBinding;

import app.loadsir.CustomEmptyCallback;
import app.loadsir.CustomErrorCallback;
import app.loadsir.ErrorCallback;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import dialog.LoadingDialog;
import floating.FloatingViewManager;
import com.gyf.immersionbar.ImmersionBar;
import listeners.ActivityRetryListener;
import listeners.ActivityStatusListener;
import loadstate.StatusLayoutHelper;
import loadstate.StatusLayoutManager;
import loadstate.StatusViewCallback;
import org.greenrobot.eventbus.EventBus;
import router.Router;
import toolbar.ToolbarUtil;
import utils.DisposableContainer;
import utils.GenericClassResolver;

public abstract class BaseActivity<VM extends AndroidViewModel, VDB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Binding for the subclass layout from getLayoutId; it is created in setContentView, so it is
     * null until onCreate reaches that call.
     */
    public VDB binding;

    /**
     * Stays null when GenericClassResolver finds no view model class for this subclass.
     */
    public VM viewModel;

    /**
     * Binding of the shared action bar; setTitle and the setActionBar methods use it without null
     * checks, so they must run after setContentView.
     */
    public ActivityActionBarRootBinding actionBarBinding;

    /**
     * Created in onCreate, recreated on demand by addDisposable, and disposed in onDestroy.
     */
    public DisposableContainer disposables;

    /**
     * Non-null only when getRootViewId returns a real view id; every status method does nothing
     * while it is null.
     */
    public StatusLayoutManager statusLayoutHelper;

    /**
     * Shared by showLoading, showLoadingWithTag and dismissLoading; dismissLoading clears it, so
     * the next show builds a new dialog with the new message.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView and initData, so values it sets are readable in
        // both.
        Router.getInstance().inject(this);
        disposables = new DisposableContainer(2);
        // Goes to the final override below, which also assigns actionBarBinding; the back-button
        // line after the view model lookup depends on that.
        setContentView(getLayoutId());
        Class vmCls = GenericClassResolver.resolveViewModelClass(this);
        if (vmCls != null) {
            // The cast is unchecked, so the resolved class must match the VM type argument; the
            // provider is scoped to this activity and returns the same instance across
            // configuration changes.
            viewModel = (VM) new ViewModelProvider(this).get(vmCls);
        }
        actionBarBinding.backButton.setOnClickListener(new ActivityRetryListener(this));
        // initData runs before the status layout is registered, so status methods it calls
        // directly do nothing at that point.
        initData();
        int rootViewId = getRootViewId();
        // -1 is the default from getRootViewId and means no status layout; subclasses override it
        // to opt in.
        if (rootViewId != -1) {
            View rootView = findViewById(rootViewId);
            // If the id is not in the inflated layout, findViewById returns null and that null is
            // passed to register unchanged.
            statusLayoutHelper = StatusLayoutHelper.getDefault().register(rootView,
                    new ActivityStatusListener(this));
            statusLayoutHelper.loadLayout.setId(1);
        }
        // initView runs last, after the status layout exists, so it can call showEmpty, showError
        // and the like.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only screens whose short class name contains MainActivity host the floating view; every
        // other subclass skips both this block and the matching one in onStop.
        if (this.getComponentName().getShortClassName().contains("MainActivity")) {
            FloatingViewManager manager = FloatingViewManager.getInstance();
            ViewGroup container = manager.getContainer(this);
            if (container != null && manager.floatingView != null) {
                // The view may still sit in another screen's container; it is detached first
                // because a view can have only one parent and addView throws otherwise.
                if (manager.floatingView.getParent() != container) {
                    if (manager.floatingView.getParent() != null) {
                        ((ViewGroup) (manager.floatingView.getParent())).removeView(manager.floatingView);
                    }
                    // The manager keeps only a weak reference, so the container of a destroyed
                    // activity can still be collected.
                    manager.containerRef = new WeakReference(container);
                    container.addView(manager.floatingView);
                }
            } else {
                // Reached when the container or the floating view is missing; the reference is
                // still recorded and may wrap null.
                manager.containerRef = new WeakReference(container);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.getComponentName().getShortClassName().contains("MainActivity")) {
            FloatingViewManager manager = FloatingViewManager.getInstance();
            ViewGroup container = manager.getContainer(this);
            if (manager.floatingView != null && container != null) {
                // Removal is skipped when the view is not attached to a window.
                if (ViewCompat.isAttachedToWindow(manager.floatingView)) {
                    container.removeView(manager.floatingView);
                }
            }
            // The manager's reference is cleared only while it still points at this screen's
            // container, so a container recorded by another screen's onStart is left in place.
            if (manager.getCurrentContainer() == container) {
                manager.containerRef = null;
            }
        }
    }

    @Override
    public final void setContentView(@LayoutRes int layoutResID) {
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_base_content_view, null);

        //Action Bar
        actionBarBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_action_bar_root, null, false);
        //主要UI内容
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, null, false);

        // The action bar spans the full width at its own height, while the subclass content below
        // fills the entire content container.
        FrameLayout.LayoutParams actionBarLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        actionBarBinding.getRoot().setLayoutParams(actionBarLp);
        FrameLayout actionBarFrameLayout = rootView.findViewById(R.id.action_bar_layout);
        actionBarFrameLayout.addView(actionBarBinding.getRoot());

        FrameLayout.LayoutParams contentLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(contentLp);
        FrameLayout contentFrameLayout = rootView.findViewById(R.id.content_container);
        contentFrameLayout.addView(binding.getRoot());

        getWindow().setContentView(rootView);
        // Toolbar styling and the status bar setup run after the tree is on the window.
        ToolbarUtil.apply(actionBarBinding.getRoot());
        /**
         * 设置状态栏
         */
        ImmersionBar immersionBar = ImmersionBar.with(this);
        //初始化一些透明值
        immersionBar.getBarParams().statusBarAlpha = 0.0F;
        // All four bar alphas, including the temporary ones, start at 0.
        immersionBar.getBarParams().statusBarTempAlpha = 0.0F;
        immersionBar.getBarParams().navigationBarAlpha = 0.0F;
        immersionBar.getBarParams().navigationBarTempAlpha = 0.0F;
        // Requests dark status-bar icons with 0.2f as the accompanying status-bar alpha; none of
        // these settings take effect until init on the next line.
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
    }

    /**
     * Layout resource inflated into the content container by setContentView.
     */
    public abstract int getLayoutId();

    /**
     * Override with a view id from the layout to enable the status views; the default -1 leaves
     * statusLayoutHelper null.
     */
    public int getRootViewId() {
        return -1;
    }

    /**
     * Called in onCreate after the view model lookup and before status layout registration.
     */
    public abstract void initData();

    /**
     * Called last in onCreate, once bindings, view model and status layout are in place.
     */
    public abstract void initView();

    public void onAfterInit() {
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null title is shown as empty text.
        actionBarBinding.titleView.setText(title == null ? "" : title);
    }

    /**
     * Read by onDestroy to decide whether to unregister.
     */
    public boolean eventBusEnabled = false;

    /**
     * Only true registers, and EventBus throws if the same object registers twice. False clears
     * the flag and unregisters if registered, and onDestroy unregisters only when the flag is true
     * at that point.
     */
    public void setEventBusEnabled(boolean value) {
        eventBusEnabled = value;
        if (value) {
            EventBus.getDefault().register(this);
        } else if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Visibility, text and listener are all replaced on each call, so passing a null listener
     * clears the click handler.
     */
    public void setActionBarRightText(boolean visible, String text, View.OnClickListener clickListener) {
        actionBarBinding.rightText.setVisibility(visible ? View.VISIBLE : View.GONE);
        actionBarBinding.rightText.setText(text);
        actionBarBinding.rightText.setOnClickListener(clickListener);
    }

    public void setActionBarBackgroundColor(int col) {
        actionBarBinding.actionBar.setBackgroundColor(col);
    }

    public void setActionBarVisible(boolean visible) {
        actionBarBinding.actionBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void addDisposable(Disposable disposable) {
        // Covers calls made before onCreate assigned the container.
        if (disposables == null) {
            disposables = new DisposableContainer(2);
        }
        disposables.add(disposable);
    }

    public void hideStatusView() {
        if (statusLayoutHelper != null) {
            statusLayoutHelper.showContent();
        }
    }


    public void showEmpty(String msg) {
        if (statusLayoutHelper != null) {
            // fill in the empty view's text, then show it
            LoadLayout loadLayout = statusLayoutHelper.loadLayout;
            loadLayout.b(CustomEmptyCallback.class);
            ((TextView) loadLayout.n.get(CustomEmptyCallback.class).b().findViewById(com.telnevan.android.daily.dance.R.id.tv_empty)).setText(msg);
            statusLayoutHelper.loadLayout.c(CustomEmptyCallback.class);
        }
    }


    public void showNetworkError() {
        if (statusLayoutHelper != null) {
            // The callback is registered again on every call, and it makes the error view's
            // tv_action button open the /network/check route.
            statusLayoutHelper.registerCallback(ErrorCallback.class,
                    new StatusViewCallback() {
                        @Override
                        public void onInflate(Context context, View view) {
                            ((TextView) view.findViewById(R.id.tv_action))
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Router.getInstance().build("/network/check").navigation();
                                        }
                                    });
                        }
                    });
            statusLayoutHelper.loadLayout.c(ErrorCallback.class);
        }
    }

    /**
     * The message goes to tv_empty and the button text and listener go to tv_back, all inside the
     * custom error view.
     */
    public void showError(String msg, String btnText, View.OnClickListener listener) {
        if (statusLayoutHelper != null) {
            // fill in the error view's text and button, then show it
            LoadLayout loadLayout = statusLayoutHelper.loadLayout;
            loadLayout.b(CustomErrorCallback.class);
            View errorView = loadLayout.n.get(CustomErrorCallback.class).b();
            ((TextView) errorView.findViewById(com.telnevan.android.daily.dance.R.id.tv_empty)).setText(msg);
            TextView backTextView = errorView.findViewById(R.id.tv_back);
            backTextView.setText(btnText);
            backTextView.setOnClickListener(listener);
            statusLayoutHelper.loadLayout.c(CustomErrorCallback.class);
        }
    }

    /**
     * Only the first call after a dismiss sets the message; a later call with an existing dialog
     * keeps the old text and shows it again under the tag actLoading plus the timestamp, e.g. 42
     * gives actLoading42. Any exception from show is printed and swallowed.
     */
    public void showLoading(String msg, long timestamp) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog();
                loadingDialog.cancelable = false;
                loadingDialog.setMessage(msg);
            }
            loadingDialog.show(this.getFragmentManager(), "actLoading" + timestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showLoading except the tag is act, timestamp and tag joined, e.g. 42 and list give
     * act42list.
     */
    public void showLoadingWithTag(String msg, long timestamp, String tag) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog();
                loadingDialog.cancelable = false;
                loadingDialog.setMessage(msg);
            }
            loadingDialog.show(this.getFragmentManager(), "act" + timestamp + tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoading() {
        try {
            // The field is cleared even when no dialog existed, but a throw from dismiss skips
            // clearing and leaves the old dialog in place.
            if (this.loadingDialog != null) this.loadingDialog.dismiss();
            this.loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when the flag is still true; setEventBusEnabled(false) has already
        // unregistered.
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }
        // Unbinding releases both bindings' view references; disposing stops subscriptions added
        // through addDisposable.
        if (actionBarBinding != null) actionBarBinding.unbind();
        if (binding != null) binding.unbind();
        if (disposables != null) disposables.dispose();
    }
}
