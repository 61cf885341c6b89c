/*
 * Screen for entering a name and account to bind or edit a withdrawal Alipay account. initData
 * prefills both inputs from the "name" and "phone" intent extras and picks the title and button
 * text from type. A tap on the confirm view encrypts the account text and sends it with the name
 * to the bind endpoint on an IO thread. The response goes to ResponseConsumer on the main thread,
 * and the subscription is registered through addDisposable.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletHomeViewModel;
import com.telnevan.android.daily.databinding.ActivityAddAlipayBinding;
import com.telnevan.common.base.BaseActivity;

import app.network.api.DanceApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import crypto.StringEncryptor;

import network.RetrofitClient;

import wallet.ui.ErrorConsumer;
import wallet.ui.ResponseConsumer;

/**
 * @pkg com.telnevan.android.daily.dance.module.home.mine.wallet.AddAlipayActivity
 * @- -> 添加/修改提现支付宝
 */
@Route(path = "/account/alipay")
public class AddAlipayActivity extends BaseActivity<WalletHomeViewModel, ActivityAddAlipayBinding> implements View.OnClickListener {

    /**
     * 添加/保存的操作类型
     */
    @Autowired
    public int type = TYPE_ADD;
    /**
     * Only this value selects the add wording; any other type, for example 1, selects the modify
     * wording.
     */
    public static final int TYPE_ADD = 0;

    /**
     * Prefill values taken from the intent in initData; onClick reads the inputs into its own
     * locals instead.
     */
    public String name, phone;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {//提交
            String name = binding.nameInput.getEditableText().toString().trim();
            String phone = binding.accountInput.getEditableText().toString().trim();
            // Encryption runs before the emptiness check, so the check below tests the encrypted
            // value rather than the raw input.
            phone =  StringEncryptor.encrypt(phone);

            // Both values must be non-empty; otherwise a toast asks for complete information and
            // no request is made.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
                //发起网络请求(添加支付宝到后台)
                addDisposable(
                        RetrofitClient.getInstance()
                                .create(DanceApiService.class)
                                .bindAlipay(phone, name)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResponseConsumer(this), ErrorConsumer.INSTANCE));
            } else {
                ToastUtils.show("请填写完整信息", 0L);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_alipay;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        // Routes clicks from the layout to onClick above.
        binding.setClickHandler(this);
        // If an extra is missing, its field stays null and the input is set from null.
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
            phone = getIntent().getStringExtra("phone");
        }
        setTitle(type == TYPE_ADD ? "添加提现支付宝" : "修改提现支付宝");

        binding.accountInput.setText(phone);
        binding.nameInput.setText(name);
        binding.submitButton.setText(type == TYPE_ADD ? "确认添加" : "保存修改");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
