/*
 * Success handler for the watch-time report: it casts the reply to BaseEntity, reads its code and
 * posts nothing to the view model.
 */
package com.telnevan.android.daily.dance.module.home.litevideo.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

public class BaseEntityConsumer implements Consumer {
    public BaseEntityConsumer(LiteVideoModel liteVideoModel) {
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseEntity entity = (BaseEntity) o;
        entity.getCode();
    }
}
