/* Stand-in for the unidentified video-merge library (R8 package e0, an ffmpeg command runner; not
   served, and ffmpeg's native code would not load on a JVM). b.a(command, success, progress, error)
   runs the command asynchronously. The stand-in does not mix audio: it takes the first "-i" input
   (the recorded video) and copies it to the command's last word (the output path), then reports
   on the main thread: one progress report, then success with return code 0; if the copy fails, an
   error report and then the result with return code 1 (the app's success listeners act only on
   code 0). */
package e0;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class b {
    /** Runs {@code command} on a background thread; the listeners are called on the main thread. */
    public static c_2 a(String command, d_2 success, f_2 progress, l_2 error) {
        Handler main = new Handler(Looper.getMainLooper());
        c_2 session = new c_2(command);
        new Thread(() -> {
            String message = null;
            try {
                copy(command);
            } catch (Exception e) {
                message = String.valueOf(e.getMessage());
            }
            final String failure = message;
            main.post(() -> {
                if (failure == null) {
                    if (progress != null) progress.a(new e_2(100));
                    session.k = new j_2(0);
                } else {
                    if (error != null) error.a(new k_2(failure));
                    session.k = new j_2(1);
                }
                if (success != null) success.a(session);
            });
        }, "e0-merge").start();
        return session;
    }

    /** Copies the first "-i" input to the last word of the command. */
    static void copy(String command) throws IOException {
        String[] words = command.trim().split("\\s+");
        String input = null;
        for (int i = 0; i < words.length - 1; i++) {
            if ("-i".equals(words[i])) {
                input = words[i + 1];
                break;
            }
        }
        String output = words[words.length - 1];
        if (input == null || output.equals(input)) throw new IOException("no input or output in command");
        File out = new File(output);
        File parent = out.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (InputStream in = new FileInputStream(input); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
        }
    }
}
