/*
 * Empty class used as a type-only signal; it holds no state.
 */
package com.telnevan.android.daily.dance.event;

public class FinishTeenagerPageEvent {
    //关闭青少年模式页
}
