/*
 * Displays a freshly loaded native ad inside control.adContainer. An express ad renders itself.
 * For a self-rendered ad, the listener fills the layout under cl_ad_root with the ad's
 * description, call to action, media, logo, choice icon and source text. Each slot that has
 * content is registered on a prepare info handed to prepare, and slots without content are hidden.
 * The previously stored ad is destroyed before the new one is kept, then renderAdContainer,
 * prepare and the dislike listener are applied in that order.
 */
package app.nativead;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.core.api.AdError;
import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.telnevan.android.daily.dance.R;

import java.util.ArrayList;
import java.util.List;

public class CustomNativeAdLoadListener implements ATNativeNetworkListener {
    public final CustomNativeAdControl control;

    public CustomNativeAdLoadListener(final CustomNativeAdControl instance, final int index, final String tag) {
        this.control = instance;

    }

    @Override
    public void onNativeAdLoaded() {
        CustomNativeAdControl.log("onNativeAdLoaded");
        try {
            Activity activity = control.activity;
            // Only an existing, finishing activity stops the display; an exception from the check
            // is printed and ignored.
            if (activity != null && activity.isFinishing()) {
                CustomNativeAdControl.log("Activity is destroy!!!!!!!");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CustomNativeAdControl.log("showNativeAd");
        // Records entry into control.scenario before the ready ad is taken.
        ATNative.entryAdScenario(control.scenario, "native_ad_show_1");
        ATNative nativeLoader = control.nativeLoader;
        // Nothing is shown unless a loader is set and reports a ready ad.
        if (nativeLoader != null && nativeLoader.checkAdStatus().isReady()) {
            NativeAd nativeAd = control.nativeLoader.getNativeAd();
            if (nativeAd != null) {
                // The stored ad is destroyed before being replaced, so only the newest ad stays
                // live in control.
                NativeAd previousAd = control.nativeAd;
                if (previousAd != null) {
                    previousAd.destory();
                }
                control.nativeAd = nativeAd;
                nativeAd.setNativeEventListener(new CustomNativeAdEventListener(control));
                // Starts as the extended prepare info used for express ads; the self-rendered
                // branch swaps in a plain ATNativePrepareInfo.
                ATNativePrepareInfo prepareInfo = new ATNativePrepareExInfo();
                // adContainer's layout must contain cl_ad_root: every self-rendered view is looked
                // up under it, and the same view is later passed to renderAdContainer.
                control.contentView = control.adContainer.findViewById(R.id.cl_ad_root);
                control.adContainer.setVisibility(View.VISIBLE);
                View renderView;
                // The ad's express flag picks the path: self-rendered ads fill this layout here,
                // while express ads get a null render view below.
                if (!control.nativeAd.isNativeExpress()) {
                    // self-rendered ad: bind the ad material to the layout's own views
                    prepareInfo = new ATNativePrepareInfo();
                    CustomNativeAdControl.log("自渲染");
                    // control.activity supplies resources and the context for new image views, so
                    // self-rendered ads need it set.
                    Context context = control.activity;
                    IATThirdPartyMaterial adMaterial = control.nativeAd.getAdMaterial();
                    View contentView = control.contentView;
                    TextView descView = (TextView) contentView.findViewById(R.id.tv_ad_name);
                    TextView ctaView = (TextView) contentView.findViewById(R.id.tv_ad_check);
                    TextView adFromView = (TextView) contentView.findViewById(R.id.native_ad_from);
                    FrameLayout mediaContainer = (FrameLayout) contentView.findViewById(R.id.native_ad_content_image_area);
                    ATNativeImageView logoView = (ATNativeImageView) contentView.findViewById(R.id.native_ad_logo);
                    View closeView = contentView.findViewById(R.id.iv_close_ad);
                    FrameLayout logoContainer = (FrameLayout) contentView.findViewById(R.id.native_ad_logo_container);
                    // Only views that show content are added: description, call to action and the
                    // main image when one is created.
                    ArrayList<View> clickViews = new ArrayList<>();
                    adMaterial.getTitle();
                    String descriptionText = adMaterial.getDescriptionText();
                    // Each text slot is filled, registered and made clickable only when the ad
                    // supplies text; an empty or null string hides it with GONE, so it takes no
                    // space.
                    if (!TextUtils.isEmpty(descriptionText)) {
                        descView.setText(descriptionText);
                        prepareInfo.setDescView(descView);
                        clickViews.add(descView);
                        descView.setVisibility(View.VISIBLE);
                    } else {
                        descView.setVisibility(View.GONE);
                    }
                    String callToActionText = adMaterial.getCallToActionText();
                    if (!TextUtils.isEmpty(callToActionText)) {
                        ctaView.setText(callToActionText);
                        prepareInfo.setCtaView(ctaView);
                        clickViews.add(ctaView);
                        ctaView.setVisibility(View.VISIBLE);
                    } else {
                        ctaView.setVisibility(View.GONE);
                    }
                    // A non-null media view from the ad takes priority over the image URLs below.
                    View adMediaView = adMaterial.getAdMediaView(mediaContainer);
                    List<String> imageUrlList = adMaterial.getImageUrlList();
                    int mainImageHeight = adMaterial.getMainImageHeight();
                    int mainImageWidth = adMaterial.getMainImageWidth();
                    // The screen width in pixels sizes landscape media.
                    int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                    FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    boolean isPortrait;
                    // Landscape only when both sizes are known and width exceeds height. For
                    // example, 1280x720 gives width = screen width and height MATCH_PARENT. A
                    // 720x1280 or 500x500 image, or an unknown size of 0, takes the portrait case
                    // with MATCH_PARENT both ways.
                    if (mainImageWidth > 0 && mainImageHeight > 0 && mainImageWidth > mainImageHeight) {
                        mediaParams.width = widthPixels;
                        mediaParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        CustomNativeAdControl.log("isPortrait false");
                        isPortrait = false;
                    } else {
                        CustomNativeAdControl.log("isPortrait true");
                        mediaParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        mediaParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        isPortrait = true;
                    }
                    // Clears media left from an earlier ad before anything new is added.
                    mediaContainer.removeAllViews();
                    if (adMediaView != null) {
                        // A view can have only one parent and Android throws when adding a child
                        // that already has one, so the media view is detached first.
                        if (adMediaView.getParent() != null) {
                            ((ViewGroup) adMediaView.getParent()).removeView(adMediaView);
                        }
                        mediaParams.gravity = Gravity.CENTER;
                        adMediaView.setLayoutParams(mediaParams);
                        mediaContainer.addView(adMediaView, mediaParams);
                        mediaContainer.setVisibility(View.VISIBLE);
                        CustomNativeAdControl.log("video");
                    } else if (imageUrlList == null || imageUrlList.size() <= 1) {
                        if (!TextUtils.isEmpty(adMaterial.getMainImageUrl())) {
                            ATNativeImageView mainImageView = new ATNativeImageView(context);
                            mainImageView.setImage(adMaterial.getMainImageUrl());
                            // Portrait images fit inside the area, while landscape ones fill it
                            // and are cropped.
                            if (isPortrait) {
                                mainImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                CustomNativeAdControl.log("main image isPortrait");
                            } else {
                                CustomNativeAdControl.log("main image not isPortrait");
                                mainImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                            mainImageView.setLayoutParams(mediaParams);
                            mediaContainer.addView(mainImageView, mediaParams);
                            // Registered as the main image and added to the clickable views.
                            prepareInfo.setMainImageView(mainImageView);
                            clickViews.add(mainImageView);
                            mediaContainer.setVisibility(View.VISIBLE);
                            CustomNativeAdControl.log("main image");
                        } else {
                            // With neither media nor a main image URL, the area is emptied and
                            // hidden.
                            mediaContainer.removeAllViews();
                            mediaContainer.setVisibility(View.GONE);
                        }
                    } else {
                        // With several image URLs this only logs, so the media area stays empty
                        // after the earlier clear.
                        CustomNativeAdControl.log("mutiImage");
                    }
                    // A ready-made logo view from the ad goes into the logo container. Otherwise
                    // the container is hidden and the single logo view shows the choice icon URL,
                    // or else the bitmap, or is hidden when neither exists.
                    View adLogoView = adMaterial.getAdLogoView();
                    if (adLogoView != null) {
                        logoContainer.setVisibility(View.VISIBLE);
                        logoContainer.removeAllViews();
                        logoContainer.addView(adLogoView);
                    } else {
                        logoContainer.setVisibility(View.GONE);
                        String adChoiceIconUrl = adMaterial.getAdChoiceIconUrl();
                        Bitmap adLogo = adMaterial.getAdLogo();
                        // The icon URL is tried before the bitmap, and only a shown logo is
                        // registered with prepareInfo.
                        if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                            logoView.setImage(adChoiceIconUrl);
                            logoView.setVisibility(View.VISIBLE);
                            prepareInfo.setAdLogoView(logoView);
                        } else if (adLogo == null) {
                            logoView.setImageBitmap(null);
                            logoView.setVisibility(View.GONE);
                        } else {
                            logoView.setImageBitmap(adLogo);
                            logoView.setVisibility(View.VISIBLE);
                            prepareInfo.setAdLogoView(logoView);
                        }
                    }
                    // The choice view is 40dp by 10dp, converted to pixels and pinned to the
                    // bottom right.
                    FrameLayout.LayoutParams choiceParams = new FrameLayout.LayoutParams(
                            (int) context.getResources().getDimension(R.dimen.len_40dp),
                            (int) context.getResources().getDimension(R.dimen.len_10dp));
                    choiceParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    prepareInfo.setChoiceViewLayoutParams(choiceParams);
                    String adFrom = adMaterial.getAdFrom();
                    int adFromVisibility;
                    // The source text view is registered either way and is hidden with GONE when
                    // the ad gives no source.
                    if (!TextUtils.isEmpty(adFrom)) {
                        adFromView.setText(adFrom);
                        adFromVisibility = View.VISIBLE;
                    } else {
                        adFromVisibility = View.GONE;
                    }
                    adFromView.setVisibility(adFromVisibility);
                    prepareInfo.setAdFromView(adFromView);
                    // The close view is registered on its own, apart from the clickable list.
                    prepareInfo.setCloseView(closeView);
                    prepareInfo.setClickViewList(clickViews);
                    // Self-rendered ads render into the filled cl_ad_root layout.
                    renderView = control.contentView;
                } else {
                    CustomNativeAdControl.log("模板渲染");
                    // Express ads get a null view and render into adContainer themselves.
                    renderView = null;
                }
                // Render, then prepare, then the dislike listener, in the same order for both
                // paths.
                control.nativeAd.renderAdContainer(control.adContainer, renderView);
                control.nativeAd.prepare(control.adContainer, prepareInfo);
                // Close taps go to CustomNativeDislikeListener.
                control.nativeAd.setDislikeCallbackListener(new CustomNativeDislikeListener(control));
            }
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        // A failed load leaves the current ad and views untouched.
        CustomNativeAdControl.log("onNativeAdLoadFail:" + adError.getFullErrorInfo());
    }
}
