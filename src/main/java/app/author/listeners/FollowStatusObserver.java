/*
 * Applies a follow-toggle result on the author home screen: it updates the follow button, posts a
 * FollowRefreshEvent on the default EventBus with the status and user id, and adjusts the shown
 * fan count.
 */
package app.author.listeners;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.entity.FavCommonEntity;
import com.telnevan.android.daily.dance.event.FollowRefreshEvent;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorHomeActivity;
import com.telnevan.android.daily.databinding.ActivityAuthorHomeBinding;

import org.greenrobot.eventbus.EventBus;

public class FollowStatusObserver implements Observer {
    public final AuthorHomeActivity activity;

    @Override
    public void onChanged(Object obj) {
        FavCommonEntity.Info info = (FavCommonEntity.Info) obj;
        if (info != null) {
            activity.updateFollowState(info.getStatus());
            EventBus.getDefault().post(new FollowRefreshEvent(info.getStatus(), activity.userId));
            try {
                // Status 1 adds one fan and any other status removes one, so "10" becomes "11" or
                // "9"; the result is stored back as text on authorInfo.
                if (info.getStatus() == 1) {
                    activity.authorInfo.setFans_num(String.valueOf(Integer.parseInt(activity.authorInfo.getFans_num()) + 1));
                } else {
                    activity.authorInfo.setFans_num(String.valueOf(Integer.parseInt(activity.authorInfo.getFans_num()) - 1));
                }
                ((ActivityAuthorHomeBinding) activity.binding).fansCountText.setText(activity.authorInfo.getFans_num());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public FollowStatusObserver(AuthorHomeActivity activity) {
        this.activity = activity;
    }
}
