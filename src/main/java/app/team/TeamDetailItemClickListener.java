/*
 * Handles taps on child views inside a row of TeamDetailActivity's list. The row position is
 * stored in activity.selectedPosition first, and every branch reads the row back from adapter data
 * by that index. Taps on the head, name or time views read the row's author id. A tap on the like
 * view asks the view model to update the like status, and a tap on the forward view sets share
 * mode 1 and opens the share popup. TeamDetailObserver later uses the same selectedPosition to
 * update the liked row.
 */
package app.team;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamDetailActivity;

/**
 * 子元素点击事件
 */
public class TeamDetailItemClickListener implements OnItemChildClickListener {
    public final TeamDetailActivity activity;

    public TeamDetailItemClickListener(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // 记录点击的位置
        activity.selectedPosition = position;
        // selectedPosition must already hold this row, because these branches and the like-result
        // observer both read it.
        if (view.getId() == R.id.iv_head || view.getId() == R.id.tv_name || view.getId() == R.id.tv_time) {
            String userId;
            // A row of item type 1 carries a video item; a row of any other type is read as a text
            // item.
            if (activity.adapter.getData()
                    .get(activity.selectedPosition).getItemType() == 1) {
                userId = activity.adapter.getData()
                        .get(activity.selectedPosition).getVideoItem().getAuthor_id();
            } else {
                userId = activity.adapter.getData()
                        .get(activity.selectedPosition).getTextItem().getAuthor_id();
            }
            // The route "/author/home" and the key "user_id" are passed together with the author
            // id read above.
            androidx.camera.camera2.internal.compat.workaround.d_2.a("/author/home", "user_id", userId);
        } else if (view.getId() == R.id.tv_favor) {
            // 点赞
            if (activity.adapter.getData()
                    .get(activity.selectedPosition).getItemType() == 1) {
                // The second argument is 1 for a video and 2 for a text, matching the item type;
                // the third argument is 1 in both cases.
                activity.viewModel.updateFavStatus(
                        activity.adapter.getData()
                                .get(activity.selectedPosition).getVideoItem().getId(), 1, 1);
            } else {
                activity.viewModel.updateFavStatus(
                        activity.adapter.getData()
                                .get(activity.selectedPosition).getTextItem().getId(), 2, 1);
            }
        } else if (view.getId() == R.id.tv_transpond) {
            // 转发
            activity.shareMode = 1;
            activity.showSharePopup();
        }
    }
}
