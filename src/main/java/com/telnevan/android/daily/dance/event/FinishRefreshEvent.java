package com.telnevan.android.daily.dance.event;

/**
 * 结束刷新任务
 */
public class FinishRefreshEvent {
}
