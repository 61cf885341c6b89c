/*
 * Binds task-center tasks into item_task_list rows, each with a name, a coin reward, a description
 * and an action button. The button's label and style follow the task's type code and its
 * completion counters, with one branch for each type from "2" to "7". The public fields
 * currentProgress, totalProgress, countdownSeconds and adWatched are set from outside and read by
 * some branches. A caller that changes them must rebind the rows before the labels change.
 */
package com.telnevan.android.daily.dance.module.home.task.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.TaskCenterHomeEntity;

import java.util.List;

import utils.PreferenceHelper;
import utils.UserManager;

public class TaskListAdapter extends BaseQuickAdapter<TaskCenterHomeEntity.TaskData, BaseViewHolder> {

    public int currentProgress;
    public int totalProgress;
    public long countdownSeconds;
    public boolean adWatched;

    public TaskListAdapter(@Nullable List<TaskCenterHomeEntity.TaskData> data) {
        super(R.layout.item_task_list, data);
        // Registers tv_action so that taps on it reach the adapter's item-child click listener
        // instead of counting as a row click.
        addChildClickViewIds(R.id.tv_action);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskCenterHomeEntity.TaskData item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_gold, "+" + item.getCoins() + "金币");
        helper.setText(R.id.tv_desc, item.getContent());
        // Rows are recycled, so the extra text, the button background and the white text are reset
        // first. Without this, a grey completed style or a progress count from an earlier row
        // could stay on screen.
        helper.setText(R.id.tv_desc_extra, "");
        // Hides the divider only under the last item, for example at position 4 in a list of 5.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view_div, false);
        } else {
            helper.setVisible(R.id.view_div, true);
        }
        helper.setBackgroundResource(R.id.tv_action, R.drawable.gradient_corner16_ea6355_e93a50);
        helper.setTextColor(R.id.tv_action, 0xFFFFFFFF);
        String action;
        // In types "2" to "5" a task counts as done when claim_count equals is_complete, while
        // types "6" and "7" test whether is_complete is 1. A done task gets the grey label and
        // returns early, skipping the label set at the end.
        if ("2".equals(item.getType())) {
            // 分享任务
            if (item.getClaim_count() == item.getIs_complete()) {
                // 任务已完成
                helper.setText(R.id.tv_action, "已完成");
                helper.setTextColor(R.id.tv_action, 0xFF7C7C7C);
                helper.setBackgroundResource(R.id.tv_action, R.drawable.shape_corner16_e5e5e5);
                return;
            } else {
                action = "分享";
                // The share flag is stored per user, keyed by the prefix plus the current user id,
                // so one user's flag does not change another user's label.
                if (PreferenceHelper.getInstance().getBoolean(
                        "task_share_" + UserManager.getInstance().getUserId())) {
                    action = "领金币";
                }
            }
        } else if ("3".equals(item.getType())) {
            if (item.getClaim_count() == item.getIs_complete()) {
                // 任务已完成
                helper.setText(R.id.tv_action, "已完成");
                helper.setTextColor(R.id.tv_action, 0xFF7C7C7C);
                helper.setBackgroundResource(R.id.tv_action, R.drawable.shape_corner16_e5e5e5);
                return;
            } else {
                action = "去播放";
                if (adWatched) {
                    action = "领金币";
                }
            }
        } else if ("4".equals(item.getType())) {
            // Shows is_complete over claim_count, so 2 out of 5 reads （2/5）.
            helper.setText(R.id.tv_desc_extra, "（" + (item.getIs_complete()) + "/" + item.getClaim_count() + "）");
            if (item.getClaim_count() == item.getIs_complete()) {
                // 任务已完成
                helper.setText(R.id.tv_action, "已完成");
                helper.setTextColor(R.id.tv_action, 0xFF7C7C7C);
                helper.setBackgroundResource(R.id.tv_action, R.drawable.shape_corner16_e5e5e5);
                return;
            } else {
                action = "去播放";
                // A positive countdown replaces the label with the seconds value, so 30 gives
                // 30s后观看. At 0 the plain label returns.
                if (countdownSeconds > 0) {
                    action = countdownSeconds + "s后观看";
                }
            }
        } else if ("5".equals(item.getType())) {
            helper.setText(R.id.tv_desc_extra, "（" + currentProgress + "/" + totalProgress + "）");
            if (item.getClaim_count() == item.getIs_complete()) {
                // 任务已完成
                helper.setText(R.id.tv_action, "已完成");
                helper.setTextColor(R.id.tv_action, 0xFF7C7C7C);
                helper.setBackgroundResource(R.id.tv_action, R.drawable.shape_corner16_e5e5e5);
                return;
            } else {
                action = "去赠送";
                // Progress comes from the adapter fields, not from the item. With 3 of 3 the
                // button offers the reward, and with 2 of 3 it keeps the first label.
                if (currentProgress >= totalProgress) {
                    action = "领金币";
                }
            }
        } else if ("6".equals(item.getType())) {
            if (item.getIs_complete() == 1) {
                // 任务已完成
                helper.setText(R.id.tv_action, "已完成");
                helper.setTextColor(R.id.tv_action, 0xFF7C7C7C);
                helper.setBackgroundResource(R.id.tv_action, R.drawable.shape_corner16_e5e5e5);
                return;
            } else {
                action = "去完善";
                if (item.getIs_complete() == 2) {
                    action = "领金币";
                }
            }
        } else if ("7".equals(item.getType())) {
            if (item.getIs_complete() == 1) {
                // 任务已完成
                helper.setText(R.id.tv_action, "已完成");
                helper.setTextColor(R.id.tv_action, 0xFF7C7C7C);
                helper.setBackgroundResource(R.id.tv_action, R.drawable.shape_corner16_e5e5e5);
                return;
            } else {
                action = "去发布";
                if (item.getIs_complete() == 2) {
                    action = "领金币";
                }
            }
        } else {
            // Any other type code, or a null type, returns before the action label is set.
            return;
        }
        helper.setText(R.id.tv_action, action);
    }
}
