package com.telnevan.android.daily;

/**
 * 作为属性存在的常量集合
 */

public final class R$attr {
}
