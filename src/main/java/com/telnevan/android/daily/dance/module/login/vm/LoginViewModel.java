/*
 * Runs the login screen's network calls and exposes their results as LiveData. Each method builds
 * a DanceApiService from the shared RetrofitClient, runs the request on the io scheduler, handles
 * the result on the main thread, and registers the subscription with addDisposable. Response code
 * 1 means success, 888 is sent through errorCode, and other codes toast the server message.
 * Observers watch loginSuccess for sendCode, loginInfo or errorCode for register, and wxLoginData
 * for loginByWx.
 */
package com.telnevan.android.daily.dance.module.login.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.network.api.DanceApiService;

import com.telnevan.android.daily.dance.entity.BaseEntity;
import com.telnevan.android.daily.dance.entity.LoginEntity;
import com.telnevan.android.daily.dance.entity.WxLoginEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import error.ErrorMessages;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import livedata.LiveDataErrorHandler;

import network.RetrofitClient;

import toast.ToastUtils;

import storage.PasswordEncoder;
import utils.PreferenceHelper;

public class LoginViewModel extends BaseViewModel {
    /**
     * Set to the account info when register succeeds. setValue is legal here because the consumers
     * run on the main thread.
     */
    public MutableLiveData<LoginEntity.Info> loginInfo=new MutableLiveData<>();
    /**
     * In the shown code it only ever receives "888", the response code turned into a string.
     */
    public MutableLiveData<String> errorCode=new MutableLiveData<>();
    /**
     * Set to the WeChat login data on code 1, and to null on any other code, so null means the
     * login was rejected.
     */
    public MutableLiveData<WxLoginEntity.WxLogin> wxLoginData=new MutableLiveData<>();


    /**
     * Set by sendCode: true for code 1, and null for any code other than 1 or 888.
     */
    public MutableLiveData<Boolean> loginSuccess=new MutableLiveData<>();
    /**
     * Written only by the separate LoginInfoConsumer and LoginErrorResetConsumer; none of this
     * class's methods set it.
     */
    public MutableLiveData<LoginEntity.Info> loginInfoResult=new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);

    }



    /**
     * Asks the server to send a login code to the phone; type is passed to the API unchanged.
     */
    public void sendCode(String phone, String type){
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).sendLoginCodeByType(
                phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                               @Override
                               public void accept(BaseEntity baseEntity) throws Exception {
                                   if (baseEntity.getCode() == 1) {
                                       loginSuccess.setValue(true);
                                   }else if (baseEntity.getCode() == 888) {
                                       errorCode.setValue(String.valueOf(baseEntity.getCode()));
                                   }else {
                                       // Null replaces any earlier true, so a later failure is not
                                       // read as the success of a past request.
                                       loginSuccess.setValue(null);
                                       ToastUtils.show(baseEntity.getMsg(),0L);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                             @Override
                             public void accept(Throwable throwable) throws Exception {
                                 // The failure goes to LiveDataErrorHandler together with
                                 // loginSuccess and a null value, and that handler decides what to
                                 // post or show.
                                 LiveDataErrorHandler.handle(loginSuccess,null,throwable,0L);
                             }
                         }
                ));
    }

    /**
     *注册登录
     */
    public void register(String phone,String verification_code,String action,String password,String activities){
        // The password is encoded only when it is non-empty; a null or empty password is passed on
        // unchanged.
        String pwd = password;
        if (!TextUtils.isEmpty(password)) {
            pwd = PasswordEncoder.encode(password);
        }
        // A stored invite code is sent when present, and an empty stored value becomes null before
        // the request.
        String pin = PreferenceHelper.getInstance().getString("invite_code");
        if (TextUtils.isEmpty(pin)) {
            pin = null;
        }
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).loginByPhoneCode(
                phone,
                verification_code,
                pin,
                action,
                pwd,
                activities
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginEntity>() {
                               @Override
                               public void accept(LoginEntity loginEntity) throws Exception {
                                   if (loginEntity.getCode() == 1) {
                                       loginInfo.setValue(loginEntity.getData());
                                   }else if (loginEntity.getCode() == 888) {
                                       errorCode.setValue(String.valueOf(loginEntity.getCode()));
                                   }else {
                                       ToastUtils.show(loginEntity.getMsg(),0L);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                             @Override
                             public void accept(Throwable throwable) throws Exception {
                                 // Failures only toast and update no LiveData, so observers of
                                 // loginInfo and errorCode are not notified.
                                 ToastUtils.show(ErrorMessages.getMessage(throwable),0L);
                             }
                         }
                ));
    }

    /**
     * 微信登陆
     */
    public void loginByWx(String deviceToken, String openId) {
        // Logs in with a device token and openId. The result goes to wxLoginData, and failures
        // only toast.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).loginWechat(deviceToken,openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WxLoginEntity>() {
                    @Override
                    public void accept(WxLoginEntity wxLoginEntity) throws Exception {
                        if (wxLoginEntity.getCode() == 1) {
                            wxLoginData.setValue(wxLoginEntity.getData());
                        } else {
                            // Null is posted before the toast, so observers see each rejection
                            // even if an earlier login had set data.
                            wxLoginData.setValue(null);
                            ToastUtils.show(wxLoginEntity.getMsg(),0L);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable),0L);
                    }
                } ));
    }
}
