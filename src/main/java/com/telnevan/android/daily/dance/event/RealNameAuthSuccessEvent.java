/*
 * Fieldless class; its type alone reports the success its inner comment names.
 */
package com.telnevan.android.daily.dance.event;

public class RealNameAuthSuccessEvent {
    //实名认证成功
}
