package com.telnevan.android.daily;

/**
 * 与各个组件相关的整数常量
 */

public final class R$id {
}
