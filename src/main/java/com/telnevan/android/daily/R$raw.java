package com.telnevan.android.daily;

/**
 * 任意文件集合
 */

public final class R$raw {
}
