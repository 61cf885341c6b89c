/*
 * Appends first and then second to builder, then returns the control status that transform
 * reports, read after both appends.
 */
package app.util;

import upnp.Action;

import upnp.UPnPStatus;

/**
 * StringBuilder 拼接相关静态工具方法类（String + String）
 */
public final class StringPairAppendHelper {

    public static UPnPStatus appendTwoStrings(StringBuilder builder, String first, String second, Action transform) {
        builder.append(first);
        builder.append(second);
        return transform.getControlStatus();
    }
}
