/*
 * Share-channel listener for the VIP detail screen. Its constructor ignores the activity it is
 * given, and onChannelSelected has an empty body, so choosing any channel has no effect through
 * this listener.
 */
package app.vip;

import com.telnevan.android.daily.dance.module.home.mine.vip.VipDetailActivity;
import com.telnevan.android.daily.dance.popup.InviteShareCommonPopup;

public class VipDetailShareListener implements InviteShareCommonPopup.ShareChannelListener {
    public VipDetailShareListener(VipDetailActivity vipDetailActivity) {

    }

    @Override
    public void onChannelSelected(int channel) {

    }
}
