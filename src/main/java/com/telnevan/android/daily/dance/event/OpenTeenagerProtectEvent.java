/*
 * Fieldless marker; an instance carries nothing beyond its type.
 */
package com.telnevan.android.daily.dance.event;

public class OpenTeenagerProtectEvent {
    //开启青少年保护模式成功
}
