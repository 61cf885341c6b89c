/*
 * Shows a non-cancelable privacy-update dialog. Two clickable ranges in the message open the
 * privacy policy and the user agreement in the web route. Both buttons cast listener to
 * PrivacyUpdateListener. The left button records the listener's timestamp as "privacy_version" and
 * dismisses the listener's fragment. The right button finishes the listener's activity. onStart
 * stretches the dialog to screen width and clears its background.
 */
package com.telnevan.android.daily.dance.popup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.telnevan.android.daily.dance.R;

import app.util.RouterHelper;
import app.home.callbacks.PrivacyUpdateListener;
import utils.PreferenceHelper;

public class PrivacyDialogUpdateFragment extends DialogFragment {
    public TextView contentView;
    public TextView leftButton;
    public TextView rightButton;

    /**
     * Must be a PrivacyUpdateListener, since both button handlers cast it. If it is null, both
     * buttons do nothing.
     */
    public PrivacyActionListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_privacy_update, null);

        contentView = view.findViewById(R.id.tv_content);

        String str = "我们通过变更《隐私政策》和《用户协议》，更好的帮助您了解我们收集、使用、储存和共享个人新的情况，特别是我们所采集的个人信息类型与用途对应关系。此外，您还能了解您所享有的相关权利及实现途径，以及我们为保护好您的个人信息所采用的业界领先的安全技术。\n\n如您同意，请点击下方按钮开始接受我们更好的服务";

        SpannableString spannableString = new SpannableString(str);
        ClickableSpan p2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouterHelper.createPostcard("/web/view", "url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=2"))
                        .withString("page_name", getString(R.string.protocol2)).navigation();
            }
        };

        ClickableSpan p1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                RouterHelper.createPostcard("/web/view", "url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=1"))
                        .withString("page_name", getString(R.string.protocol1)).navigation();
            }
        };
        // Offsets are hard-coded to the text: 6 to 12 covers "《隐私政策》" (agreement type 2) and 13 to
        // 19 covers "《用户协议》" (type 1). Editing the sentence's opening shifts these.
        spannableString.setSpan(p2, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(p1, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentView.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.color_E02E24));
        contentView.setText(spannableString);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    PrivacyUpdateListener updateListener = (PrivacyUpdateListener) listener;
                    // Storing the timestamp before dismissing records that this privacy version
                    // was accepted.
                    PreferenceHelper.getInstance().put("privacy_version", updateListener.timestamp);
                    updateListener.fragment.dismiss();
                }
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the activity is finished instead of the dialog being closed, so declining
                // leaves the screen.
                if (listener != null) {
                    ((PrivacyUpdateListener) listener).activity.finish();
                }
            }
        });

        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();

        // 宽度铺满屏幕
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Only the width is forced to the screen; the current height attribute is passed back
        // unchanged.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);

        // 屏蔽其它方式结束
        getDialog().setCancelable(false);

        // A colour of 0 is fully transparent, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface PrivacyActionListener {
    }
}
