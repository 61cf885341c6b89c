package merge;

/**
 * Runs an ffmpeg-style merge command on the video-merge library (e0) and reports to the given
 * success, progress and error listeners.
 */
public class CommandExecutor {
    public static void executeAsync(String command, e0.d_2 success, e0.f_2 progress, e0.l_2 error) {
        e0.b.a(command, success, progress, error);
    }
}
