/*
 * Asks the user to confirm converting coins into cash. The constructor builds a prompt with both
 * amounts coloured red, plus a cash label whose unit character is resized. The confirm button
 * calls WalletHomeActivity.exchangeMoney with either the amount or the account held by the
 * listener, then dismisses.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.wallet.WalletHomeActivity;

import span.SpanText;
import wallet.ui.ConfirmExchangeListener;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmExchangeCashPopup extends BasePopupWindow {

    public Context context;
    public TextView coinView;
    public TextView cashView;


    public ConfirmExchangeCashPopup(Context context1, String coinText, String cashText, ExchangeCashConfirmListener listener) {
        super(context1, 0, 0);
        this.context = context1;
        setContentView(R.layout.popup_confirm_exchange_cash);
        coinView = (TextView) findViewById(R.id.tv_coin);
        cashView = (TextView) findViewById(R.id.tv_cash);

        String value = new StringBuilder()
                .append("请确认使用").append(coinText)
                .append("金币兑换").append(cashText).append("元人民币").toString();
        // Each amount starts right after the character before it. The prompt begins 请确认使用, so 用 is
        // at index 4. indexOf takes the first match, so these offsets hold only while coinText
        // contains neither 用 nor 换.
        int start1 = value.indexOf("用") + 1;
        int start2 = value.indexOf("换") + 1;
        // Highlight the coin and cash amounts in red
        SpanText.Builder builder = new SpanText.Builder(value);
        // Both spans use the same opaque red given as ARGB; the colors, colorStarts and colorEnds
        // arrays are paired by index.
        builder.colors = new int[]{0xffe20000, 0xffe20000};
        builder.colorStarts = new int[]{start1, start2};
        // Each end is the start plus the amount's length. For coinText "100", that is 5 +
        // 3 = 8.
        builder.colorEnds = new int[]{start1 + coinText.length(), start2 + cashText.length()};
        coinView.setText(builder.build());


        String value2 = new StringBuilder().append(cashText).append("元").toString();
        // Resize the trailing currency unit
        SpanText.Builder builder2 = new SpanText.Builder(value2);
        // Only the final character, 元, gets the font_28 size. For cashText "2.5" the value is 2.5元
        // and the span covers indexes 3 to 4.
        builder2.sizes = new int[]{(int) this.context.getResources().getDimension(R.dimen.font_28)};
        builder2.sizeStarts = new int[]{value2.length() - 1};
        builder2.sizeEnds = new int[]{value2.length()};
        cashView.setText(builder2.build());

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener must actually be a ConfirmExchangeListener for this cast.
                    ConfirmExchangeListener confirmExchangeListener = (ConfirmExchangeListener) listener;
                    // A non-empty amount takes priority: exchangeMoney then gets the amount and a
                    // null account. Otherwise it gets a null amount and the listener's account.
                    if (!TextUtils.isEmpty(confirmExchangeListener.amount)) {
                        WalletHomeActivity.exchangeMoney(confirmExchangeListener.activity, confirmExchangeListener.amount, null);
                    } else {
                        WalletHomeActivity.exchangeMoney(confirmExchangeListener.activity, null, confirmExchangeListener.account);
                    }
                }
                dismiss();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Has no methods; the popup uses it only through the cast to ConfirmExchangeListener.
     */
    public interface ExchangeCashConfirmListener {
    }
}
