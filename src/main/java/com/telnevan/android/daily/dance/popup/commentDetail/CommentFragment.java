/*
 * One tab of the comment popup. It reads the article id, sort order and count string from its
 * arguments, lists comments in a recycler view with load-more paging, and observes the view
 * model's comment, favorite and comment-submit results. The first load happens in onResume and
 * runs again after a CommentSuccessEvent from the other order marks the list stale. addReply
 * inserts a local reply into the selected comment and posts the new count, so the popup header and
 * the other tab catch up.
 */
package com.telnevan.android.daily.dance.popup.commentDetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.event.CommentSuccessEvent;
import com.telnevan.android.daily.dance.module.home.mine.adapter.CommentDetailAdapter;
import com.telnevan.android.daily.dance.module.home.video.vm.VideoDancingModel;
import com.telnevan.android.daily.databinding.FragmentCommentPopupBinding;
import com.telnevan.common.base.BaseFragment;

import comment.CommentChildClickListener;
import comment.CommentLoadMoreListener;
import comment.CommentRefreshListener;

import app.observers.DispatchingObserver;
import app.observers.TaggedObserver;

import app.observer2.ResultObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentFragment extends BaseFragment<VideoDancingModel, FragmentCommentPopupBinding> implements View.OnClickListener {

    public static final int INITIAL_ORDER = 0;
    public String articleId;
    public CommentDetailAdapter commentAdapter;
    /**
     * Index into the adapter data of the comment being replied to. addReply reads it, so it must
     * be set before that call.
     */
    public int commentPosition;
    public int pageNum;
    /**
     * Page counter, reset to 0 on every full reload.
     */
    public int page = 0;
    public int order;

    public String commentCount;
    /**
     * Starts true so the first onResume loads the list. updateComment sets it again when a comment
     * arrives for the other order.
     */
    public boolean needsRefresh = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_popup;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        setEventBusEnabled(true);
        binding.setClickListener(this);
        // Without arguments, the id and count stay null and the order stays 0.
        if (getArguments() != null) {
            articleId = getArguments().getString("id");
            order = getArguments().getInt("order");
            commentCount = getArguments().getString("count_str");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentAdapter = new CommentDetailAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(new androidx.camera.camera2.internal.compat.workaround.b(this));
        commentAdapter.setOnItemClickListener(new CommentChildClickListener(this));

        BaseLoadMoreModule loadMoreModule = commentAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new CommentLoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);
        binding.smartRefreshLayout.r(false);
        binding.smartRefreshLayout.t0 = new CommentRefreshListener(this);

        // All three observers use this fragment as their lifecycle owner, so they stop receiving
        // updates once it is destroyed.
        viewModel.comment.observe(this, new DispatchingObserver(this));

        viewModel.favResult.observe(this, new TaggedObserver(this));
        viewModel.commentResult.observe(this, new ResultObserver(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void initData() {

    }


    public final void addReply(String commentId, String commentName, String commentContent) {
        // For example, a comment at position 2 with 4 replies goes to 5, and the new reply is
        // placed first in its list.
        int totalReplys = commentAdapter.getData().get(commentPosition).getTotal_replies();
        commentAdapter.getData().get(commentPosition).setTotal_replies(totalReplys + 1);
        List<CommentArticleEntity.Reply> replies = commentAdapter.getData().get(commentPosition).getReplies();
        // A comment without a reply list gets a new empty one attached before the insert.
        if (replies == null) {
            replies = new ArrayList<>();
            commentAdapter.getData().get(commentPosition).setReplies(replies);
        }
        replies.add(0, new CommentArticleEntity.Reply(commentId, commentName, commentContent));
        // One is added when a header layout exists, because adapter positions then run one ahead
        // of data indexes.
        commentAdapter.notifyItemChanged(commentPosition + (commentAdapter.hasHeaderLayout() ? 1 : 0));
        // The count string may not be numeric. In that case the trace is printed and the old
        // string is kept and posted, so "12" becomes "13" but a non-numeric string stays as it is.
        try {
            commentCount = String.valueOf(Integer.parseInt(commentCount) + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The event carries this fragment's order, so this tab keeps its list while the other tab
        // marks itself for reload, and the popup header updates too.
        EventBus.getDefault().post(new CommentSuccessEvent(commentCount, order, 1));
    }

    public View rootView;



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            needsRefresh = false;
            // A full reload resets page and uses the same fixed arguments as the reload in
            // CommentSubmitConsumer.
            page = 0;
            viewModel.loadComments(articleId, 1, 0, 20, order);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateComment(CommentSuccessEvent event) {
        // Every event updates the stored count, including the events this fragment posts itself.
        this.commentCount = event.getCommentCount();
        // Only an event from the other order flags a reload, and the reload runs at the next
        // onResume.
        if (event.getOrder() != order) needsRefresh = true;
    }

    /**
     * The values go into a Bundle so they survive fragment recreation, and initView reads them
     * back under the same keys.
     */
    public static CommentFragment newInstance(String articleId, int order, String commentCountStr) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putString("id", articleId);
        args.putInt("order", order);
        args.putString("count_str", commentCountStr);
        fragment.setArguments(args);
        return fragment;
    }

}
