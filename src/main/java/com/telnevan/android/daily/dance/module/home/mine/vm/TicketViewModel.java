/*
 * Backs the ticket screens with four public LiveData fields. loadTicketHome fills ticketHome from
 * the API; ticketRank is written from outside by TicketRankConsumer, which receives this model.
 * Requests run on the IO scheduler, their results arrive on the main thread, and their
 * subscriptions are kept through addDisposable. exchangeResult and ticketRecord are not written in
 * this class.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnevan.android.daily.dance.entity.ExchangeTicketResultEntity;
import com.telnevan.android.daily.dance.entity.TicketHomeEntity;
import com.telnevan.android.daily.dance.entity.TicketRankEntity;
import com.telnevan.android.daily.dance.entity.TicketRecordEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import app.network.api.DanceApiService;
import network.RetrofitClient;
import toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TicketViewModel extends BaseViewModel {
    public MutableLiveData<TicketHomeEntity.TicketHome> ticketHome = new MutableLiveData<>();
    public MutableLiveData<ExchangeTicketResultEntity.ExchangeTicketResult> exchangeResult = new MutableLiveData<>();
    public MutableLiveData<TicketRecordEntity.TicketRecord> ticketRecord = new MutableLiveData<>();
    /**
     * Public so TicketRankConsumer can set it; holds null after a rejected rank reply.
     */
    public MutableLiveData<TicketRankEntity.TicketRank> ticketRank = new MutableLiveData<>();

    public TicketViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadTicketHome() {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getTicketHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TicketHomeEntity>() {
                    @Override
                    public void accept(TicketHomeEntity ticketHomeEntity) throws Exception {
                        // A non-1 code toasts the server message and publishes null, while a
                        // thrown error publishes null with no toast.
                        if (ticketHomeEntity.getCode() == 1) {
                            ticketHome.setValue(ticketHomeEntity.getData());
                        } else {
                            ToastUtils.show(ticketHomeEntity.getMsg(), 0L);
                            ticketHome.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ticketHome.setValue(null);
                    }
                }));
    }




}
