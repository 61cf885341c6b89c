/*
 * Maps a throwable to display text by testing its type in a fixed order: HTTP status errors, then
 * an unknown host or refused connection, then timeouts, then JSON or text parse failures. Anything
 * else gives its own message. The other five static methods only delegate to getMessage.
 */
package error;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * Turns a request failure into the short message the app toasts. The callers name the one lookup
 * several ways (getMessage, from, of, messageOf, fromThrowable, toMessage); all give the same text.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static String getMessage(Throwable throwable) {
        if (throwable instanceof HttpException) {
            // Puts the status code in the text, so a 404 reply gives 网络错误(404).
            return "网络错误(" + ((HttpException) throwable).code() + ")";
        }
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return "网络连接失败，请检查网络";
        }
        if (throwable instanceof SocketTimeoutException) {
            return "网络连接超时";
        }
        if (throwable instanceof JsonParseException || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            return "数据解析错误";
        }
        // A null throwable fails every instanceof test above, so it reaches this check and gets
        // 未知错误; a throwable with no message gets the same text.
        if (throwable == null || throwable.getMessage() == null) {
            return "未知错误";
        }
        return throwable.getMessage();
    }

    public static String from(Throwable throwable) {
        return getMessage(throwable);
    }

    public static String of(Throwable throwable) {
        return getMessage(throwable);
    }

    public static String messageOf(Throwable throwable) {
        return getMessage(throwable);
    }

    public static String fromThrowable(Throwable throwable) {
        return getMessage(throwable);
    }

    public static String toMessage(Throwable throwable) {
        return getMessage(throwable);
    }
}
