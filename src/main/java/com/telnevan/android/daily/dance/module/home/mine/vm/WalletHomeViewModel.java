/*
 * Extends MineViewModel with wallet state, so one screen can observe the inherited profile and VIP
 * fields alongside its own account and withdrawal data. loadUserAccount reads the withdraw index
 * into userAccount, and loadWithdrawRecords pages the withdrawal history into withdrawRecord. Both
 * run on the IO scheduler, deliver results on the main thread so setValue is allowed, and are kept
 * through addDisposable. A reply whose code is not 1 shows the server message and publishes null;
 * a thrown error publishes null with no message. The remaining fields are not written in this
 * class.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnevan.android.daily.dance.entity.CashRecordEntity;
import com.telnevan.android.daily.dance.entity.ExchangeMoneyResultEntity;
import com.telnevan.android.daily.dance.entity.TaskCenterHomeEntity;
import com.telnevan.android.daily.dance.entity.UserAccountEntity;
import com.telnevan.android.daily.dance.entity.WalletHomeEntity;
import com.telnevan.android.daily.dance.entity.WithdrawRecordEntity;

import app.network.api.DanceApiService;
import network.RetrofitClient;
import toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WalletHomeViewModel extends MineViewModel {

    public MutableLiveData<WalletHomeEntity.WalletHome> walletHome = new MutableLiveData<>();
    public MutableLiveData<ExchangeMoneyResultEntity.ExchangeMoneyResult> exchangeMoneyResult = new MutableLiveData<>();
    public MutableLiveData<CashRecordEntity.CashRecord> cashRecord = new MutableLiveData<>();
    /**
     * Typed with UserAccountEntity.UserInfo, a different class from the inherited userInfo's
     * UserInfoEntity.UserInfo.
     */
    public MutableLiveData<UserAccountEntity.UserInfo> userAccount = new MutableLiveData<>();
    public MutableLiveData<Boolean> withdrawFlag = new MutableLiveData<>();
    public MutableLiveData<WithdrawRecordEntity.WithdrawRecord> withdrawRecord = new MutableLiveData<>();
    public MutableLiveData<TaskCenterHomeEntity> taskCenterHome = new MutableLiveData<>();

    public WalletHomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Calls getWithdrawIndex, and the data it returns is what fills userAccount.
     */
    public void loadUserAccount() {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getWithdrawIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserAccountEntity>() {
                    @Override
                    public void accept(UserAccountEntity userAccountEntity) throws Exception {
                        if (userAccountEntity.getCode() == 1) {
                            userAccount.setValue(userAccountEntity.getData());
                        } else {
                            ToastUtils.show(userAccountEntity.getMsg(), 0L);
                            userAccount.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Null is published so observers still receive a result for the failed
                        // call.
                        userAccount.setValue(null);
                    }
                }));
    }


    /**
     * offset and limit pass straight to getWithdrawalDetail. Each call replaces withdrawRecord's
     * value rather than appending to it, so an observer that shows several pages must merge them
     * itself.
     */
    public void loadWithdrawRecords(int offset, int limit) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getWithdrawalDetail(offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WithdrawRecordEntity>() {
                    @Override
                    public void accept(WithdrawRecordEntity withdrawRecordEntity) throws Exception {
                        if (withdrawRecordEntity.getCode() == 1) {
                            withdrawRecord.setValue(withdrawRecordEntity.getData());
                        } else {
                            ToastUtils.show(withdrawRecordEntity.getMsg(), 0L);
                            withdrawRecord.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in loadUserAccount, a thrown error publishes null without a toast.
                        withdrawRecord.setValue(null);
                    }
                }));
    }



}
