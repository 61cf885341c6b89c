package app.gl;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.GLES20;

import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

import glsurface.GlPixelSource;

import glcore.GlContext;
import glcore.GlContextHolder;
import glcore.GlUtils;

import egl.EglConstants;
import egl.EglContext;
import egl.EglSurface;

public abstract class GlFrameCapture extends GlPixelSource {

    /**
     * Compresses the current frame and writes it into an {@link OutputStream}.
     *
     * @param outputStream The {@link OutputStream} that the snapshot will be written to.
     * @param format The {@link Bitmap.CompressFormat} that will be used to compress the snapshot.
     */
    public final void compressTo(
            final OutputStream outputStream,
            final Bitmap.CompressFormat format
    ) {
        // Pixels can only be read while this surface and its context are current
        final GlContextHolder holder = (GlContext) glContext;
        final EglSurface surface = (EglSurface) eglSurface;
        final boolean isCurrent = Objects.equals(holder.eglContext, new EglContext(EGL14.eglGetCurrentContext()))
                && Objects.equals(surface, new EglSurface(EGL14.eglGetCurrentSurface(EglConstants.drawSurface)));
        if (!isCurrent) {
            throw new RuntimeException("Expected EGL context/surface is not current");
        }
        final int width = this.width > -1 ?
                this.width :
                ((GlContext) glContext).querySurfaceAttrib((EglSurface) eglSurface, EglConstants.surfaceWidth);
        final int height = this.height > -1 ?
                this.height :
                ((GlContext) glContext).querySurfaceAttrib((EglSurface) eglSurface, EglConstants.surfaceHeight);
        final ByteBuffer pixelsBuffer = ByteBuffer.allocateDirect(width * height * 4);
        pixelsBuffer.order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelsBuffer);
        GlUtils.checkError("glReadPixels");
        ((Buffer) pixelsBuffer).rewind();

        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(pixelsBuffer);
        bitmap.compress(format, 90, outputStream);
        bitmap.recycle();
    }

    public GlFrameCapture(
            final GlContext glContext,
            final EglSurface eglSurface
    ) {
        super(glContext, eglSurface);
    }
}
