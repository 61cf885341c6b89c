package loading;

/**
 * Loading-state holder of the video detail page. The page only creates one and keeps it; nothing
 * is called on it.
 */
public class LoadingHelper {

    public LoadingHelper() {
    }
}
