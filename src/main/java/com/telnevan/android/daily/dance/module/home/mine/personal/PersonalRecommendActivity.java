/*
 * Settings for two personalization switches. Content recommendation is a boolean stored as
 * "close_content_rec". The ad limit is an int stored as "close_ad_limit": 0 (never set) and 2 both
 * mean off, 1 means on, and each change is also passed to the ad SDK. Each click handler updates
 * its field, repaints its icon from the field, and then saves it.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.anythink.core.api.ATSDK;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.databinding.ActivityPersonalRecommendBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import app.setup.FeatureFlags;

import utils.PreferenceHelper;

@Route(path = "/ad/recommend")
public class PersonalRecommendActivity extends BaseActivity<NoViewModel, ActivityPersonalRecommendBinding> implements View.OnClickListener {
    /**
     * 0 and 2 look the same on screen, but a tap only ever stores 1 or 2.
     */
    public int adLimitMode;
    public boolean contentRecommendClosed;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_content_recommend_toggle: {
                contentRecommendClosed = !contentRecommendClosed;
                refreshContentToggle();
                PreferenceHelper.getInstance().put("close_content_rec", contentRecommendClosed);
            }
            break;
            case R.id.iv_toggle: {
                // Trace: 0 goes to 1, 1 to 2 and 2 to 1, so after the first tap the stored value
                // alternates between 1 and 2.
                adLimitMode = (adLimitMode == 2 || adLimitMode == 0) ? 1 : 2;
                refreshAdLimitToggle();
                PreferenceHelper.getInstance().put("close_ad_limit", adLimitMode);
                try {
                    // The SDK gets 2 for mode 2 and 1 otherwise. An exception from the SDK is
                    // printed, and the preference already saved stays as it is.
                    ATSDK.setPersonalizedAdStatus(adLimitMode == 2 ? 2 : 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_recommend;
    }

    @Override
    public void initView() {
        adLimitMode = PreferenceHelper.getInstance().getInt("close_ad_limit", 0);
        // Read through FeatureFlags.isEnabled, while clicks store the value with PreferenceHelper.
        contentRecommendClosed = FeatureFlags.isEnabled("close_content_rec");
        refreshAdLimitToggle();
        refreshContentToggle();
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        binding.setClickListener(this);
        setTitle("个性化推荐");
        // initData calls initView itself, so both toggles are read from storage and repainted
        // after the click listener is set.
        initView();
    }

    public final void refreshAdLimitToggle() {
        if (adLimitMode == 0 || adLimitMode == 2) {
            binding.secondImage.setBackgroundResource(R.mipmap.ic_green_toggle_close);
        } else {
            binding.secondImage.setBackgroundResource(R.mipmap.ic_green_toggle_open);
        }
    }

    public final void refreshContentToggle() {
        if (contentRecommendClosed) {
            binding.firstImage.setBackgroundResource(R.mipmap.ic_green_toggle_close);
        } else {
            binding.firstImage.setBackgroundResource(R.mipmap.ic_green_toggle_open);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}
