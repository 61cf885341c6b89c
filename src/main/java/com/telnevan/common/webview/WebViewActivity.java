/*
 * Routed screen that receives a URL, a page name and a boolean from route parameters. It places a
 * web view fragment that loads that URL into its container, and uses the page name as the title
 * when it is non-empty.
 */
package com.telnevan.common.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.databinding.ActivityWebviewBinding;
import com.telnevan.common.viewmodel.NoViewModel;

@Route(path = "/web/view")
public class WebViewActivity extends BaseActivity<NoViewModel, ActivityWebviewBinding> {

    /**
     * Injected under the route key url and handed on unchanged to the fragment.
     */
    @Autowired(name = "url")
    public String url;

    @Autowired(name = "page_name")
    public String pageName;

    @Autowired(name = "hide_navi")
    public boolean hideNavi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        String pUrl = this.url;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        WebViewFragment fragment = new WebViewFragment();
        // This key must match the one WebViewFragment.onCreate reads, or the fragment's url field
        // stays null.
        bundle.putString("url", pUrl);
        fragment.setArguments(bundle);

        // replace swaps out any fragment already in fragment_container.
        fragmentTransaction.replace(R.id.fragment_container, fragment).commit();

        if (!TextUtils.isEmpty(pageName)) {
            setTitle(pageName);
        }
    }
}
