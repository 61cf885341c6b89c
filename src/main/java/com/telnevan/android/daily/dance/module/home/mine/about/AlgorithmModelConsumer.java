/*
 * Success callback for the algorithm-model request: code 1 replaces the adapter's list with the
 * response content, and any other code toasts the response msg.
 */
package com.telnevan.android.daily.dance.module.home.mine.about;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.AlgorithmModelEntity;

import io.reactivex.functions.Consumer;

public class AlgorithmModelConsumer implements Consumer {

    public final AlgorithmModelActivity activity;

    public AlgorithmModelConsumer(AlgorithmModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        AlgorithmModelEntity algorithmModelEntity = (AlgorithmModelEntity) o;
        // Only code 1 counts as success; otherwise the list is left unchanged.
        if (algorithmModelEntity.getCode() == 1) {
            activity.algorithmAdapter.setList(algorithmModelEntity.getData().getContent());
        }else{
            ToastUtils.show(algorithmModelEntity.getMsg(), 0L);
        }
    }
}
