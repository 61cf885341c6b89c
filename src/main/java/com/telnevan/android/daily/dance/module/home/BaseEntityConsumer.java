/*
 * Success handler for a BaseEntity stream that reads the response code and does nothing else; it
 * does not keep the activity.
 */
package com.telnevan.android.daily.dance.module.home;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

public class BaseEntityConsumer implements Consumer<BaseEntity> {

    public BaseEntityConsumer(MainActivity activity) {
    }

    @Override
    public void accept(BaseEntity baseEntity)
            throws Exception {
        baseEntity.getCode();
    }
}
