/*
 * A bottom-sheet input for a custom yuan amount to exchange for coins at a fixed rate. In l() the
 * views are looked up, the rate and the limit of maxCoins / exchangeRate yuan are shown, and two
 * submit paths are wired: the Enter key and the confirm button. Both run the same checks on the
 * trimmed input: non-empty, no leading zero, and amount times rate not above maxCoins. On success
 * they post a CoinsUpdateTask to the wallet activity's content layout after 300 ms, then call c().
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.databinding.ActivityWalletHomeBinding;
import com.telnevan.common.base.BaseActivity;
import com.lxj.xpopup.core.BottomPopupView;

import toast.ToastUtils;
import wallet.ui.CoinsUpdateTask;
import wallet.ui.CustomExchangeListener;

import java.math.BigInteger;

public class CustomExchangeCashPopup extends BottomPopupView implements TextView.OnEditorActionListener {

    public ExchangeInputListener exchangeListener;
    /**
     * Coins needed per yuan. With a rate of 1000 and maxCoins of 3500, the limit shown is 3500 /
     * 1000 = 3 yuan, because integer division drops the remainder.
     */
    public int exchangeRate;
    /**
     * The coin total that an exchange request may not exceed.
     */
    public int maxCoins;
    public EditText inputView;
    public ImageView clearView;
    public TextView infoView;
    public TextView coinsView;


    public CustomExchangeCashPopup(@NonNull Context context, int rate, int coins, ExchangeInputListener listener) {
        super(context);
        exchangeListener = listener;
        exchangeRate = rate;
        maxCoins = coins;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_custom_exchange_cash;
    }

    @Override
    public void l() {
        infoView = findViewById(R.id.tv_info);
        coinsView = findViewById(R.id.tv_coins);
        clearView = findViewById(R.id.iv_clear);
        inputView = findViewById(R.id.et_ticket_count);
        // The number input type gives a digits-only keyboard, so the checks below only handle
        // empty text and leading zeros.
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputView.setImeActionLabel("完成", 0);
        inputView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only on key release, so one press of Enter is handled once rather than on
                // both the down and up events.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (exchangeListener != null) {
                        String input = inputView.getEditableText().toString().trim();
                        if (input.length() == 0) {
                            String text = "请输入兑换数量";
                            ToastUtils.show(text, 0L);
                            return true;
                        } else if (input.startsWith("0")) {
                            String text = "兑换数量不合法";
                            ToastUtils.show(text, 0L);
                            return true;
                        }
                        // BigInteger avoids overflow on long digit strings before comparing. With
                        // rate 1000 and maxCoins 3500, input 4 gives 4000 > 3500 and is refused,
                        // while 3 gives 3000 and passes.
                        if (new BigInteger(input).multiply(BigInteger.valueOf(exchangeRate)).compareTo(BigInteger.valueOf(maxCoins)) > 0) {
                            String text = new StringBuilder()
                                    .append("最多可兑换").append(maxCoins / exchangeRate).append("元").toString();
                            ToastUtils.show(text, 0L);
                            return true;
                        }
                        // After the check, input × rate is at most maxCoins, so with a positive
                        // rate both parseInt and the product stay within int range.
                        int coins = Integer.parseInt(input) * exchangeRate;
                        // The listener must be a CustomExchangeListener whose activity binding is
                        // an ActivityWalletHomeBinding; both casts depend on that.
                        CustomExchangeListener customExchangeListener = (CustomExchangeListener) exchangeListener;
                        BaseActivity activity = customExchangeListener.activity;
                        ((ActivityWalletHomeBinding) activity.binding).contentLayout.postDelayed(
                                new CoinsUpdateTask(customExchangeListener, coins, input), 300L);
                    }
                    // c() runs after a successful post and also when exchangeListener is null;
                    // every failed check returns true before reaching it.
                    c();
                }
                // Returns false even after handling Enter, so other handling of the key event
                // still proceeds.
                return false;
            }
        });

        // Appending an empty string turns the int into its decimal text.
        coinsView.setText(maxCoins + "");
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputView.setText("");
            }
        });
        String info = new StringBuilder().append("兑换比例：").append(exchangeRate).append("金币：1元").toString();
        infoView.setText(info);
        // The hint shows the same limit as the error toast, e.g. 最多可兑换3元.
        inputView.setHint(new StringBuilder().append("最多可兑换").append(maxCoins / exchangeRate).append("元").toString());
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the trimmed text is non-empty.
                if (s.toString().trim().length() > 0) {
                    clearView.setVisibility(View.VISIBLE);
                } else {
                    clearView.setVisibility(View.GONE);
                }
            }
        });
        // Repeats the Enter-key checks in the same order. The two paths are separate copies, so a
        // rule changed in one is not applied to the other.
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exchangeListener != null) {
                    String input = inputView.getEditableText().toString().trim();
                    if (input.length() == 0) {
                        String text = "请输入兑换数量";
                        ToastUtils.show(text, 0L);
                        return;
                    } else if (input.startsWith("0")) {
                        String text = "兑换数量不合法";
                        ToastUtils.show(text, 0L);
                        return;
                    }
                    if (new BigInteger(input).multiply(BigInteger.valueOf(exchangeRate)).compareTo(BigInteger.valueOf(maxCoins)) > 0) {
                        String text = new StringBuilder()
                                .append("最多可兑换").append(maxCoins / exchangeRate).append("元").toString();
                        ToastUtils.show(text, 0L);
                        return;
                    }
                    int coins = Integer.parseInt(input) * exchangeRate;
                    CustomExchangeListener customExchangeListener = (CustomExchangeListener) exchangeListener;
                    BaseActivity activity = customExchangeListener.activity;
                    ((ActivityWalletHomeBinding) activity.binding).contentLayout.postDelayed(
                            new CoinsUpdateTask(customExchangeListener, coins, input), 300L);
                }
                // As with Enter, c() follows a successful post or a null listener, while failed
                // checks return early and skip it.
                c();
            }
        });
    }


    @Override
    public void m() {
        super.m();
    }

    @Override
    public void n() {
        super.n();
    }


    /**
     * Returns true for every editor action, so no IME action gets default handling. Submission
     * goes through the key listener and the confirm button instead.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return true;
    }


    /**
     * Has no methods; the popup uses it only through the cast to CustomExchangeListener.
     */
    public interface ExchangeInputListener {
    }
}
