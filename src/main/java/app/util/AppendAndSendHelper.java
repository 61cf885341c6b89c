package app.util;

import messaging.MessageSink;

/**
 * 拼接字符串与字符后交给下游发送的工具类
 */
public final class AppendAndSendHelper {

    /**
     * 拼接 text 与 c 后，把 builder 的全部内容交给 sender.send
     * @param builder StringBuilder 拼接工具
     * @param text 待拼接字符串
     * @param c 待拼接字符
     * @param sender 发送接口
     */
    public static void appendCharAndSend(StringBuilder builder, String text, char c, MessageSink sender) {
        builder.append(text);
        builder.append(c);
        // Everything in builder is sent, including any text it held before this call, not only
        // text and c.
        sender.send(builder.toString());
    }
}
