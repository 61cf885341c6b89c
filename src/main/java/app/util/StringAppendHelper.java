/*
 * Appends number and then text to builder, then returns the control status that supplier reports,
 * read after both appends.
 */
package app.util;

import upnp.Action;

import upnp.UPnPStatus;

/**
 * StringBuilder 拼接相关静态工具方法类（Int + String）
 */
public final class StringAppendHelper {

    public static UPnPStatus appendIntAndString(int number, StringBuilder builder, String text, Action supplier) {
        builder.append(Integer.valueOf(number));
        builder.append(text);
        return supplier.getControlStatus();
    }
}
