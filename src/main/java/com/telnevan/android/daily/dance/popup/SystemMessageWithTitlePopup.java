/*
 * Dialog with title, message, cancel and confirm text views taken from one layout. Cancel is wired
 * to an ActionClickListener built with this popup, while confirm gets no listener here.
 * setMessageWithLinks turns the two protocol strings inside the message into tappable spans that
 * route to a web view with an agreement URL, and type 1 also greys out the end of the message.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.ui.listener.ActionClickListener;
import app.util.RouterHelper;

import com.telnevan.android.daily.dance.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 带标题的对话框
 */
public class SystemMessageWithTitlePopup extends BasePopupWindow {

    public final static int TYPE_DEFAULT = 0;

    /**
     * Kept so that setMessageWithLinks can resolve strings and colours.
     */
    public Context context;
    public TextView messageView;
    public TextView titleView;
    public TextView cancelView;
    public TextView confirmView;

    public SystemMessageWithTitlePopup(Context context) {
        super(context, 0, 0);
        this.context = context;
        setContentView(R.layout.popup_system_message_with_title);
        messageView = (TextView) findViewById(R.id.popup_message);
        confirmView = (TextView) findViewById(R.id.popup_confirm);
        cancelView = (TextView) findViewById(R.id.popup_cancel);
        titleView = (TextView) findViewById(R.id.popup_title);
        getContentView().findViewById(R.id.popup_cancel).setOnClickListener(new ActionClickListener(SystemMessageWithTitlePopup.this));
    }

    /**
     * Precondition: the message must contain both protocol strings. When one is missing, indexOf
     * returns -1, so its span starts at -1 and setSpan throws.
     */
    public void setMessageWithLinks(String message, int type) {
        messageView.setText(message);
        String protocol1 = context.getString(R.string.protocol1);
        String protocol2 = context.getString(R.string.protocol2);
        int startIndex1 = message.indexOf(protocol1);
        // The end index is exclusive: a protocol 6 characters long found at index 10 covers
        // indices 10 to 15.
        int endIndex1 = startIndex1 + protocol1.length();
        int startIndex2 = message.indexOf(protocol2);
        int endIndex2 = startIndex2 + protocol2.length();
        // 创建一个 SpannableString对象
        SpannableString sp = new SpannableString(message);
        // Type 1 colours grey from the first occurrence of the fixed phrase to the end of the
        // message, so that phrase must be present as well.
        if (type == 1) {
            String text = "请您务必仔细";
            sp.setSpan(new ForegroundColorSpan(0xFF999999), message.indexOf(text), message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the "/web/view" route with the H5 agreement URL for type 1, using the
                // first protocol string as the page name; the second span does the same with type
                // 2.
                RouterHelper.createPostcard("/web/view", "url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=1"))
                        .withString("page_name", context.getString(R.string.protocol1))
                        .navigation();
            }
        }, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouterHelper.createPostcard("/web/view", "url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=2"))
                        .withString("page_name", context.getString(R.string.protocol2))
                        .navigation();
            }
        }, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link colour applies to the ClickableSpan text, and setText(sp) replaces the plain
        // text set at the top of the method.
        messageView.setLinkTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        messageView.setText(sp);
        // 点击后超链接生效
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
