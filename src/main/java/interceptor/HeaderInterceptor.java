package interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import utils.UserManager;

/**
 * Adds the login token of the signed-in user as the header {@value #TOKEN_HEADER} (the app's
 * convention; the server reads this header). Nothing is added while logged out.
 */
public class HeaderInterceptor implements Interceptor {

    public static final String TOKEN_HEADER = "token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserManager.getInstance().token;
        if (TextUtils.isEmpty(token) || request.header(TOKEN_HEADER) != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(TOKEN_HEADER, token).build());
    }
}
