package media;

import android.media.MediaMetadataRetriever;

/**
 * Video orientation as the publish API's video_type: "1" = landscape (width ≥ height after the
 * recorded rotation), "2" = portrait. A file that cannot be read counts as "1".
 */
public class FileTypeUtils {

    public static String getVideoType(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if ("90".equals(rotation) || "270".equals(rotation)) {
                int swap = width;
                width = height;
                height = swap;
            }
            return width >= height ? "1" : "2";
        } catch (Exception e) {
            return "1";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
