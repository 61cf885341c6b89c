package popup;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * XPopup's save-to-album task (library code, R8 short name kept because ImageViewerPermissionCallback
 * names it). Runs off the main thread: copies the image source (a File, or a path String) into the
 * app's pictures folder, then toasts the outcome on the main thread. The image loader argument
 * (null from the app's viewer) is not used, so a remote URL cannot be saved and gets "图片不存在！".
 */
public final class g_2 implements Runnable {

    public final Object imageLoader;
    public final Context context;
    public final Object src;

    public g_2(Object imageLoader, Context context, Object src) {
        this.imageLoader = imageLoader;
        this.context = context;
        this.src = src;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        File source = src instanceof File ? (File) src : src instanceof String ? new File((String) src) : null;
        if (source == null || !source.isFile()) {
            main.post(new ToastRunnable(context, "图片不存在！"));
            return;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName());
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            main.post(new ToastRunnable(context, "已保存到相册！"));
        } catch (Exception e) {
            main.post(new ToastRunnable(context, "保存失败！"));
        }
    }
}
