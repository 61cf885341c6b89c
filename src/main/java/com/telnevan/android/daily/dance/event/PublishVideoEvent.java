/*
 * Fieldless marker; per its comment, it reports a successful video publish.
 */
package com.telnevan.android.daily.dance.event;

public class PublishVideoEvent {
    //通知视频发布成功
}
