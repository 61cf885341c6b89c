package com.telnevan.android.daily;

/**
 * 字符资源集合
 */

public final class R$string {
}
