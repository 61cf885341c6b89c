/*
 * Keeps a bottom-bar image in step with its state by reloading one of two remote images. A reload
 * happens whenever a pressed or selected change is dispatched to it.
 */
package com.telnevan.android.daily.dance.widget.home_tab.tab_view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.telnevan.android.daily.dance.app.BaseApplication;

import image.ImageLoader;

/**
 * 底栏展示的图片
 */
public class MenuImageView extends AppCompatImageView {

    /**
     * Both URLs must be non-empty before any load happens; until then the view keeps whatever
     * drawable it already has.
     */
    public String selectedImageUrl;
    public String normalImageUrl;

    public MenuImageView(Context context) {
        super(context);
    }

    public MenuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        updateImage();
    }

    @Override
    public void dispatchSetSelected(boolean selected) {
        super.dispatchSetSelected(selected);
        updateImage();
    }

    /**
     * Loads the selected URL while the view is selected or pressed, otherwise the normal URL. A
     * caller that sets the URLs after the state changed must call this itself.
     */
    public final void updateImage() {
        if (!TextUtils.isEmpty(selectedImageUrl) && !TextUtils.isEmpty(normalImageUrl)) {
            ImageLoader.loadImage(BaseApplication.instance, isSelected() || isPressed() ? selectedImageUrl : normalImageUrl, this);
        }
    }

}
