/*
 * A fragment on the same test layout as TestActivity, typed with NoViewModel and with its toolbar
 * hidden. It registers itself as the binding's click listener, but onClick and initData do
 * nothing.
 */
package com.telnevan.android.daily.dance.module.test;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.databinding.ActivityTestBinding;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.viewmodel.NoViewModel;

public class TestFragment extends BaseFragment<NoViewModel, ActivityTestBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The toolbar is hidden before the click listener is bound.
        setToolbarVisible(false);
        binding.setClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
