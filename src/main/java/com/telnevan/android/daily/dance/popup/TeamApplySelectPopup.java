/*
 * Choice between two ways of joining a team. Each option hands this popup, the caller's
 * SelectListener and a fixed index to a TeamApplySelectClickListener: 0 for the auto view and 1
 * for the need-apply view. Cancel gets a PopupClickListener.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.widget.TextView;

import app.ui.listener.PopupClickListener;
import app.popup.listeners.TeamApplySelectClickListener;

import com.telnevan.android.daily.dance.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 队员招标入队方式选择
 */
public class TeamApplySelectPopup extends BasePopupWindow {

    public final static int TYPE_DEFAULT = 0;

    public TextView needApplyView;
    public TextView autoView;

    public TeamApplySelectPopup(Context context, SelectListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_team_apply_select);
        autoView = (TextView) findViewById(R.id.tv_auto);
        needApplyView = (TextView) findViewById(R.id.tv_need_apply);
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.tv_cancel).setOnClickListener(new PopupClickListener(TeamApplySelectPopup.this));
        autoView.setOnClickListener(new TeamApplySelectClickListener(this, listener, 0));
        needApplyView.setOnClickListener(new TeamApplySelectClickListener(this, listener, 1));
    }

    /**
     * Receives 0 for the auto option or 1 for the need-apply option, the indices given to the
     * click listeners.
     */
    public interface SelectListener {
        void onApplyTypeSelected(int selectPosition);
    }

}
