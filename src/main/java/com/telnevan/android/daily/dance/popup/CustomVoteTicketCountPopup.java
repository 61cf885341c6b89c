/*
 * Asks how many vote tickets to give away, capped at maxCount. On a valid confirm it passes the
 * typed count, as a string, to VoteTicketPopup.Exchange for the popup held by the listener, which
 * must be a VoteTicketCountListener. Empty input, a leading zero or a count above the cap each
 * show a toast and leave the popup open.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.telnevan.android.daily.dance.R;

import toast.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class CustomVoteTicketCountPopup extends BasePopupWindow {
    public EditText ticketInput;

    public CustomVoteTicketCountPopup(Context context, int maxCount, OnVoteCountListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_custom_vote_ticket_count);
        ticketInput = findViewById(R.id.et_ticket_count);
        ticketInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        ticketInput.setHint("最多可赠送" + maxCount + "张");
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String ticketCount = ticketInput.getEditableText().toString().trim();
                    if (ticketCount.length() == 0) {
                        ToastUtils.show("请输入数量", 0L);
                        return;
                    } else if (ticketCount.startsWith("0")) {
                        ToastUtils.show("数量不合法", 0L);
                        return;
                    } else if (new java.math.BigInteger(ticketCount).compareTo(java.math.BigInteger.valueOf(maxCount)) > 0) {
                        ToastUtils.show("最多可赠送" + maxCount+ "张", 0L);
                        return;
                    }
                    VoteTicketPopup.Exchange(((VoteTicketCountListener) listener).popup, ticketCount);
                }
                // Only a passing confirm or a null listener gets here; the early returns above
                // keep the popup open for correction.
                dismiss();
            }
        });
        setAutoShowKeyboard(ticketInput, true);
    }

    public interface OnVoteCountListener {
    }
}
