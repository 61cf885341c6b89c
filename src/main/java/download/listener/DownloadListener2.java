/*
 * Callbacks for a file download: start, cached file, success, finish, and error with code, message
 * and optional cause.
 */
package download.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface DownloadListener2 {
    void onCached(File file);

    void onError(int code, @NonNull String message, @Nullable Throwable throwable);

    void onFinish(@NonNull File file);

    void onStart();

    void onSuccess(@NonNull File file);
}
