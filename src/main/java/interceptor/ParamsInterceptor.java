package interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's common query parameters to every request to the API: {@code platform=android}
 * and {@code timestamp} (epoch seconds). The server ignores parameters it does not know.
 */
public class ParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (url.queryParameter("platform") != null) {
            return chain.proceed(request);
        }
        HttpUrl withParams = url.newBuilder()
                .addQueryParameter("platform", "android")
                .addQueryParameter("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                .build();
        return chain.proceed(request.newBuilder().url(withParams).build());
    }
}
