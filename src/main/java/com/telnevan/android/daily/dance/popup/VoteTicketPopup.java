/*
 * Voting popup. At construction it requests the ticket options and shows them in a three-column
 * grid, and tapping an option at once sends a vote of that many tickets for the target id and
 * name. The custom-count entry opens CustomVoteTicketCountPopup with the user's ticket balance
 * once voteTicketList is set. Network calls run on the io scheduler and deliver on the main thread
 * to consumer classes built with this popup.
 */
package com.telnevan.android.daily.dance.popup;

import android.view.Gravity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.api.DanceApiService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VoteTicketListEntity;
import com.telnevan.android.daily.dance.popup.adapter.VoteTicketListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import network.RetrofitClient;

/**
 * 投票
 */
public class VoteTicketPopup extends BasePopupWindow {

    public Context context;
    public RecyclerView ticketRecyclerView;
    public TextView ticketCountView;

    /**
     * Nothing in this class assigns it, and while it is null the custom-count click does nothing.
     */
    public VoteTicketListEntity.VoteTicketList voteTicketList;

    public VoteTicketListAdapter ticketAdapter;
    public ConstraintLayout exchangeOtherLayout;
    public String targetName;

    public VoteTicketPopup(Context context, String targetId, String targetName,ExchangeListener listener) {
        super(context, 0, 0);
        this.context = context;
        setContentView(R.layout.popup_vote_ticket);
        // targetId is declared further down but assigned here. It and targetName are sent with
        // every vote.
        this.targetId = targetId;
        this.targetName = targetName;
        exchangeOtherLayout = (ConstraintLayout) findViewById(R.id.cl_exchange_other);
        this.ticketRecyclerView = (RecyclerView) findViewById(R.id.rv_ticket);
        this.ticketCountView = (TextView) findViewById(R.id.tv_ticket_count);

        this.listener = listener;

        ticketRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter starts with an empty list, so the grid shows nothing until data is put into
        // it.
        ticketAdapter = new VoteTicketListAdapter(new ArrayList<>());
        ticketRecyclerView.setAdapter(ticketAdapter);
        ticketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped item's ticket count is sent as a decimal string (10 becomes "10"),
                // with no confirmation step.
                Exchange(VoteTicketPopup.this, ticketAdapter.getData().get(position).getTicket_num()+"");
            }
        });
        exchangeOtherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//自定义票数
                // Passes the user's balance from the loaded list; a tap before the list response
                // has arrived does nothing.
                if (voteTicketList == null) {
                    return;
                }
                int ticket = voteTicketList.getUser_ticket();
                // The chosen count comes back through a VoteTicketCountListener that holds this
                // popup.
                BasePopupWindow customVotePopup = new CustomVoteTicketCountPopup(context, ticket, new VoteTicketCountListener(VoteTicketPopup.this));
                customVotePopup.setPopupGravity(Gravity.CENTER);
                customVotePopup.showPopupWindow();
            }
        });


        //网络请求票券数据
        RetrofitClient.getInstance().create(DanceApiService.class)
                .getVoteTicketList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VoteTicketListConsumer(this), new VoteTicketListErrorConsumer(this));

    }

    /**
     * Static, with the popup passed in explicitly. It reads targetId and targetName from the popup
     * and routes the result to VoteResultConsumer and any error to VoteErrorConsumer, both on the
     * main thread.
     */
    public static void Exchange(VoteTicketPopup popup, String ticketNum) {
        RetrofitClient.getInstance().create(DanceApiService.class)
                .voteTicket(ticketNum,popup.targetId,popup.targetName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VoteResultConsumer(popup), new VoteErrorConsumer(popup));
    }

    public String targetId;

    /**
     * onTicketExchanged is not called anywhere in this class; the instance is only kept in the
     * public listener field.
     */
    public interface ExchangeListener {
        void onTicketExchanged();
    }

    public ExchangeListener listener;

}
