/* Stand-in for the Qiniu upload SDK (8.x API, not served). put() sends the whole file as one
 * Qiniu form upload (multipart POST / with token, key, file; answer {"hash","key"}) to the
 * zone's first host, and only if that host is on this machine (localhost / loopback address):
 * the local replacement server. Any other host is refused (no outside network). The upload runs
 * on a background thread; progress and completion are reported on the main Looper. */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {
    private final Configuration config;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler,
                    UploadOptions options) {
        UploadOptions opts = options != null ? options
                : new UploadOptions(null, null, false, null, null);
        new Thread(() -> upload(filePath, key, token, handler, opts), "qiniu-standin-upload").start();
    }

    private void upload(String filePath, String key, String token, UpCompletionHandler handler,
                        UploadOptions opts) {
        // Cancellation is checked only here, once, before anything is sent; the Qiniu SDK also
        // asks the signal while the upload runs and can stop it midway.
        if (opts.cancellationSignal != null && opts.cancellationSignal.isCancelled()) {
            finish(handler, key, new ResponseInfo(ResponseInfo.CANCELLED, "cancelled by user"), null);
            return;
        }
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            finish(handler, key, new ResponseInfo(ResponseInfo.LOCAL_ERROR, "file not found: " + filePath), null);
            return;
        }
        HttpUrl url = uploadUrl();
        if (url == null) {
            finish(handler, key, new ResponseInfo(ResponseInfo.LOCAL_ERROR,
                    "stand-in uploads only to a local server; zone host refused"), null);
            return;
        }
        // Progress is reported only as 0.0 here and 1.0 after a successful answer, with nothing in
        // between, unlike the Qiniu SDK, which reports progress as the data is sent.
        progress(opts, key, 0.0);
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) {
            body.addFormDataPart("key", key);
        }
        for (Map.Entry<String, String> e : opts.params.entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue());
        }
        body.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse(opts.mimeType), file));
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(config == null ? 10 : config.connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(config == null ? 30 : config.writeTimeout, TimeUnit.SECONDS)
                .readTimeout(config == null ? 10 : config.responseTimeout, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(url).post(body.build()).build();
        try (Response response = client.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            JSONObject json = null;
            try {
                json = new JSONObject(text);
            } catch (Exception ignored) {
                // not JSON: reported through error below
            }
            String error = response.code() == 200 && json != null ? null
                    : (json != null && json.has("error") ? json.optString("error") : "HTTP " + response.code());
            if (error == null) {
                progress(opts, key, 1.0);
            }
            finish(handler, json != null && json.has("key") ? json.optString("key") : key,
                    new ResponseInfo(response.code(), error), json);
        } catch (Exception e) {
            finish(handler, key, new ResponseInfo(ResponseInfo.LOCAL_ERROR, e.toString()), null);
        }
    }

    /** The zone's first host as http(s)://host:port/, or null unless it is this machine. */
    private HttpUrl uploadUrl() {
        if (config == null || config.zone == null || config.zone.getUpDomains().length == 0) {
            return null;
        }
        // Only the first host is tried, with no retry or fallback to further hosts as the Qiniu
        // SDK does.
        String host = config.zone.getUpDomains()[0];
        if (host == null) {
            return null;
        }
        HttpUrl url = HttpUrl.parse(host.contains("://") ? host : "http://" + host);
        if (url == null) {
            return null;
        }
        String h = url.host();
        boolean local = "localhost".equalsIgnoreCase(h);
        if (!local && (h.matches("[0-9.]+") || h.contains(":"))) {
            try {
                local = InetAddress.getByName(h).isLoopbackAddress(); // IP literal: no lookup
            } catch (Exception ignored) {
                local = false;
            }
        }
        return local ? url.newBuilder().encodedPath("/").build() : null;
    }

    private void progress(UploadOptions opts, String key, double percent) {
        if (opts.progressHandler != null) {
            main.post(() -> opts.progressHandler.progress(key, percent));
        }
    }

    private void finish(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject json) {
        if (handler != null) {
            main.post(() -> handler.complete(key, info, json));
        }
    }
}
