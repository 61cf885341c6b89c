/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: an ImageView for ad images.
 * No network, so setImage(url) only remembers the address and leaves the view empty. */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    private String imageUrl;

    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ATNativeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImage(String url) {
        this.imageUrl = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
