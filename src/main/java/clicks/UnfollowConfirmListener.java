package clicks;

import android.view.View;

import com.telnevan.android.daily.dance.entity.FollowItem;
import com.telnevan.android.daily.dance.module.home.mine.subscribe.MySubscribeActivity;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;

/**
 * "确定" of the unfollow confirmation on the follow list: sends the same follow toggle the list
 * sends for a not-followed row (operate type 3, dance id 0), then closes the popup. The result
 * updates the row through the view model's followResult.
 */
public class UnfollowConfirmListener implements View.OnClickListener {
    private final MySubscribeActivity activity;
    private final FollowItem item;
    private final SystemMessageCommonPopup popup;

    public UnfollowConfirmListener(MySubscribeActivity activity, FollowItem item, SystemMessageCommonPopup popup) {
        this.activity = activity;
        this.item = item;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        activity.viewModel.operateFollow(item.getAuthor_id(), MySubscribeActivity.DEFAULT_VALUE, 3);
        popup.dismiss();
    }
}
