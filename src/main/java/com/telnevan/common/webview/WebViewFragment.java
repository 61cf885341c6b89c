/*
 * Shows a URL in a web view inside a pull-to-refresh layout that a LoadSir load service wraps, so
 * loading and error screens can be swapped in. onCreate reads the URL before onCreateView loads
 * it. Reloading from the load service shows the loading screen and then reloads the page.
 * setupErrorView wires the error screen's action text to a network-check route and then shows that
 * screen. onDestroyView tears the web view down before the view is released.
 */
package com.telnevan.common.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import backpress.WebBackPressedCallback;
import chromeclient.GlobalWebChromeClient;
import errorpage.ErrorPageHandler;
import app.loadsir.ErrorCallback;
import app.loadsir.LoadingCallback;
import webclient.upWebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.telnevan.android.daily.dance.R;
import com.telnevan.common.databinding.FragmentWebviewBinding;
import com.telnevan.common.webview.view.GlobalWebView;

import ge.i_2;

import ke.b;

public class WebViewFragment extends Fragment implements ErrorPageHandler {

    public static final int defaultCode = 0;
    public FragmentWebviewBinding binding;

    /**
     * Null until onCreate finds a url argument; onCreateView passes whatever it holds to loadUrl.
     */
    public String url = null;

    public GlobalWebView webView;
    public LoadService statusManager;
    public boolean reserved = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false);
        binding.refreshLayout.O = false;
        binding.refreshLayout.r(false);
        // The anonymous handler assigned here reloads the web view.
        binding.refreshLayout.t0 = new ke.b() {
            @Override
            public void h(@NonNull i_2 refreshLayout) {
                binding.webView.reload();
            }
        };
        // 状态管理器
        statusManager = LoadSir.getDefault()
                .register(binding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View view) {
                        // statusManager is already assigned by the time a reload can be triggered,
                        // so the listener can use it.
                        statusManager.getLoadLayout().showCallback(LoadingCallback.class);
                        binding.webView.reload();
                    }
                });
        webView = binding.webView;
        // The client receives this fragment, which implements ErrorPageHandler.
        webView.setWebViewClient(new upWebViewClient(this));
        webView.setWebChromeClient(new GlobalWebChromeClient());
        webView.loadUrl(url);

        OnBackPressedCallback onbackCallback = new WebBackPressedCallback(this, true);
        // Bound to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and a recreated view does not stack duplicates.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onbackCallback);

        return statusManager.getLoadLayout();
    }

    @Override
    public void onDestroyView() {
        // Any exception during teardown is swallowed so that super.onDestroyView still runs.
        try {
            webView.stopLoading();
            webView.clearCache(true);
            webView.clearHistory();
            // The web view is detached from its parent before destroy is called.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        } catch (Exception ignore) {
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // 获取参数
        if (bundle != null) {
            // Reads the key WebViewActivity writes; onCreate runs before onCreateView, so the URL
            // is known when loading starts.
            url = bundle.getString("url");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setupErrorView() {
        // Does nothing until onCreateView has created statusManager.
        if (null != statusManager) {
            statusManager.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View rootView) {
                    // 访问网络异常：查看网络按钮点击事件
                    TextView tvAction = rootView.findViewById(R.id.tv_action);
                    tvAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.getInstance().build("/network/check").navigation();
                        }
                    });
                }
            });
            // Shown after the transport is set, so the click handler is already in place.
            statusManager.getLoadLayout().showCallback(ErrorCallback.class);
        }
    }

}
