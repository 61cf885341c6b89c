/*
 * Observes two kinds of data for TeamDetailActivity, chosen by kind: 0 handles a team detail
 * result and any other value handles a like-status result. For a team, it stores the team and
 * works out the join button text and isJoined. These depend on the team status, the viewer's
 * selfId and selfStatus, and a preference flag kept per user and team. It then fills the header
 * and, on the first load for the viewer's own team, starts loading the post list. For a like
 * result, it updates the row at selectedPosition, set by TeamDetailItemClickListener, and
 * refreshes that row.
 */
package app.team;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.FavCommonEntity;
import com.telnevan.android.daily.dance.entity.TeamDetailEntity;
import com.telnevan.android.daily.dance.entity.TeamDetailMultiEntity;
import com.telnevan.android.daily.dance.entity.TeamVideoTxtEntity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamDetailActivity;

import utils.PreferenceHelper;
import utils.UserManager;
import image.ImageLoader;

public final class TeamDetailObserver implements Observer {

    public final TeamDetailActivity activity;
    /**
     * 0 selects the team branch; every other value selects the like branch, which casts data to
     * FavCommonEntity.Info, so each observer must be attached to data of the matching type.
     */
    public final int kind;

    public TeamDetailObserver(TeamDetailActivity activity, int kind) {
        this.kind = kind;

        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind){
            case 0:
                TeamDetailEntity.Team team = (TeamDetailEntity.Team) data;
                // A null team leaves the whole screen unchanged.
                if (team != null) {
                        activity.team = team;
                        // The manage view shows only when selfStatus is "1", selfId equals this
                        // team's id, and the team status is not 0.
                        if ("1".equals(activity.selfStatus) && TextUtils.equals(activity.selfId, activity.team.getId()) && activity.team.getStatus() != 0) {
                            activity.headerBinding.manageView.setVisibility(View.VISIBLE);
                        } else {
                            activity.headerBinding.manageView.setVisibility(View.INVISIBLE);
                        }
                        // Status 2 offers a new application and status 0 disables the button while
                        // the application waits; in both cases isJoined is false.
                        if (activity.team.getStatus() == 2) {
                            activity.binding.actionText.setVisibility(View.VISIBLE);
                            activity.binding.actionText.setText("未通过，重新申请");
                            activity.binding.actionText.setEnabled(true);
                            activity.isJoined = false;
                        } else if (activity.team.getStatus() == 0) {
                            activity.binding.actionText.setVisibility(View.VISIBLE);
                            activity.binding.actionText.setText("待审核通过");
                            activity.binding.actionText.setEnabled(false);
                            activity.isJoined = false;
                        } else {
                            // For any other status the button starts hidden with isJoined true,
                            // and the checks below may set it back to false.
                            activity.binding.actionText.setVisibility(View.INVISIBLE);
                            activity.binding.actionText.setText("申请加入");
                            activity.binding.actionText.setEnabled(true);
                            activity.isJoined = true;
                            // The key joins the user id and the team id; for example, user 42 and
                            // team 7 give "team_apply_42_7", so the flag is separate for each user
                            // and team.
                            String key = "team_apply_" + UserManager.getInstance().getUserId() + "_" + activity.teamId;
                            // With no selfId the button is shown with isJoined false, and a stored
                            // flag of 1, written in the pending case below, selects the re-apply
                            // text.
                            if (activity.selfId == null) {
                                activity.binding.actionText.setVisibility(View.VISIBLE);
                                activity.isJoined = false;
                                if (PreferenceHelper.getInstance().getInteger(key) == 1) {
                                    activity.binding.actionText.setText("未通过，重新申请");
                                } else {
                                    activity.binding.actionText.setText("申请加入");
                                }
                            } else {
                                // When selfId is this team, selfStatus "2" shows a disabled
                                // pending button and stores flag 1, while other statuses keep
                                // isJoined true. When selfId is another team, isJoined becomes
                                // false but the button stays hidden.
                                if (TextUtils.equals(activity.teamId, activity.selfId)) {
                                    if ("2".equals(activity.selfStatus)) {
                                        activity.binding.actionText.setVisibility(View.VISIBLE);
                                        activity.binding.actionText.setText("待审核通过");
                                        activity.binding.actionText.setEnabled(false);
                                        activity.isJoined = false;
                                        PreferenceHelper.getInstance().put(key, 1);
                                    }
                                } else {
                                    activity.isJoined = false;
                                }
                            }
                        }
                        // 头部元素设置
                    activity.headerBinding.clMenu.setVisibility(activity.isJoined ? View.VISIBLE : View.GONE);
                    // clMenu and tvLocate both follow isJoined, but clMenu is GONE when hidden and
                    // tvLocate is INVISIBLE, so only tvLocate keeps its space.
                    activity.headerBinding.tvLocate.setVisibility(activity.isJoined ? View.VISIBLE : View.INVISIBLE);
                    activity.headerBinding.clRank.setBackgroundResource(activity.isJoined ? R.mipmap.ic_team_detail_rank : R.mipmap.ic_team_detail_rank2);
                    ImageLoader.loadImage(activity, team.getCover(), activity.headerBinding.ivCover);
                    // Rank texts join the raw values; for example, city "A" with city rank "3"
                    // gives "A第3名".
                    activity.headerBinding.cityRankText.setText(team.getCity() + "第" + team.getCity_rank() + "名");
                    activity.headerBinding.provinceRankText.setText(team.getProvince() + "第" + team.getProvince_rank() + "名");
                    activity.headerBinding.regionText.setText(team.getProvince() + team.getCity());
                    activity.headerBinding.tvName.setText(team.getName());
                    activity.headerBinding.tvMyPopular.setText("我的人气票贡献：" + team.getUser_ticket());
                    activity.headerBinding.tvWeekPopular.setText("本周的人气票数：" + team.getWeek_ticket());
                    // A city rank of exactly "1" hides the gap title; any other value shows the
                    // ticket gap to the team ranked above.
                    if ("1".equals(team.getCity_rank())) {
                        activity.headerBinding.tvWeekPopularTitle.setVisibility(View.INVISIBLE);
                    } else {
                        activity.headerBinding.tvWeekPopularTitle.setVisibility(View.VISIBLE);
                        activity.headerBinding.tvWeekPopularTitle.setText("距离上一名差" + team.getLast_city_diff() + "张人气票");
                    }
                    activity.headerBinding.tvMemberCount.setText("共" + team.getMember_num() + "名成员");
                    // getIs_clock_in must not be null. "1" shows the done text, and tvLabel is
                    // enabled only for "0", so any other value shows the reward text but leaves
                    // the label disabled.
                    activity.headerBinding.tvSignEarn.setText(team.getIs_clock_in().equals("1") ? "今日已打卡" : "得" + team.getClock_in_reward() + "金币");
                    activity.headerBinding.tvLabel.setEnabled(team.getIs_clock_in().equals("0"));
                    try {
                        // Zero hides the badge, and a count of 100 or more shows "99+"; for
                        // example, 12 shows "12" and 150 shows "99+".
                        int applyNum = Integer.parseInt(team.getApply_num());
                        if (applyNum == 0) {
                            activity.headerBinding.tvApplyNum.setVisibility(View.INVISIBLE);
                        } else {
                            activity.headerBinding.tvApplyNum.setVisibility(View.VISIBLE);
                            activity.headerBinding.tvApplyNum.setText(applyNum < 100 ? team.getApply_num() : "99+");
                        }
                    } catch (Exception e) {
                        // A count that does not parse as a number lands here and is shown as it
                        // is.
                        activity.headerBinding.tvApplyNum.setVisibility(View.VISIBLE);
                        activity.headerBinding.tvApplyNum.setText(team.getApply_num());
                    }
                    // updateRankText receives the same city rank and gap that were used for the
                    // texts above.
                    activity.updateRankText(team.getCity_rank(), team.getLast_city_diff());
                    // 获取数据，只有自己这个舞队才有操作权限
                    if (("1".equals(activity.selfStatus) || "0".equals(activity.selfStatus))
                            && TextUtils.equals(activity.selfId, activity.teamId)) {
                        // The list loads only on the first team result for the viewer's own team
                        // with selfStatus "1" or "0"; firstLoad is cleared right after, so later
                        // team refreshes leave the list as it is.
                        if (activity.firstLoad) {
                            // 根据发布数量统计
                            if (team.getText_count() < team.getVideo_count()) {
                                // Fewer texts than videos gives listType 0; a tie or more texts
                                // gives 1. For example, 3 texts and 5 videos give 0, and 5 of each
                                // give 1.
                                activity.listType = 0;
                            } else {
                                activity.listType = 1;
                            }
                            if (activity.listType == 0) {
                                // listType 0 calls loadRecentVideoTxt and 1 calls
                                // loadVideoTxtList, both with the current pageIndex and a page
                                // size of 20.
                                activity.viewModel.loadRecentVideoTxt(activity.pageIndex, 20);
                            } else {
                                activity.viewModel.loadVideoTxtList(activity.pageIndex, 20);
                            }
                        }
                        activity.firstLoad = false;
                    } else {
                        // For any other team or selfStatus, the list is cleared by passing null to
                        // setList.
                        activity.adapter.setList(null);
                    }
                }
        break;

            default:
                FavCommonEntity.Info info = (FavCommonEntity.Info) data;
                if (info != null) {
                        // selectedPosition must still point at the row that was tapped in adapter
                        // data when the like result arrives.
                        TeamDetailMultiEntity itemEntity = activity.adapter.getData()
                                .get(activity.selectedPosition);
                        // A row of type 1 updates its video item and any other row updates its
                        // text item, the same split the click listener uses.
                        if(itemEntity.getItemType() == 1){
                            itemEntity.getVideoItem().setIs_like(info.getStatus());
                            TeamVideoTxtEntity.Video videoItem = itemEntity.getVideoItem();
                            String likeNum = itemEntity.getVideoItem().getLike_num();
                            int status = info.getStatus();
                            try {
                                // Status 1 adds one like and any other status removes one; for
                                // example, "9" becomes "10" on a like and "8" on an unlike.
                                int num = Integer.parseInt(likeNum);
                                if (status == 1) {
                                    num++;
                                } else {
                                    num--;
                                }
                                likeNum = String.valueOf(num);
                            } catch (Exception e) {
                                // 非数字时保留原值
                            }
                            // The count is written back whether or not parsing succeeded, so a
                            // value that is not a number stays unchanged.
                            videoItem.setLike_num(likeNum);
                        }else {
                            itemEntity.getTextItem().setIs_like(info.getStatus());
                            TeamVideoTxtEntity.Text textItem = itemEntity.getTextItem();
                            String likeNum = itemEntity.getTextItem().getLike_num();
                            int status = info.getStatus();
                            try {
                                // The same counting as for videos applies: status 1 adds one and
                                // any other status removes one.
                                int num = Integer.parseInt(likeNum);
                                if (status == 1) {
                                    num++;
                                } else {
                                    num--;
                                }
                                likeNum = String.valueOf(num);
                            } catch (Exception e) {
                                // 非数字时保留原值
                            }
                            textItem.setLike_num(likeNum);
                        }
                        // When a header is present, the view position is one past the data index;
                        // for example, selectedPosition 2 refreshes view position 3.
                        activity.adapter.notifyItemChanged(activity.selectedPosition + (activity.adapter.hasHeaderLayout() ? 1 : 0));

                }
                break;
        }
    }
}
