/* Stand-in for UCrop's crop screen (not served): no UI; it loads the source image (through the
   request's UCropImageEngine when there is one), cuts the largest centred area of the requested
   aspect ratio, scales it down to the maximum size, writes it to the output Uri and finishes with
   RESULT_OK, or with UCrop.RESULT_ERROR and the error. Must be declared in the manifest. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No control here lets the user choose an area or cancel, unlike UCrop's crop screen. The
        // result is RESULT_OK or UCrop.RESULT_ERROR as soon as the image has been loaded and
        // written.
        final Intent request = getIntent();
        final Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        final int maxX = request.getIntExtra(UCrop.EXTRA_MAX_X, 0);
        final int maxY = request.getIntExtra(UCrop.EXTRA_MAX_Y, 0);
        UCropImageEngine engine = UCrop.imageEngine;
        if (engine != null && input != null) {
            engine.loadImage(this, input, maxX > 0 ? maxX * 4 : 2048, maxY > 0 ? maxY * 4 : 2048,
                    new UCropImageEngine.OnCallbackListener<Bitmap>() {
                        @Override
                        public void onCall(Bitmap data) {
                            finishWith(data, request);
                        }
                    });
        } else {
            Bitmap bitmap = null;
            if (input != null) {
                try (InputStream in = getContentResolver().openInputStream(input)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception ignored) {
                    bitmap = null;
                }
            }
            finishWith(bitmap, request);
        }
    }

    private void finishWith(Bitmap source, Intent request) {
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (source == null) {
                throw new IllegalStateException("Cannot load the image to crop");
            }
            Bitmap cropped = crop(source, request.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0f),
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0f),
                    request.getIntExtra(UCrop.EXTRA_MAX_X, 0), request.getIntExtra(UCrop.EXTRA_MAX_Y, 0));
            String formatName = request.getStringExtra(UCrop.EXTRA_FORMAT);
            Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(format, request.getIntExtra(UCrop.EXTRA_QUALITY, 90), out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private static Bitmap crop(Bitmap source, float aspectX, float aspectY, int maxX, int maxY) {
        int w = source.getWidth();
        int h = source.getHeight();
        int cw = w;
        int ch = h;
        if (aspectX > 0 && aspectY > 0) {
            if (w * aspectY > h * aspectX) {
                cw = Math.round(h * aspectX / aspectY);
            } else {
                ch = Math.round(w * aspectY / aspectX);
            }
        }
        Bitmap result = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        if (maxX > 0 && maxY > 0 && (cw > maxX || ch > maxY)) {
            float scale = Math.min((float) maxX / cw, (float) maxY / ch);
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(cw * scale)), Math.max(1, Math.round(ch * scale)), true);
        }
        return result;
    }
}
