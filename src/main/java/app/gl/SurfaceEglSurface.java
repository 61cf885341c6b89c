package app.gl;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import glcore.GlContext;

public class SurfaceEglSurface extends GlFrameCapture {
    public Surface surface;

    public boolean ownsSurface;


    /**
     * Constructor.
     *
     * @param glContext The {@link GlContext} that will be used to access the GL API.
     * @param surfaceTexture The {@link SurfaceTexture} onto which EGL surfaces will be created.
     */
    public SurfaceEglSurface(
            final GlContext glContext,
            final SurfaceTexture surfaceTexture
    ) {
        super(glContext, glContext.createSurface(surfaceTexture));
    }


    /**
     * Constructor.
     *
     * @param glContext The {@link GlContext} that will be used to access the GL API.
     * @param surface The {@link Surface} onto which EGL surfaces will be created.
     * @param ownsSurface Whether this object has ownership of the {@link Surface}. If it does, then
     *     the {@link Surface} will be {@link Surface#release released} when the {@link
     *     #releaseResources()} method is called.
     */
    public SurfaceEglSurface(
            final GlContext glContext,
            final Surface surface,
            final boolean ownsSurface
    ) {
        super(glContext, glContext.createSurface(surface));

        this.surface = surface;
        this.ownsSurface = ownsSurface;
    }


    @Override
    public void releaseResources() {
        super.releaseResources();
        if (ownsSurface) {
            if (surface != null) {
                surface.release();
            }
            surface = null;
        }
    }

}
