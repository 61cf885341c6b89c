/*
 * Share channel callback for the invite popup whose handler ignores every position; the activity
 * passed to the constructor is not kept.
 */
package wallet.ui;

import com.telnevan.android.daily.dance.module.home.mine.wallet.WithDrawActivity;
import com.telnevan.android.daily.dance.popup.InviteShareCommonPopup;

public class InviteShareListener implements InviteShareCommonPopup.ShareChannelListener {

    public InviteShareListener(WithDrawActivity activity) {
    }

    @Override
    public void onChannelSelected(int position) {
    }
    
}
