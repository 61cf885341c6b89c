/*
 * Fieldless marker, so any one instance is interchangeable with another.
 */
package com.telnevan.android.daily.dance.event;

public class CloseLoginPageEvent {
    //关闭登录页
}
