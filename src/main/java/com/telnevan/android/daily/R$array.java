package com.telnevan.android.daily;

/**
 * 数组资源集合
 */

public final class R$array {
}
