/* Stand-in for GSYVideoPlayer's GSYVideoType (library not served): the render type setting
   (texture / surface / GL). The stand-in player always renders into a TextureView. */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;
    public static final int SUFRACE = 1;
    public static final int GLSURFACE = 2;

    private static int renderType = TEXTURE;

    public static int getRenderType() {
        return renderType;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }
}
