/* Stand-in for the device's video decoder behind MediaMetadataRetriever (a JVM has none): the
   camera stand-in's recordings (an MP4 with a movie header and no tracks) report their duration,
   and give one plain frame per second whose shade follows the second, so a chosen position shows.
   Other sources keep Robolectric's own behaviour (data added by tests). */
package com.telnevan.android.daily.dance;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

@Implements(MediaMetadataRetriever.class)
public class RecordingRetrieverShadow extends ShadowMediaMetadataRetriever {

    @Implementation
    @Override
    protected void setDataSource(String path) {
        long durationMs = movieDuration(path);
        if (durationMs >= 0) {
            addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
            for (long second = 0; second <= durationMs / 1000; second++) {
                Bitmap frame = Bitmap.createBitmap(180, 320, Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.rgb(40, (int) (60 + second * 37 % 160), 120));
                addFrame(path, second * 1000 * 1000, frame);
            }
        }
        super.setDataSource(path);
    }

    /** The duration (ms) in the mvhd box right after ftyp, or -1 when the file is not such an MP4. */
    static long movieDuration(String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || file.length() < 60) return -1;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] head = new byte[(int) Math.min(file.length(), 256)];
            in.readFully(head);
            ByteBuffer b = ByteBuffer.wrap(head);
            int ftyp = b.getInt(0);
            if (ftyp < 8 || ftyp + 36 > head.length || b.getInt(4) != 0x66747970) return -1;
            int mvhd = ftyp + 8;
            if (b.getInt(ftyp + 4) != 0x6d6f6f76 || b.getInt(mvhd + 4) != 0x6d766864) return -1;
            long timescale = b.getInt(mvhd + 20) & 0xffffffffL;
            long duration = b.getInt(mvhd + 24) & 0xffffffffL;
            return timescale == 0 ? -1 : duration * 1000 / timescale;
        } catch (Exception e) {
            return -1;
        }
    }
}
