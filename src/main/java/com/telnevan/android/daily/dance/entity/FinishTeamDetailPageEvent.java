/*
 * Event with no fields, so receivers can react only to its type being posted.
 */
package com.telnevan.android.daily.dance.entity;

//关闭团队详情页
public class FinishTeamDetailPageEvent {
    public FinishTeamDetailPageEvent() {
    }
}
