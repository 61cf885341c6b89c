/*
 * Fieldless class whose type alone is the signal; per its inner comment, it reports a successful
 * binding.
 */
package com.telnevan.android.daily.dance.event;

public class BindWxEvent {
    //绑定微信成功!
}
