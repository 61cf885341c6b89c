/* Stand-in for GuideView's GuideBuilder (not served): collects the target view, the mask alpha,
   the highlight's corner radius and padding (dp), auto-dismiss and the components, then
   createGuide() makes the Guide. */
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    View targetView;
    int alpha = 150;
    int cornerDp;
    int paddingDp;
    boolean autoDismiss = true;
    /** Whether the highlighted target lets touches through the mask to the view below. */
    boolean overlayTarget;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    /** 0..255 opacity of the black mask. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** When true any tap on the mask dismisses the guide; when false only the app does. */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int cornerDp) {
        this.cornerDp = cornerDp;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int paddingDp) {
        this.paddingDp = paddingDp;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
