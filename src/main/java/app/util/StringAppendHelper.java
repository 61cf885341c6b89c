package app.util;

import provider.BuilderSupplier;

import route.RouteBuilder;

/**
 * StringBuilder 拼接相关静态工具方法类（Int + String）
 */
public final class StringAppendHelper {

    /**
     * The builder is changed in place: number, then text. The returned value comes from supplier
     * alone, not from the builder.
     */
    public static RouteBuilder appendIntAndString(int number, StringBuilder builder, String text, BuilderSupplier supplier) {
        builder.append(Integer.valueOf(number));
        builder.append(text);
        return supplier.get();
    }
}
