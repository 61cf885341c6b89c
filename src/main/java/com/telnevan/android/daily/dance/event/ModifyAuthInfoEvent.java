/*
 * Fieldless class; per its comment, receivers re-fetch personal user info.
 */
package com.telnevan.android.daily.dance.event;

public class ModifyAuthInfoEvent {
    //通知重新获取个人用户信息(实名认证等)
}
