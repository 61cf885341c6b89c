package app.util;

import provider.BuilderSupplier;

import route.RouteBuilder;

/**
 * StringBuilder 拼接相关静态工具方法类（String + String）
 */
public final class StringPairAppendHelper {

    /**
     * The builder is changed in place: first, then second. The returned value comes only from
     * transform, not from the builder.
     */
    public static RouteBuilder appendTwoStrings(StringBuilder builder, String first, String second, BuilderSupplier transform) {
        builder.append(first);
        builder.append(second);
        return transform.get();
    }
}
