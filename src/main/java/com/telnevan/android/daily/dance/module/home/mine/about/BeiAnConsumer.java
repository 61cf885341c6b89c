package com.telnevan.android.daily.dance.module.home.mine.about;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.BeiAnEntity;

import io.reactivex.functions.Consumer;

/**
 * Code 1 fills the description, the filing number, filingsUrl and algorithmBeiUrl; the URLs are
 * what enable the tv_content and tv_algorithm_desc popups. Other codes toast the server message.
 */
public class BeiAnConsumer implements Consumer {

    public final BeiAnActivity activity;

    public BeiAnConsumer(BeiAnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        BeiAnEntity beiAnEntity = (BeiAnEntity) o;
        if (beiAnEntity.getCode() == 1) {
            activity.binding.beianText.setText(beiAnEntity.getData().getFilings_desc());
            activity.binding.secondButton.setText(beiAnEntity.getData().getFilings_number());
            activity.filingsUrl = beiAnEntity.getData().getFilings_url();
            activity.algorithmBeiUrl = beiAnEntity.getData().getAlgorithm_bei_url();
        }else{
            ToastUtils.show(beiAnEntity.getMsg(), 0L);
        }
    }
}
