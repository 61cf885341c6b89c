package com.telnevan.android.daily;

/**
 * XML文件集合
 */

public final class R$xml {
}
