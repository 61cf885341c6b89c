package com.telnevan.android.daily;

/**
 * 颜色值资源集合
 */

public final class R$color {
}
