package com.telnevan.android.daily;

/**
 * 插值动画集合
 */

public final class R$interpolator {
}
