package com.telnevan.android.daily;

/**
 * 整型数资源集合
 */

public final class R$integer {
}
