/*
 * Event with no fields, so receivers can react only to its type being posted.
 */
package com.telnevan.android.daily.dance.entity;

//关闭订票首页
public class FinishTicketHomePageEvent {
    public FinishTicketHomePageEvent(){}
}
