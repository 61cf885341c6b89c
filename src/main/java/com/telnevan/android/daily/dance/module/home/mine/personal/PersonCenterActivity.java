/*
 * Runs the settings screen for the signed-in user. initData binds the view-model LiveData to the
 * views, onResume reloads the profile, and onClick sends rows either to popups or to other screens
 * through the router. Rows that need the profile read the userInfo field, and most of them trigger
 * a reload instead while it is still null. Logout takes two steps: a confirm popup sends the
 * request, and LogoutObserver handles the count result that comes back. The inner
 * PictureCropEngine crops a chosen picture to a small square.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.network.api.DanceApiService;
import app.audio.AppContext;
import callbacks.AvatarSelectCallback;
import callbacks.NicknameChangeCallback;
import callbacks.SexSelectCallback;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.entity.AppUserInfoBean;
import com.telnevan.android.daily.dance.entity.UserInfoEntity;
import com.telnevan.android.daily.dance.event.ModifyUserInfoEvent;
import com.telnevan.android.daily.dance.event.OpenTeenagerProtectEvent;
import com.telnevan.android.daily.dance.module.home.mine.vm.PersonCenterCodeEConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.PersonCenterMessageConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.PersonCenterModel;
import com.telnevan.android.daily.dance.popup.AvatarSelectPopup;
import com.telnevan.android.daily.dance.popup.ChangeNicknamePopup;
import com.telnevan.android.daily.dance.popup.SexSelectPopup;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.databinding.ActivityPersonCenterBinding;
import com.telnevan.common.base.BaseActivity;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import keys.KeyHelper;
import navigation.NavigationCallback;
import network.RetrofitClient;
import app.observers.TaggedObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import router.Router;
import utils.DeviceUtils;
import utils.PreferenceHelper;
import utils.UserManager;

@Route(path = "/person/center")
public class PersonCenterActivity extends BaseActivity<PersonCenterModel, ActivityPersonCenterBinding> implements View.OnClickListener {
    /**
     * Current profile, read by the account, phone and real-name rows. While it is null, those rows
     * reload the profile or ignore the tap instead of navigating.
     */
    public UserInfoEntity.UserInfo userInfo;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        // Turned on here because this screen subscribes to OpenTeenagerProtectEvent below.
        setEventBusEnabled(true);
        setTitle("设置");
        actionBarBinding.rightView.setVisibility(View.VISIBLE);
        binding.setClickListener(this);

        viewModel.userInfo.observe(this, new TaggedObserver(this));

        // LogoutObserver treats any non-null count as a finished logout and closes this screen.
        viewModel.count.observe(this, new LogoutObserver(this));

        viewModel.avatarUrl.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                String avatarUrl = (String) o;
                // The loading indicator is dismissed for every value, including null. A null URL
                // therefore clears it but leaves the image and other screens untouched.
                dismissLoading();
                if (avatarUrl != null) {
                    // Only the avatar slot of the event is filled; the nickname slot is null.
                    EventBus.getDefault().post(new ModifyUserInfoEvent(null, avatarUrl));
                    ImageLoader.load(PersonCenterActivity.this, avatarUrl, binding.avatarImage);
                }
            }
        });

        viewModel.nickname.observe(this, new Observer() {

            @Override
            public void onChanged(Object o) {
                String nickname = (String) o;
                // Null or empty nicknames are skipped, so neither the event nor the label changes.
                if (!TextUtils.isEmpty(nickname)) {
                    EventBus.getDefault().post(new ModifyUserInfoEvent(nickname, null));
                    binding.nicknameText.setText(nickname);
                }
            }
        });
    }

    /**
     * Opens a web page on the "/other/mall/web" route and passes a JSON description of the user in
     * the "mall_info" extra. Only the user id and the device id are filled in: the other strings
     * are empty and the last three fields are null. The third-party-sharing row and the
     * collected-info row both use it.
     */
    public final void openMallPage(String url, String pageName) {
        AppUserInfoBean appUserInfoBean = new AppUserInfoBean("", "",
                "", UserManager.getInstance().getUserId(), "", "", "",
                DeviceUtils.getDeviceId(AppContext.context), "", "", "",
                null, null, null);
        // By default Gson leaves null fields out of its output, so the three null fields do not
        // appear in the JSON.
        String json = new Gson().toJson(appUserInfoBean);

        Router.getInstance()
                .build("/other/mall/web")
                .withString("url", url)
                .withString("page_name", pageName)
                .withString("mall_info", json)
                .navigation();
    }

    @Override
    public void onClick(View v) {
        Postcard postcard;
        NavigationCallback callback;

        // Popups are anchored at the bottom (avatar, sex) or the center (signature, logout).
        // Navigating rows either call navigation() directly or pass this activity and a
        // NavigationCallback.
        switch (v.getId()) {
            case R.id.cl_avatar:
                BasePopupWindow avatarPopup = new AvatarSelectPopup(this, new AvatarSelectCallback(this));
                avatarPopup.setPopupGravity(Gravity.BOTTOM);
                avatarPopup.showPopupWindow();
                break;
            case R.id.cl_sex:
                BasePopupWindow sexPopup = new SexSelectPopup(this, new SexSelectCallback(this));
                sexPopup.setPopupGravity(Gravity.BOTTOM);
                sexPopup.showPopupWindow();
                break;
            case R.id.rl_third_part_sdk_list:
                //第三方信息共享清单
                openMallPage(network.RetrofitClient.h5Url("#/pages/setting/agreement?type=3"), "第三方信息共享清单");
                break;
            case R.id.rl_privacy:
                // 隐私政策
                Router.getInstance()
                        .build("/web/view")
                        .withString("url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=2"))
                        .withString("page_name", "")
                        .navigation();
                break;
            case R.id.rl_user_info_collect:
                //个人信息已收集清单
                openMallPage(network.RetrofitClient.h5Url("#/pages/sdkList/index"), "个人信息已收集清单");
                break;
            case R.id.rl_permission_manage:
                //权限管控
                postcard = Router.getInstance()
                        .build("/mine/permission/manage");
                callback = new NavigationCallback();
                postcard.navigation(this, callback);
                break;
            case R.id.rl_teenagers:
                //青少年模式
                postcard = Router.getInstance()
                        .build("/teenager/protect");
                callback = new NavigationCallback();
                postcard.navigation(this, callback);
                break;
            case R.id.rl_account_safe:
                //账号安全
                if (userInfo == null) {
                    viewModel.loadUserInfo();
                    return;
                }
                postcard = Router.getInstance()
                        .build("/mine/account/safe")
                        .withString("phone", userInfo.getPhone());
                callback = new NavigationCallback();
                postcard.navigation(this, callback);
                break;

            case R.id.rl_real_name_authentication:
                //实名验证
                if (userInfo == null) {
                    return;
                }
                postcard = Router.getInstance()
                        .build("/realName/auth").withInt("is_auth", userInfo.getIs_authentication());
                callback = new NavigationCallback();
                postcard.navigation(this, callback);
                break;
            case R.id.rl_network_check:
                // 网络检测
                Router.getInstance()
                        .build("/network/check")
                        .navigation();
                break;
            case R.id.rl_bind_phone_number:
                //绑定手机号
                if (userInfo == null) {
                    viewModel.loadUserInfo();
                    return;
                }
                postcard = Router.getInstance()
                        .build("/change/bind/phone")
                        .withString("phone", userInfo.getPhone());
                callback = new NavigationCallback();
                postcard.navigation(this, callback);
                break;

            case R.id.rl_normal_sign:
                //常规签名
                BasePopupWindow mPopupWindow = new ChangeNicknamePopup(this, new NicknameChangeCallback(this));
                mPopupWindow.setPopupGravity(Gravity.CENTER);
                mPopupWindow.showPopupWindow();
                break;

            case R.id.tv_login_out:
                SystemMessageCommonPopup logoutPopup = new SystemMessageCommonPopup(this);
                String logoutMsg = this.getString(R.string.logout_content);
                logoutPopup.messageView.setText(logoutMsg);
                String rightMsg = this.getString(R.string.system_message_confirm);
                logoutPopup.rightButton.setText(rightMsg);
                String leftMsg = this.getString(R.string.system_message_cancel);
                logoutPopup.leftButton.setText(leftMsg);
                View.OnClickListener logoutClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writes 0 under a key that KeyHelper builds from the "vip_expired_"
                        // prefix, before the request is sent.
                        PreferenceHelper.getInstance().put(KeyHelper.build(new StringBuilder().append("vip_expired_")), 0L);
                        BaseApplication.instance.startUseTimer();
                        PersonCenterModel model = viewModel;
                        // 上报使用时长，未记录时按 5 上报
                        int useTime = PreferenceHelper.getInstance().getInt("user_use_time");
                        if (useTime == 0) {
                            useTime = 5;
                        }
                        System.out.println("report:" + useTime);
                        // The time is sent as a string, e.g. 5 becomes "5". The disposable is held
                        // by the view model, and errors go to PersonCenterMessageConsumer.
                        model.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).logout("" + useTime)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new PersonCenterCodeEConsumer(model), new PersonCenterMessageConsumer(model)));
                        // The popup closes right after subscribing and does not wait for the
                        // server. The outcome arrives through the consumers that hold the view
                        // model.
                        logoutPopup.dismiss();
                    }
                };
                // Only the confirm button gets a listener here; the cancel button keeps whatever
                // behaviour the popup gives it.
                logoutPopup.rightButton.setOnClickListener(logoutClickListener);
                logoutPopup.setPopupGravity(Gravity.CENTER);
                logoutPopup.showPopupWindow();
                break;
            case R.id.tv_user_code:
                // This row only refreshes a missing profile; when a profile is already loaded, the
                // tap does nothing.
                if (userInfo == null) {
                    viewModel.loadUserInfo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_center;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenTeenagerProtectEvent(OpenTeenagerProtectEvent event) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the profile is refreshed each time a screen opened over this
        // one is closed.
        viewModel.loadUserInfo();
    }

    /**
     * 更换头像的裁剪引擎
     */
    public class PictureCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // Crop settings: a fixed 1:1 frame, output capped at 200 by 200 pixels, and the bottom
            // control bar hidden.
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            options.withAspectRatio(1, 1);
            options.withMaxResultSize(200, 200);
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int
                        maxHeight, OnCallbackListener<Bitmap> call) {
                    try {
                        // The override sets the decode bounds to the size UCrop asks for.
                        // Integer.MIN_VALUE in the target is Glide's SIZE_ORIGINAL, so the target
                        // adds no size limit of its own.
                        RequestBuilder mSaveRequest = (RequestBuilder) Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight);

                        mSaveRequest.into(new CustomTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The callback may be null, so both calls to it are guarded.
                                if (call != null) {
                                    call.onCall((Bitmap) resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // When Glide clears the load, the callback receives null instead
                                // of a bitmap.
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }
                        });
                    } catch (Exception e) {
                        // A failure while setting up the load is only printed here.
                        e.printStackTrace();
                    }
                }

                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    try {
                        // Thumbnails for UCrop's own image list load at a fixed 180 by 180.
                        RequestBuilder mSaveRequest = (RequestBuilder) Glide.with(context).asDrawable().load(url).override(180, 180);
                        mSaveRequest.into(imageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
