/* Stand-in for GSYVideoPlayer's GSYRenderView (library not served): holder of the player's render
   view. The app reads it by its R8 short names: field a = the render view (IGSYRenderView, may be
   null before the surface is added), b() = the render view's width. */
package com.shuyu.gsyvideoplayer.render;

import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.a_2;

public class GSYRenderView {
    public a_2 a;

    /** Creates the texture view and adds it to the container, filling it. */
    public void addView(ViewGroup container, GSYTextureView.SurfaceListener listener) {
        GSYTextureView view = new GSYTextureView(container.getContext(), listener);
        container.addView(view, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        a = view;
    }

    /** Width of the render view, 0 while there is none. */
    public int b() {
        return a != null ? a.getRenderView().getWidth() : 0;
    }

    public int getHeight() {
        return a != null ? a.getRenderView().getHeight() : 0;
    }
}
