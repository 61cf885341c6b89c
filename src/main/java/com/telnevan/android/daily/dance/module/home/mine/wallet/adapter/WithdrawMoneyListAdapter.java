/*
 * Outer withdrawal list. Each row holds a horizontal list of amounts and a vertical list of
 * requirements. The selection state lives in public fields: row position, amount id and
 * requirement adapter. WithdrawMoneyClickListener writes these fields and then calls
 * notifyDataSetChanged, and convert reads them to decide which single row shows requirements. The
 * three type fields are copied into the requirement entries the listener builds, so they must be
 * set before any tap.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.UserAccountEntity;
import com.telnevan.android.daily.dance.entity.WithdrawListWrap;


import java.util.List;

public class WithdrawMoneyListAdapter extends BaseQuickAdapter<WithdrawListWrap, BaseViewHolder> implements LoadMoreModule {
    public int videoType,signDaysType, inviteType;
    public ExchangeSelectListener listener;
    /**
     * The value -1 means no row is selected, so no row shows requirements until an amount is
     * tapped.
     */
    public int selectedPosition = -1;
    public String selectedId;
    /** The selected amount's requirement list, which the selected row shows whenever it binds. */
    public WithdrawMoneyReqAdapter reqAdapter;

    public interface ExchangeSelectListener {
        void onMoneySelect(UserAccountEntity.WithdrawList item);
    }

    public WithdrawMoneyListAdapter(@Nullable List<WithdrawListWrap> data) {
        super(R.layout.item_withdraw_money_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawListWrap item) {
        RecyclerView rvMoney = helper.getView(R.id.rv_money);
        RecyclerView rvReq = helper.getView(R.id.rv_req);
        rvMoney.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvReq.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // the requirements stay hidden when the selected amount of this row has no config
        boolean showReq = false;
        // Requirements are shown if selectedId matches no amount in this row, or matches only
        // amounts that have config.
        if (selectedPosition == helper.getAdapterPosition()) {
            showReq = true;
            for (UserAccountEntity.WithdrawList l : item.getList()) {
                if (l.getId().equals(selectedId) && !l.isHasConfig()) {
                    showReq = false;
                    break;
                }
            }
        }
        if (showReq) {
            helper.setVisible(R.id.rv_req, true);
            rvReq.setAdapter(reqAdapter);
        } else {
            helper.setGone(R.id.rv_req, true);
        }
        // A new top adapter and click listener are created on every bind. Each listener is tied to
        // this row's holder and requirement view, and the highlight comes from the current
        // selectedId.
        WithdrawMoneyTopAdapter topAdapter = new WithdrawMoneyTopAdapter(item.getList(), selectedId);
        rvMoney.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new WithdrawMoneyClickListener(this, topAdapter, helper, rvReq));
    }
}
