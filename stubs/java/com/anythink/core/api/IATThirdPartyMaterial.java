/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: the material of a
 * self-rendered native ad, as the app reads it. */
package com.anythink.core.api;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

public interface IATThirdPartyMaterial {
    String getTitle();

    String getDescriptionText();

    String getCallToActionText();

    /** The network's own media view (video), or null. */
    View getAdMediaView(Object... args);

    List<String> getImageUrlList();

    String getMainImageUrl();

    int getMainImageHeight();

    int getMainImageWidth();

    View getAdLogoView();

    String getAdChoiceIconUrl();

    Bitmap getAdLogo();

    String getAdFrom();
}
