/*
 * stubs/server — part of the local replacement of the app's backend server (not app code).
 * Media: writes the placeholder media files the seed data names (tiny generated PNG/JPEG images,
 * a one-second WAV tone, a placeholder MP4 and APK) into the server's data directory.
 */
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Media {

    private Media() {
    }

    /** Writes {@code name} into {@code dir} unless it exists; the kind follows the extension. */
    static void ensure(Path dir, String name) throws IOException {
        Path file = dir.resolve(name);
        if (Files.exists(file)) {
            return;
        }
        Files.createDirectories(file.getParent());
        String lower = name.toLowerCase();
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            Files.write(file, image(name, lower.endsWith(".png") ? "png" : "jpg"));
        } else if (lower.endsWith(".wav") || lower.endsWith(".mp3")) {
            Files.write(file, wav());
        } else if (lower.endsWith(".mp4")) {
            Files.write(file, mp4Placeholder());
        } else if (lower.endsWith(".apk")) {
            Files.write(file, apkPlaceholder());
        } else {
            Files.write(file, ("placeholder " + name + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** A 64x64 image in a colour derived from the name, with a darker diagonal band. */
    static byte[] image(String name, String format) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        g.setColor(c);
        g.fillRect(0, 0, 64, 64);
        g.setColor(c.darker());
        for (int i = 0; i < 64; i++) {
            g.fillRect(i, i, 8, 1);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    /** One second of a 440 Hz tone, 8 kHz mono 8-bit PCM WAV. */
    static byte[] wav() {
        int rate = 8000;
        int n = rate;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) {
            b.put((byte) (128 + (int) (60 * Math.sin(2 * Math.PI * 440 * i / rate))));
        }
        return b.array();
    }

    /** An ISO-BMFF file with an ftyp box and an empty mdat: a stand-in, not playable footage. */
    static byte[] mp4Placeholder() {
        ByteBuffer b = ByteBuffer.allocate(32 + 8);
        b.putInt(32).put("ftyp".getBytes(StandardCharsets.US_ASCII)).put("isom".getBytes(StandardCharsets.US_ASCII)).putInt(512)
                .put("isomiso2avc1mp41".getBytes(StandardCharsets.US_ASCII));
        b.putInt(8).put("mdat".getBytes(StandardCharsets.US_ASCII));
        return b.array();
    }

    /** A zip with one text entry; the update flow only downloads it. */
    static byte[] apkPlaceholder() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write("placeholder update package of the local server\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
