/*
 * Fieldless marker; per its comment, it reports that sharing succeeded.
 */
package com.telnevan.android.daily.dance.event;

public class ShareSuccessEvent {
    //分享成功
}
