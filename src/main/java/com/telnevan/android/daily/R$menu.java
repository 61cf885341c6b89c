package com.telnevan.android.daily;

/**
 * 菜单文件集合
 */

public final class R$menu {
}
