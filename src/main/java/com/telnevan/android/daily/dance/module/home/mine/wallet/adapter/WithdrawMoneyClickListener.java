/*
 * Handles a tap on one amount in a row's horizontal amount list. It does nothing while the outer
 * adapter has no listener. It refuses amounts whose monthly limit is already reached. Otherwise it
 * reports the amount to the listener and stores the row position and amount id as the outer
 * adapter's selection. It then builds the amount's requirement list, puts it into this row's
 * requirement view and into the outer adapter, and rebinds every outer row so each one redraws
 * against the new selection.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet.adapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.entity.UserAccountEntity;
import com.telnevan.android.daily.dance.entity.WithdrawReqBean;


import java.util.ArrayList;

public class WithdrawMoneyClickListener implements OnItemClickListener {
    public final WithdrawMoneyListAdapter outerAdapter;
    public final WithdrawMoneyTopAdapter topAdapter;
    /**
     * This is the holder of the row that owns this amount list. It is asked for the row's position
     * at click time.
     */
    public final BaseViewHolder holder;
    public final RecyclerView reqRecyclerView;
    public WithdrawMoneyClickListener(WithdrawMoneyListAdapter outerAdapter, WithdrawMoneyTopAdapter topAdapter, BaseViewHolder holder, RecyclerView reqRecyclerView) {
        this.outerAdapter = outerAdapter;
        this.topAdapter = topAdapter;
        this.holder = holder;
        this.reqRecyclerView = reqRecyclerView;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (outerAdapter.listener != null) {
            // An is_exchange value of 1 marks the amount as used up for the month. The toast is
            // shown and the existing selection is left as it was.
            if (topAdapter.getData().get(position).getIs_exchange() == 1) {
                ToastUtils.show("该额度已达本月提取上限", 0L);
                return;
            }
            outerAdapter.listener.onMoneySelect(topAdapter.getData().get(position));
            // Reading the position at click time records where the row is now, not where it was
            // when bound. This is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            outerAdapter.selectedPosition = holder.getAdapterPosition();
            outerAdapter.selectedId = topAdapter.getData().get(position).getId();
            UserAccountEntity.WithdrawList entity = topAdapter.getData().get(position);
            ArrayList<WithdrawReqBean> data = new ArrayList<>();
            // Requirements are added in a fixed order: first release, sign-in days, invites, video
            // minutes. Each is added only when the amount sets it. For example, sign_days 7 and
            // invite_num 0 give a single entry, "累计签到7天", with a required count of 7.
            if (entity.getFirst_release()==1) {
                data.add(new WithdrawReqBean("当月成功发布首个作品", 0, 0, entity.getId()));
            }
            if (entity.getSign_days()>0) {
                data.add(new WithdrawReqBean("累计签到"+entity.getSign_days()+"天", outerAdapter.signDaysType, entity.getSign_days(), entity.getId()));
            }
            if (entity.getInvite_num()>0) {
                data.add(new WithdrawReqBean("累计邀请"+entity.getInvite_num()+"人", outerAdapter.inviteType, entity.getInvite_num(), entity.getId()));
            }
            if (entity.getVideo_duration()>0) {
                data.add(new WithdrawReqBean("累计观看"+entity.getVideo_duration()+"分钟视频", outerAdapter.videoType, entity.getVideo_duration(), entity.getId()));
            }
            WithdrawMoneyReqAdapter reqAdapter = new WithdrawMoneyReqAdapter(data);
            reqRecyclerView.setAdapter(reqAdapter);
            // Storing the requirement adapter lets the selected row attach it again when rebound.
            // notifyDataSetChanged then redraws every row: the previously selected row hides its
            // requirements, and new top adapters pick up the new selectedId.
            outerAdapter.reqAdapter = reqAdapter;
            outerAdapter.notifyDataSetChanged();
        }
    }
}
