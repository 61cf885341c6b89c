package interceptor;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telnevan.common.event.GoLoginEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads the JSON envelope's {@code code} of every API answer and, for {@link #CODE_LOGIN_EXPIRED}
 * (the login is gone: MainActivity clears it and opens the login page) or
 * {@link #CODE_FORCE_UPDATE} (MainActivity checks for an update), posts a {@link GoLoginEvent}.
 * The body is passed on unchanged.
 */
public class ResponseInterceptor implements Interceptor {

    public static final int CODE_LOGIN_EXPIRED = 12138;
    public static final int CODE_FORCE_UPDATE = 12139;
    private static final long MAX_PEEK = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        MediaType type = body == null ? null : body.contentType();
        if (type == null || !"json".equals(type.subtype())) {
            return response;
        }
        int code = codeOf(response.peekBody(MAX_PEEK).string());
        if (code == CODE_LOGIN_EXPIRED || code == CODE_FORCE_UPDATE) {
            EventBus.getDefault().post(new GoLoginEvent(code));
        }
        return response;
    }

    static int codeOf(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has("code") && object.get("code").isJsonPrimitive()) {
                    return object.get("code").getAsInt();
                }
            }
        } catch (RuntimeException ignored) {
            // not an envelope
        }
        return Integer.MIN_VALUE;
    }
}
