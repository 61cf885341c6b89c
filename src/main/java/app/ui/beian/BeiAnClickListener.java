/*
 * Click handler for a popup on the filings screen. Each click opens one of two URLs held by the
 * activity, selected by the type given at construction, and then dismisses the popup.
 */
package app.ui.beian;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.mine.about.BeiAnActivity;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;

public final class BeiAnClickListener implements View.OnClickListener {


        public final int type;
        public final BeiAnActivity activity;
        public final SystemMessageCommonPopup popup;

    public BeiAnClickListener(BeiAnActivity activity, SystemMessageCommonPopup popup, int i) {
        this.type = i;
        this.activity =activity;
        this.popup=popup;
    }

    @Override
        public void onClick(View v) {
            // type 0 passes the filings url on, any other type the algorithm filing's url
            switch (type) {
                case 0:
                    activity.openUrl(activity.filingsUrl);
                    // The dismiss call runs only after openUrl returns, so an exception thrown by
                    // openUrl leaves the popup showing.
                    popup.dismiss();
                    return;
                default:
                    activity.openUrl(activity.algorithmBeiUrl);
                    popup.dismiss();
                    return;
            }
        }

}
