package com.telnevan.android.daily;

/**
 * 在不同的分辨率下的图片
 */

public final class R$mipmap {
}
