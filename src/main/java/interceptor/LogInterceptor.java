package interceptor;

import android.util.Log;

import java.io.IOException;

import app.audio.AppContext;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each request's method, URL, HTTP status and time taken (tag {@value #TAG}). */
public class LogInterceptor implements Interceptor {

    public static final String TAG = "DanceHttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            log(request.method() + " " + request.url() + " -> " + response.code()
                    + " (" + (System.nanoTime() - start) / 1_000_000 + " ms)");
            return response;
        } catch (IOException e) {
            log(request.method() + " " + request.url() + " failed: " + e);
            throw e;
        }
    }

    /** Logcat, and the request log the debug page (BridgeActivity) lists. */
    private static void log(String line) {
        Log.d(TAG, line);
        synchronized (AppContext.logs) {
            AppContext.logs.add(line);
        }
    }
}
