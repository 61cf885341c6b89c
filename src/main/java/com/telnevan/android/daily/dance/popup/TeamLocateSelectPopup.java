/*
 * Popup offering up to three location levels: country, province and city. Each level is wired to a
 * TeamLocateClickListener with the caller's LocateSelectListener and a fixed index of 0, 1 or 2.
 * The province row and the city row are hidden when their strings are empty, while the country row
 * is always shown.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.popup.listeners.TeamLocateClickListener;

import com.telnevan.android.daily.dance.R;

import text.StringUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 团队地区选择
 */
public class TeamLocateSelectPopup extends BasePopupWindow {

    public final static int TYPE_DEFAULT = 0;

    public TextView countryView;
    public TextView provinceView;
    public TextView cityView;

    public TeamLocateSelectPopup(Context context, String province, String city, LocateSelectListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_team_locate_select);
        countryView = (TextView) findViewById(R.id.tv_country);
        provinceView = (TextView) findViewById(R.id.tv_province);
        cityView = (TextView) findViewById(R.id.tv_city);
        // A hidden row still gets its text and click listener below, but it cannot be tapped while
        // it is GONE.
        if (StringUtils.isEmpty(province)) {
            provinceView.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(city)) {
            cityView.setVisibility(View.GONE);
        }
        provinceView.setText(province);
        cityView.setText(city);
        countryView.setOnClickListener(new TeamLocateClickListener(this, listener, 0));
        provinceView.setOnClickListener(new TeamLocateClickListener(this, listener, 1));
        cityView.setOnClickListener(new TeamLocateClickListener(this, listener, 2));
    }

    /**
     * which is 0 for country, 1 for province and 2 for city, matching the indices passed in the
     * constructor.
     */
    public interface LocateSelectListener {
        void onLocateSelected(int which);
    }

}
