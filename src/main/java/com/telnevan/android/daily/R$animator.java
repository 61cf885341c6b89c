package com.telnevan.android.daily;

/**
 * 平滑过渡动画集合
 */

public final class R$animator {
}
