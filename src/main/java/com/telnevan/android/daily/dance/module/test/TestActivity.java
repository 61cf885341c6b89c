/*
 * A simple test screen that shows the action bar with the text_test title and registers itself as
 * the click listener. Its click handler and initData do nothing.
 */
package com.telnevan.android.daily.dance.module.test;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.test.vm.TestViewModel;
import com.telnevan.android.daily.databinding.ActivityTestBinding;
import com.telnevan.common.base.BaseActivity;

/**
 * The ARouter route lets this screen be opened by the path /fun/test instead of by class.
 */
@Route(path = "/fun/test")
public class TestActivity extends BaseActivity<TestViewModel, ActivityTestBinding> implements View.OnClickListener {
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The action bar is made visible before the title is set, and the binding gets this
        // activity as its click listener.
        setActionBarVisible(true);
        setTitle(getString(R.string.text_test));
        binding.setClickListener(this);
    }
}
