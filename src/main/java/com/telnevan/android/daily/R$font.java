package com.telnevan.android.daily;

/**
 * 字体集合
 */

public final class R$font {
}
