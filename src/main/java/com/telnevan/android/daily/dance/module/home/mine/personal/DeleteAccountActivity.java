/*
 * Shows an account-deletion screen where tapping the delete control opens a centered confirmation
 * popup, and the cancel control closes the activity. The popup's right-hand confirm button fires
 * the logoff request on the RxJava io scheduler. Its result comes back on the main thread to
 * DeleteAccountConsumer or ErrorConsumer, and the subscription is passed to addDisposable.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.databinding.ActivityAccountDeleteBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import app.network.api.DanceApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;

public class DeleteAccountActivity extends BaseActivity<NoViewModel, ActivityAccountDeleteBinding> implements View.OnClickListener {

    public static final int INITIAL_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_delete;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle(getString(R.string.delete_account_title));
        // Both controls share this activity as their listener, and onClick tells them apart by
        // view id.
        binding.deleteAccountText.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.delete_account_tv) {
            // A new popup is built on each tap, and only its right button gets a listener here.
            SystemMessageCommonPopup commonPopup = new SystemMessageCommonPopup(DeleteAccountActivity.this);
            commonPopup.messageView.setText(getString(R.string.delete_account_pop_title));
            commonPopup.rightButton.setText(getString(R.string.system_message_confirm));
            commonPopup.leftButton.setText(getString(R.string.system_message_cancel));
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDisposable(RetrofitClient.getInstance().createService(DanceApiService.class).getLogoff()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DeleteAccountConsumer(DeleteAccountActivity.this), new ErrorConsumer(DeleteAccountActivity.this)));
                    // The popup closes as soon as the request is subscribed, without waiting for
                    // the reply, so the outcome reaches the user only through the two consumers.
                    commonPopup.dismiss();
                }
            };
            commonPopup.rightButton.setOnClickListener(onClickListener);
            commonPopup.setPopupGravity(Gravity.CENTER);
            commonPopup.showPopupWindow();
        } else if (id == R.id.tv_cancel) {
            finish();
        }
    }

}
