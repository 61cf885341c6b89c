/*
 * Empty class; receivers react to its type alone, since it holds no fields.
 */
package com.telnevan.android.daily.dance.event;

public class CloseHealthVideoDetailEvent {
    //通知关闭健康视频详情页
}
