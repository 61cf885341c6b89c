package network;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import interceptor.HeaderInterceptor;
import interceptor.LogInterceptor;
import interceptor.ParamsInterceptor;
import interceptor.ResponseInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one HTTP client: Retrofit with RxJava2 call adapter and Gson converter over OkHttp
 * with the header, params, response and log interceptors.
 *
 * <p>The server comes from ONE setting, the Java system property {@value #SERVER_PROPERTY}
 * (default {@value #DEFAULT_SERVER}, this machine). The API base URL and the H5 base
 * ({@link #h5Url(String)}) are both built from it.
 */
public class RetrofitClient {

    public static final String SERVER_PROPERTY = "dance.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18080/";

    public static final CallAdapter.Factory callAdapterFactory = RxJava2CallAdapterFactory.create();
    public static final Converter.Factory converterFactory = GsonConverterFactory.create();

    private static volatile RetrofitClient instance;

    /** Retrofit instances by base URL; a debug screen may replace the entry (then that one is used). */
    public final Map<String, Retrofit> retrofitMap = new ConcurrentHashMap<>();
    private String settingUrl = "";

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /** The server base URL of the setting, always ending in '/'. */
    public static String baseUrl() {
        String url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER).trim();
        if (url.isEmpty()) {
            url = DEFAULT_SERVER;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** An H5 page of the server, e.g. {@code h5Url("#/pages/setting/agreement?type=1")}. */
    public static String h5Url(String pageAndQuery) {
        return baseUrl() + "h5/" + pageAndQuery;
    }

    /** The host name of the setting (used where a host, not a URL, is wanted). */
    public static String serverHost() {
        return okhttp3.HttpUrl.get(baseUrl()).host();
    }

    public static OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new ParamsInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .addInterceptor(new LogInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static Retrofit createRetrofit(String url) {
        return new Retrofit.Builder()
                .client(createClient())
                .baseUrl(url)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build();
    }

    /** The Retrofit in use: the one a debug screen put into the map, else the one of the setting. */
    public static Retrofit getRetrofit() {
        RetrofitClient client = getInstance();
        String url = baseUrl();
        Retrofit retrofit = client.retrofitMap.get(url);
        // A debug screen's entry replaces the setting's (it clears the map first); a changed
        // setting still gets its own.
        if (retrofit == null && !client.retrofitMap.isEmpty() && !client.retrofitMap.containsKey(client.settingUrl)) {
            retrofit = client.retrofitMap.values().iterator().next();
        }
        if (retrofit == null) {
            retrofit = createRetrofit(url);
            client.retrofitMap.put(url, retrofit);
            client.settingUrl = url;
        }
        return retrofit;
    }

    public <S> S create(Class<S> service) {
        return getRetrofit().create(service);
    }

    public <S> S createService(Class<S> service) {
        return create(service);
    }
}
