package invite;

import com.telnevan.android.daily.dance.module.home.mine.MineFragment;
import com.telnevan.android.daily.dance.popup.InviteShareCommonPopup;

/**
 * Channel listener of the mine page's invite popup. The popup itself does the sharing for the
 * chosen channel, so nothing more happens here.
 */
public class InviteActionListener implements InviteShareCommonPopup.ShareChannelListener {
    public final MineFragment fragment;

    public InviteActionListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChannelSelected(int channelIndex) {
    }
}
