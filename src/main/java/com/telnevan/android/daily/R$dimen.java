package com.telnevan.android.daily;

/**
 * 尺寸资源集合
 */

public final class R$dimen {
}
