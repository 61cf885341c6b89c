/*
 * Fieldless class; its type alone reports the successful phone binding change named in its
 * comment.
 */
package com.telnevan.android.daily.dance.event;

public class ModifyBindPhoneSuccessEvent {
    //修改绑定手机号成功
}
