/*
 * Popup that shows a message over a dimmed background, with an optional agreement line whose
 * bracketed title opens a web page. The constructor inflates the layout, wires a tap on the
 * background to dismiss and attaches a listener to the left button. showAgreementText replaces the
 * message with the clickable sentence. setMessageTextSize changes its size in pixels.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;

import app.ui.listener.PopupClickListener;
import razerdp.basepopup.BasePopupWindow;

public class AutoAgreePrivacyPopup extends BasePopupWindow {

    public static final int FLAG_NONE = 0;


    public Context context;

    public TextView messageView;
    public ConstraintLayout bgLayout;
    public TextView titleView;
    public TextView leftButton;
    public TextView rightButton;

    public AutoAgreePrivacyPopup(Context context) {
        super(context, FLAG_NONE, FLAG_NONE);
        this.context = context;
        setContentView(R.layout.popup_system_message_common_with_bg);

        messageView = findViewById(R.id.popup_message);
        bgLayout=findViewById(R.id.cl_bg);
        titleView=findViewById(R.id.popup_title);
        leftButton = findViewById(R.id.popup_left);
        rightButton = findViewById(R.id.popup_right);

        // The colour is ARGB, so the 0x88 alpha gives a half-transparent black backdrop.
        bgLayout.setBackgroundColor(0x88000000);

        //添加默认点击监听
        findViewById(R.id.cl_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Only the left button gets a listener here. The right button has none until a caller sets
        // one.
        leftButton.setOnClickListener(new PopupClickListener(AutoAgreePrivacyPopup.this));

    }

    public void showAgreementText(){
        SpannableString contentSpannableString = new SpannableString("已阅读并同意《内容保存协议》");
        // The span covers characters 6 to 14, the full 《内容保存协议》 title: "已阅读并同意" is 6 characters
        // and the bracketed title adds 8. It routes to the web view with the agreement URL and
        // title.
        contentSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                router.Router.getInstance()
                        .build("/web/view")
                        .withString("url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=4"))
                        .withString("page_name", "《内容保存协议》")
                        .navigation();
            }
        },6,14,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link colour applies only to spans. The rest of the text keeps the view's own colour.
        messageView.setLinkTextColor(ContextCompat.getColor(context, R.color.colorPrimary));


        messageView.setText(contentSpannableString);

        //设置点击文本生效
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setMessageTextSize(float textSize) {
        // The size is taken in raw pixels, not sp. A caller passing 16 gets 16 px, unscaled by
        // font settings.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
