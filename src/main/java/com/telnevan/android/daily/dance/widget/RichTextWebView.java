/*
 * WebView for rich text whose text zoom follows a stored font-size level and changes live when a
 * font-change event is posted on the event bus. The XML constructor registers with the default
 * EventBus, marks the view as a subscriber and applies the level saved under web_font_size
 * (default 1). onDetachedFromWindow unregisters; onAttachedToWindow registers a subscriber again
 * and reapplies the saved level. Views made with the other constructors never subscribe and keep
 * the default zoom.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.event.ChangeWebViewFontEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.PreferenceHelper;

/**
 * Describe:富文本展示
 */
public class RichTextWebView extends WebView {

    /**
     * Set only by the XML constructor; lets onAttachedToWindow tell a detached subscriber that
     * should register again from a view that never subscribed.
     */
    private boolean mSubscribes;

    public RichTextWebView(@NonNull Context context) {
        super(context);
    }

    public RichTextWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        EventBus.getDefault().register(this);
        mSubscribes = true;
        setWebTextZoom(PreferenceHelper.getInstance().getInt("web_font_size", 1));
    }

    public RichTextWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Maps levels 0 to 4 onto text zoom 100% to 180% in steps of 20, so level 2 gives 140%; any
     * other value leaves the current zoom unchanged.
     */
    private void setWebTextZoom(int type) {
        WebSettings webSettings = null;
        switch (type) {
            case 0:
                webSettings = getSettings();
                webSettings.setTextZoom(100);
                break;
            case 1:
                webSettings = getSettings();
                webSettings.setTextZoom(120);
                break;
            case 2:
                webSettings = getSettings();
                webSettings.setTextZoom(140);
                break;
            case 3:
                webSettings = getSettings();
                webSettings.setTextZoom(160);
                break;
            case 4:
                webSettings = getSettings();
                webSettings.setTextZoom(180);
                break;

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check skips the first attach, when the constructor has already
        // registered; EventBus throws if the same subscriber registers twice.
        if (mSubscribes && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            // Events posted while detached were not received, so the stored level is read again.
            setWebTextZoom(PreferenceHelper.getInstance().getInt("web_font_size", 1));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach keeps the bus from holding a reference to a removed view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * MAIN mode delivers on the UI thread, where WebView settings must be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeWebViewFontEvent(ChangeWebViewFontEvent event) {
        // Passed straight to the level mapping; a value outside 0 to 4 leaves the zoom as it is.
        setWebTextZoom(event.fontSize);
    }
}
