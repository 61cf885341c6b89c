package qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/**
 * Draws a square QR code bitmap (ZXing QRCodeWriter): dark modules in the given colour on white,
 * with an optional logo centred over it, scaled to logoRatio of the code's side. Returns null when
 * the content cannot be encoded.
 */
public final class QrCodeEncoder {

    private QrCodeEncoder() {
    }

    public static Bitmap createQrCode(String content, int size, Bitmap logo, float logoRatio,
                                      Map<EncodeHintType, ?> hints, int color) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, size, size, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? color : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null && logoRatio > 0) {
                int logoSize = (int) (Math.min(width, height) * logoRatio);
                int left = (width - logoSize) / 2;
                int top = (height - logoSize) / 2;
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
            }
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Same as {@link #createQrCode}. */
    public static Bitmap encode(String content, int size, Bitmap logo, float logoRatio,
                                Map<EncodeHintType, ?> hints, int color) {
        return createQrCode(content, size, logo, logoRatio, hints, color);
    }
}
