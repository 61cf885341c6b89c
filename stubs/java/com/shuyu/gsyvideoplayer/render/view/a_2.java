/* Stand-in for the R8 short name of GSYVideoPlayer's IGSYRenderView (library not served): the view
   the video is drawn into, with a transform matrix (the app mirrors the picture through it). */
package com.shuyu.gsyvideoplayer.render.view;

import android.graphics.Matrix;
import android.view.View;

public interface a_2 {
    void setRenderTransform(Matrix transform);

    View getRenderView();
}
