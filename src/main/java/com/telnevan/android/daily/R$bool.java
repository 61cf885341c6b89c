package com.telnevan.android.daily;

/**
 * 布尔变量集合
 */

public final class R$bool {
}
