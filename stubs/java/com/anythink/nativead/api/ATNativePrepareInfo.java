/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: the views the app hands to
 * NativeAd.prepare() (clickable views, close view, ...). */
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Stores views set for a native ad; only the close view and click-view list are readable again.
 */
public class ATNativePrepareInfo {
    private View descView;
    private View ctaView;
    private View mainImageView;
    private View adLogoView;
    private View adFromView;
    private View closeView;
    private FrameLayout.LayoutParams choiceViewLayoutParams;
    private List<View> clickViewList;

    public void setDescView(View v) { descView = v; }
    public void setCtaView(View v) { ctaView = v; }
    public void setMainImageView(View v) { mainImageView = v; }
    public void setAdLogoView(View v) { adLogoView = v; }
    public void setAdFromView(View v) { adFromView = v; }
    public void setCloseView(View v) { closeView = v; }
    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams p) { choiceViewLayoutParams = p; }
    public void setClickViewList(List<View> views) { clickViewList = views; }

    public View getCloseView() { return closeView; }
    public List<View> getClickViewList() { return clickViewList; }
}
