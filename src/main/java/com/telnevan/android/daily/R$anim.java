package com.telnevan.android.daily;

/**
 * 动画资源集合
 */

public final class R$anim {
}
