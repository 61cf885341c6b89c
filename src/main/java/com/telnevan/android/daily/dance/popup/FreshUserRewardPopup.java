/*
 * Shows how many coins a new user has been given, with the number enlarged. Confirm opens the task
 * center and closes, and the close icon just closes.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;

import navigation.NavigationCallback;
import router.Router;
import span.SpanText;

import razerdp.basepopup.BasePopupWindow;

public class FreshUserRewardPopup extends BasePopupWindow {
    public FreshUserRewardPopup(Context context, String coins) {
        super(context, 0, 0);
        setContentView(R.layout.popup_fresh_user_reward);
        TextView coinsView = findViewById(R.id.tv_coins);
        SpanText.Builder builder = new SpanText.Builder("已赠送" + coins + "金币");
        builder.textSizes = new int[]{(int) context.getResources().getDimension(R.dimen.len_25dp)};
        // The size span covers just the coin number, starting after the three-character prefix and
        // ending at 3 plus its length; for "1000" it covers indices 3 to 7, sized by len_25dp in
        // pixels.
        builder.starts = new int[]{3};
        builder.ends = new int[]{3 + coins.length()};
        coinsView.setText(builder.build());
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().build("/task/center").navigation(context, new NavigationCallback());
                dismiss();
            }
        });
    }
}
