/* Stand-in for XPopup's ImageViewerPopupView (not served): holds the images being browsed (K, the
   app's short name for the url list) and the page on show; no viewer UI of its own. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    /** The image sources (urls, files ...). */
    public List<Object> K = new ArrayList<>();
    protected int position;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public ImageViewerPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewerPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Index into K of the image on screen. */
    public int getRealPosition() {
        return K.isEmpty() ? 0 : position % K.size();
    }
}
