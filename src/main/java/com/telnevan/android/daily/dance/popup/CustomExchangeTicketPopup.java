/*
 * Shows a dialog where the user types how many tickets to buy with coins, given a per-ticket price
 * and a coin balance. A text watcher keeps a cost line in step with the typed count. The confirm
 * button checks that the count is non-empty, has no leading zero and costs no more than the
 * balance. When the checks pass, it posts a runnable onto the ticket page's layout carrying the
 * callback, the coin cost and the count. The listener must be a CustomExchangeCallback whose
 * activity binding is an ActivityMineTicketBinding, because confirm casts to both.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigInteger;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.databinding.ActivityMineTicketBinding;
import com.telnevan.common.base.BaseActivity;

import app.ticket.CustomExchangeCallback;
import app.ticket.ExchangeToastRunnable;
import toast.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class CustomExchangeTicketPopup extends BasePopupWindow {
    public EditText ticketInput;
    public TextView infoView;

    public CustomExchangeTicketPopup(Context context, int ticketPrice, int coinBalance, OnExchangeListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_custom_exchange_ticket);
        infoView = findViewById(R.id.tv_info);
        ticketInput = findViewById(R.id.et_ticket_count);
        ticketInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The hint shows the largest whole count the balance covers, using integer division: a
        // balance of 950 at price 100 gives 9.
        ticketInput.setHint("最多可兑换" + (coinBalance / ticketPrice) + "张");
        ticketInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String ticketCount = s.toString().trim();
                // A leading zero catches both "0" and padded values such as "012", so the cost
                // line also hides for those; only the else branch parses, so an empty string never
                // reaches BigInteger.
                if (ticketCount.startsWith("0") || ticketCount.length() == 0) {
                    infoView.setVisibility(View.GONE);
                } else {
                    infoView.setVisibility(View.VISIBLE);
                    // BigInteger keeps the product exact however many digits are typed; 3 tickets
                    // at price 100 show a cost of 300.
                    infoView.setText("需使用" + new BigInteger(ticketCount).multiply(BigInteger.valueOf(ticketPrice)) + "金币兑换");
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, confirm skips every check and only closes the popup.
                if (listener != null) {
                    String ticketCount = ticketInput.getEditableText().toString().trim();
                    if (ticketCount.length() == 0) {
                        ToastUtils.show("请输入兑换数量", 0L);
                        return;
                    } else if (ticketCount.startsWith("0")) {
                        ToastUtils.show("兑换数量不合法", 0L);
                        return;
                    } else if (new BigInteger(ticketCount).multiply(BigInteger.valueOf(ticketPrice)).compareTo(BigInteger.valueOf(coinBalance)) > 0) {
                        ToastUtils.show("最多可兑换" + (coinBalance / ticketPrice) + "张", 0L);
                        return;
                    }
                    // Hand the exchange over to the ticket page, run after a short delay
                    int coinCount = Integer.parseInt(ticketCount) * ticketPrice;
                    CustomExchangeCallback callback = (CustomExchangeCallback) listener;
                    BaseActivity activity = callback.activity;
                    ((ActivityMineTicketBinding) activity.binding).constraintLayout.postDelayed(new ExchangeToastRunnable(callback, coinCount, ticketCount), 300L);
                }
                // Closing follows the post at once, so the delayed exchange runs after the popup
                // is gone; it is queued on the page's layout, not on this popup.
                dismiss();
            }
        });
        // Opens the soft keyboard on the count field when the popup shows.
        setAutoShowKeyboard(ticketInput, true);
    }

    /**
     * Has no methods; confirm treats any non-null instance as a CustomExchangeCallback.
     */
    public interface OnExchangeListener {
    }
}
