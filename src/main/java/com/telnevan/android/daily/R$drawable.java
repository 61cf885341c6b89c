package com.telnevan.android.daily;

/**
 * 图片资源集合
 */

public final class R$drawable {
}
