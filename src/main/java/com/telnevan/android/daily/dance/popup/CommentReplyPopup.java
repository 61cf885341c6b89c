/*
 * Shows one comment and its replies in a paged list. The constructor sets the content view and
 * close handlers. When an Info is given, it builds a header from it, attaches a
 * CommentReplyAdapter with that header, and requests page 0 through loadReplies. Each load-more
 * event increments page and calls loadReplies again, whose result goes to ResponseConsumer on the
 * main thread. Tapping the reply area opens a CommentBottomPopup wired back to this popup, but
 * only when currentUserId is non-empty.
 */
package com.telnevan.android.daily.dance.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.api.DanceApiService;
import app.popup.listeners.ErrorLogConsumer;
import callback.ReplyPopupCallback;
import app.ui.listener.ActionClickListener;
import app.ui.listener.ExitClickListener;
import image.ImageLoader;
import network.RetrofitClient;
import app.util.DispatchingCallback;
import wallet.ui.ResponseConsumer;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.popup.adapter.CommentReplyAdapter;
import com.telnevan.android.daily.databinding.LayoutCommentReplyHeaderBinding;
import com.lxj.xpopup.core.BasePopupView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class CommentReplyPopup extends BasePopupWindow {

    public static final int DEFAULT_PAGE = 0;
    public LayoutCommentReplyHeaderBinding headerBinding;
    public CommentReplyAdapter replyAdapter;
    public String currentUserId;
    public CommentArticleEntity.Info commentInfo;
    /**
     * Page index sent to the server. It starts at 0, is incremented only by the load-more
     * listener, and is never reset.
     */
    public int page;
    public ReplySelectListener replyListener;

    public CommentReplyPopup(Activity act, String userId, CommentArticleEntity.Info info, ReplySelectListener replySelectListener) {
        super(act, 0, 0);
        setContentView(R.layout.popup_comment_reply);
        commentInfo = info;
        currentUserId = userId;
        replyListener = replySelectListener;

        findViewById(R.id.view_out).setOnClickListener(new ExitClickListener(this));
        findViewById(R.id.iv_close).setOnClickListener(new ActionClickListener(this));

        // Without an Info only the close handlers exist: no header, list, request or reply click
        // is set up, and headerBinding and replyAdapter stay null.
        if (info == null) return;
        headerBinding = DataBindingUtil.inflate(act.getLayoutInflater(), R.layout.layout_comment_reply_header, null, false);
        ImageLoader.load(getContext(), info.getAuthor_avatar(), R.mipmap.ic_head_default, headerBinding.avatar);
        headerBinding.name.setText(info.getAuthor_name());
        headerBinding.time.setText(info.getAddtime());
        headerBinding.comment.setText(info.getContent());
        // For 12 total replies the header reads 相关回复共12条.
        headerBinding.total.setText(new StringBuilder().append("相关回复共").append(info.getTotal_replies()).append("条").toString());

        final RecyclerView rvData = (RecyclerView) findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(act));

        // The adapter starts with an empty list and is given the total reply count.
        this.replyAdapter = new CommentReplyAdapter(new ArrayList<>(), info.getTotal_replies(), true);
        replyAdapter.addHeaderView(headerBinding.getRoot());
        rvData.setAdapter(replyAdapter);

        BaseLoadMoreModule loadMore = replyAdapter.getLoadMoreModule();
        loadMore.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is incremented before the request, so the first load-more asks for page 1
                // after the initial page 0.
                page++;
                loadReplies();
            }
        });
        loadMore.setEnableLoadMore(true);
        // The first request goes out immediately with page still 0.
        loadReplies();

        findViewById(R.id.cl_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentId = commentInfo.getId();
                // With an empty or null currentUserId the tap does nothing.
                if (!TextUtils.isEmpty(currentUserId)) {
                    // The comment id read at tap time is passed, with this popup, to
                    // DispatchingCallback. That callback serves as the bottom popup's
                    // CommentSubmitListener and receives the submitted text.
                    BasePopupView popup = new CommentBottomPopup(getContext(), new DispatchingCallback(CommentReplyPopup.this, commentId));
                    getContext();
                    // Popup options for the comment input
                    nc.e_2 popupInfo = new nc.e_2();
                    popupInfo.b = Boolean.TRUE;
                    popupInfo.d = true;
                    popupInfo.c = new ReplyPopupCallback(CommentReplyPopup.this);
                    popup.n = popupInfo;
                    popup.p();
                }
            }
        });
    }

    /**
     * Requests 20 replies for the current comment id and page. The call runs on an IO thread, its
     * result is delivered on the main thread to ResponseConsumer, and errors go to
     * ErrorLogConsumer.instance. It reads commentInfo, which is only set up when an Info was
     * supplied.
     */
    public final void loadReplies() {
        RetrofitClient.getInstance()
                .create(DanceApiService.class)
                .getReplyComments(commentInfo.getId(), page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this), ErrorLogConsumer.instance);
    }

    /**
     * Callback for choosing a reply; the constructor stores it in replyListener.
     */
    public interface ReplySelectListener {
        void onReplySelected(CommentArticleEntity.Reply reply);
    }
}
