package com.telnevan.android.daily;

/**
 * 布局文件集合
 */

public final class R$layout {
}
