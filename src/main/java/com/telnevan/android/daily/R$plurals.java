package com.telnevan.android.daily;

/**
 * 复数形式资源集合
 */

public final class R$plurals {
}
