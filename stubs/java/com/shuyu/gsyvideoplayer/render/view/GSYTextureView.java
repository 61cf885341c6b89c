/* Stand-in for GSYVideoPlayer's GSYTextureView (library not served): a TextureView that hands its
   Surface to the player when it becomes available and reports each drawn frame. */
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

public class GSYTextureView extends TextureView implements a_2, TextureView.SurfaceTextureListener {

    /** Told about the surface; implemented by GSYVideoView. */
    public interface SurfaceListener {
        void onSurfaceAvailable(Surface surface);

        void onSurfaceUpdated(Surface surface);

        boolean onSurfaceDestroyed(Surface surface);
    }

    private final SurfaceListener surfaceListener;
    private Surface surface;

    public GSYTextureView(Context context, SurfaceListener surfaceListener) {
        super(context);
        this.surfaceListener = surfaceListener;
        setSurfaceTextureListener(this);
        // The JVM has no frames to show: the view lets the player's black background through
        // instead of the blank layer a TextureView without hardware acceleration draws.
        setAlpha(0f);
    }

    @Override
    public void setRenderTransform(Matrix transform) {
        setTransform(transform);
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (surfaceListener != null) surfaceListener.onSurfaceAvailable(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (surfaceListener != null) surfaceListener.onSurfaceDestroyed(surface);
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        if (surfaceListener != null) surfaceListener.onSurfaceUpdated(surface);
    }
}
