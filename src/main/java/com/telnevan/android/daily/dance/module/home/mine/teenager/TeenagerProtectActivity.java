/*
 * Shows the youth-mode settings screen and lets the user turn that mode on or off through a
 * password popup. initData fills in the explanation text, reads the stored "teenager_protect" flag
 * and sets the status and button labels to match. onClick opens the password popup only for the
 * submit button, and hands it the flag read during setup.
 */
package com.telnevan.android.daily.dance.module.home.mine.teenager;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.test.vm.TestViewModel;
import com.telnevan.android.daily.dance.popup.TeenagerPwdPopup;
import com.telnevan.android.daily.databinding.ActivityTeenagerProtectBinding;
import com.telnevan.common.base.BaseActivity;

import razerdp.basepopup.BasePopupWindow;

import teenager.TeenagerPwdListener;

import utils.PreferenceHelper;

@Route(path = "/teenager/protect")
public class TeenagerProtectActivity extends BaseActivity<TestViewModel, ActivityTeenagerProtectBinding> implements View.OnClickListener {

    /**
     * Current youth-mode state, read once in initData and passed on to the password popup when the
     * user taps the button.
     */
    public boolean teenagerModeOn;

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("青少年模式");
        binding.setClickListener(this);
        // The middle bullet takes the app name from resources, so the text follows whatever
        // app_name the build defines.
        binding.titleText.setText(
                "· 在青少年模式中，我们精选了适合青少年朋友们观看的内容展示给大家\n" +
                        "\n" +
                        "· 开启青少年模式后，晚上10点至早上6点无法使用"+getResources().getString(R.string.app_name) +"\n" +
                        "\n" +
                        "· 开启青少年模式需要设置独立密码");
        // The status and button labels below depend only on this one read; nothing here reads the
        // flag again after the popup closes.
        teenagerModeOn = PreferenceHelper.getInstance().getBoolean("teenager_protect");
        if (teenagerModeOn) {
            binding.contentText.setText("青少年模式已开启");
            binding.actionText.setText("关闭青少年模式");
        } else {
            binding.actionText.setText("开启青少年模式");
            binding.contentText.setText("青少年模式未开启");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // The popup gets the flag captured in initData, so it sees the state from when the
            // screen was set up, plus a listener bound to this activity.
            BasePopupWindow windowOne = new TeenagerPwdPopup(TeenagerProtectActivity.this, teenagerModeOn, new TeenagerPwdListener(this));
            windowOne.setPopupGravity(Gravity.CENTER);
            windowOne.showPopupWindow();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenager_protect;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
