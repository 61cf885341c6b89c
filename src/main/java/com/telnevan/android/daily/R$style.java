package com.telnevan.android.daily;

/**
 * 样式集合
 */

public final class R$style {
}
