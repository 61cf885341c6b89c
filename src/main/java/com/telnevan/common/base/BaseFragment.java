/*
 * Base fragment that wraps the subclass layout under a shared centered toolbar, binds it with data
 * binding and resolves its view model from the generic type. onCreateView builds the frame and
 * content binding, onViewCreated resets the subscription container, and onActivityCreated then
 * resolves the view model, runs initView, registers the optional status layout and finally runs
 * initData and onPageInTop. onHiddenChanged calls onPageInTop again each time the fragment is
 * shown. The status, loading-dialog and event-bus helpers mirror the activity base class, with the
 * loading dialog shown through the host activity's fragment manager.
 */
package com.telnevan.common.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kingja.loadsir.core.LoadLayout;
import com.telnevan.android.daily.dance.R;
import com.telnevan.common.databinding.LayoutCenterToolbarBinding;

import app.loadsir.CustomEmptyCallback;
import app.loadsir.ErrorCallback;

import dialog.LoadingDialog;
import listeners.FragmentStatusListener;
import loadstate.StatusLayoutHelper;
import loadstate.StatusLayoutManager;
import loadstate.StatusViewCallback;
import org.greenrobot.eventbus.EventBus;
import router.Router;
import toolbar.ToolbarUtil;
import utils.DisposableContainer;
import utils.GenericClassResolver;

public abstract class BaseFragment<VM extends AndroidViewModel, VDB extends ViewDataBinding> extends Fragment {

    public VDB binding;

    public VM viewModel;

    public LayoutCenterToolbarBinding toolbarBinding;

    public DisposableContainer disposables;

    /**
     * Set true after initView and cleared just before initData, so it is false again when
     * onActivityCreated returns.
     */
    public boolean initialized = false;

    public LoadingDialog loadingDialog;

    public StatusLayoutManager statusLayoutHelper;

    public void setLoadingMessage(String msg) {
        // Updates only an existing dialog and ignores empty text; msg must not be null, since
        // isEmpty is called on it whenever a dialog exists.
        if (loadingDialog != null && !msg.isEmpty()) {
            loadingDialog.message = msg;
            TextView messageView = loadingDialog.messageView;
            // The message view may not exist yet; the stored message is updated either way, so the
            // new text is kept for later.
            if (messageView != null) {
                messageView.setText(msg);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Class vmCls = GenericClassResolver.resolveViewModelClass(this);
        if (vmCls != null) {
            viewModel = (VM) new ViewModelProvider(this).get(vmCls);
        }
        // Unlike the activity, initView runs before the status layout is registered, so status
        // helpers called from it do nothing here.
        initView(savedInstanceState);
        initialized = true;
        int viewRootId = getRootViewId();
        if (viewRootId != -1) {
            // getView returns the root built in onCreateView, so the id is searched across the
            // whole wrapped tree.
            View rootView = getView() == null ? null : getView().findViewById(viewRootId);
            statusLayoutHelper = StatusLayoutHelper.getDefault().register(rootView,
                    new FragmentStatusListener(this));
            statusLayoutHelper.loadLayout.setId(1);
        }

        if (initialized) {
            initialized = false;
            // initData and onPageInTop run after the status layout exists, so initData can show
            // the status views.
            initData();
            onPageInTop();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getView is null on the first pass; when it is not, the existing frame and toolbar
        // binding are kept and only a new content binding is inflated into it.
        View rootView = getView();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_content, container, false);
            FrameLayout actionBarFrameLayout = rootView.findViewById(com.telnevan.android.daily.dance.R.id.action_bar_container);
            actionBarFrameLayout.setVisibility(View.VISIBLE);
            // Inflated against the frame for layout params but not attached; addView attaches it.
            toolbarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_center_toolbar, actionBarFrameLayout, false);
            actionBarFrameLayout.addView(toolbarBinding.getRoot());
            ToolbarUtil.apply(toolbarBinding.getRoot());
        }

        //主要UI内容
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), (ViewGroup) rootView.findViewById(R.id.content_container), true);
        // The content binding was inflated with attachToRoot true, so its root is already inside
        // content_container when the frame is returned.
        return rootView;
    }

    public abstract int getLayoutId();

    public int getRootViewId() {
        return -1;
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    public boolean eventBusEnabled = false;

    public void setEventBusEnabled(boolean value) {
        eventBusEnabled = value;
        // Both branches check the current registration, so repeating the same value does nothing.
        if (value && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        } else if (!value && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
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
     * The tag is fg, timestamp and tag joined, e.g. 7 and home give fg7home; if getActivity
     * returns null, the resulting exception is printed and swallowed.
     */
    public void showLoading(String msg, long timestamp, String tag) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog();
                loadingDialog.cancelable = false;
                loadingDialog.setMessage(msg);
            }
            loadingDialog.show(getActivity().getFragmentManager(), "fg" + timestamp + tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoading() {
        try {
            if (loadingDialog != null) loadingDialog.dismiss();
            loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes whatever the container from the latest onViewCreated still holds.
        if (disposables != null) {
            disposables.dispose();
        }
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 当界面的状态发生变化的时候的回调
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onPageInTop();
        }
    }

    /**
     * 是否在顶部，不一定可见
     */
    public void onPageInTop() {
        // The default only logs the subclass's simple name; overrides run from onActivityCreated
        // and each time onHiddenChanged reports the fragment shown.
        Log.i("BaseFragment", this.getClass().getSimpleName() + " onPageInTop");
    }

    public void onPageVisible() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view disposes subscriptions tied to the previous view before a new container
        // replaces them.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new DisposableContainer(2);
    }

    public void setToolbarVisible(boolean visible) {
        // toolbarBinding is assigned only in onCreateView, so this must run after the view exists.
        toolbarBinding.toolbarView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
