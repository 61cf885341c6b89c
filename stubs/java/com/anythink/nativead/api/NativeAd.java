/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: one loaded native ad. It is a
 * template ("express") ad whose view is a plain placeholder with a close mark; prepare() wires
 * clicks and close, and reports the impression on the main Looper. */
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.core.api.StandIn;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final Context context;
    private final ATAdInfo info;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean destroyed;
    private boolean impressed;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.info = new ATAdInfo(placementId, "native");
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /**
     * Always true in this stub, so every ad takes the template path; the SDK reports for each
     * loaded ad whether it is a template ad or a self-rendered one.
     */
    public boolean isNativeExpress() {
        return true;
    }

    /** A self-rendered view is put into the container as given; a template ad (view null) puts
     *  the placeholder there. */
    public void renderAdContainer(ATNativeAdView container, View selfRenderView) {
        if (destroyed || container == null) {
            return;
        }
        if (selfRenderView != null) {
            if (selfRenderView.getParent() != container) {
                StandIn.detach(selfRenderView);
                container.addView(selfRenderView);
            }
            return;
        }
        container.removeAllViews();
        Context ctx = context != null ? context : container.getContext();
        FrameLayout box = new FrameLayout(ctx);
        box.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        box.addView(StandIn.placeholder(ctx, "native"));
        TextView close = new TextView(ctx);
        close.setText("\u00d7");
        close.setPadding(16, 4, 16, 4);
        close.setOnClickListener(v -> close(container));
        box.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        container.addView(box);
    }

    public void prepare(ATNativeAdView container, ATNativePrepareInfo prepareInfo) {
        if (destroyed || container == null) {
            return;
        }
        View.OnClickListener click = v -> {
            if (!destroyed && eventListener != null) {
                eventListener.onAdClicked(container, info);
            }
        };
        List<View> clickViews = prepareInfo == null ? null : prepareInfo.getClickViewList();
        if (clickViews != null && !clickViews.isEmpty()) {
            for (View v : clickViews) {
                v.setOnClickListener(click);
            }
        } else if (container.getChildCount() > 0) {
            View content = container.getChildAt(0);
            View target = content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0
                    ? ((ViewGroup) content).getChildAt(0) : content;
            target.setOnClickListener(click);
        }
        if (prepareInfo != null && prepareInfo.getCloseView() != null) {
            prepareInfo.getCloseView().setOnClickListener(v -> close(container));
        }
        if (!impressed) {
            impressed = true;
            StandIn.post(() -> {
                if (!destroyed && eventListener != null) {
                    eventListener.onAdImpressed(container, info);
                }
            });
        }
    }

    private void close(ATNativeAdView container) {
        if (!destroyed && dislikeListener != null) {
            dislikeListener.onAdCloseButtonClick(container, info);
        }
    }

    /** A template ad has no material of its own: every field is empty. */
    public IATThirdPartyMaterial getAdMaterial() {
        return new IATThirdPartyMaterial() {
            @Override public String getTitle() { return ""; }
            @Override public String getDescriptionText() { return ""; }
            @Override public String getCallToActionText() { return ""; }
            @Override public View getAdMediaView(Object... args) { return null; }
            @Override public List<String> getImageUrlList() { return Collections.emptyList(); }
            @Override public String getMainImageUrl() { return ""; }
            @Override public int getMainImageHeight() { return 0; }
            @Override public int getMainImageWidth() { return 0; }
            @Override public View getAdLogoView() { return null; }
            @Override public String getAdChoiceIconUrl() { return ""; }
            @Override public Bitmap getAdLogo() { return null; }
            @Override public String getAdFrom() { return ""; }
        };
    }

    /** (sic) the SDK's spelling. */
    public void destory() {
        destroyed = true;
        eventListener = null;
        dislikeListener = null;
    }
}
