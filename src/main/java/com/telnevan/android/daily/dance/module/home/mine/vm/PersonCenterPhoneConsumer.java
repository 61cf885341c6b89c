/*
 * Applies the response to a phone update on the person-center screen. On code 1 it publishes the
 * phone value it was constructed with into PersonCenterModel.avatarUrl.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class PersonCenterPhoneConsumer implements Consumer<BaseEntity> {

    public final PersonCenterModel personCenterModel;
    /**
     * This value is captured when the consumer is built. It is what gets published on success;
     * nothing is read from the response's data.
     */
    public final String phoneValue;

    public PersonCenterPhoneConsumer(PersonCenterModel personCenterModel, String phoneValue) {
        this.personCenterModel = personCenterModel;
        this.phoneValue = phoneValue;
    }

    @Override
    public void accept(BaseEntity baseEntity) throws Exception {
        // Code 1 publishes phoneValue. Any other code passes getMsg() to ToastUtils and sets null,
        // the same null that PersonCenterErrorGConsumer hands over on errors.
        if (baseEntity.getCode() == 1) {
            personCenterModel.avatarUrl.setValue(phoneValue);
        } else {
            ToastUtils.show(baseEntity.getMsg(), 0L);
            personCenterModel.avatarUrl.setValue(null);
        }
    }
}
