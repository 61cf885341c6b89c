/*
 * Shows a video's comments in a RecyclerView whose header holds the hottest and latest sort tabs.
 * Pages are loaded through the view model's loadComments using the "video_id" argument, the page
 * counter and sortType. initData and refreshComments reset page to INITIAL_PAGE and fetch page 0,
 * while the load-more listener pre-increments page, so later fetches ask for 1, 2 and so on.
 * Tapping a comment saves clickedPosition and opens a CommentBottomPopup carrying that comment's
 * id, and addReply later uses the saved position to put the reply into the local list. Results
 * come back through observers on comment, favResult and commentResult, each built with this
 * fragment.
 */
package com.telnevan.android.daily.dance.module.home.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.module.home.mine.adapter.CommentDetailAdapter;
import com.telnevan.android.daily.dance.module.home.video.vm.VideoDancingModel;
import com.telnevan.android.daily.dance.popup.CommentBottomPopup;
import com.telnevan.android.daily.databinding.FragmentDanceVideoCommentBinding;
import com.telnevan.android.daily.databinding.LayoutCommentDetailHeaderBinding;
import com.telnevan.common.base.BaseFragment;
import com.lxj.xpopup.core.BasePopupView;

import app.util.DispatchingCallback;
import app.util.ListenerDispatcher;
import app.ui.listener.ActionClickListener;
import app.ui.listener.PopupClickListener;
import app.observer.ScreenDataObserver;
import app.observers.DispatchingObserver;
import app.observer2.ResultObserver;
import home.video.CommentPopupCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 舞蹈视频评论
 */
public class DanceVideoCommentFragment extends BaseFragment<VideoDancingModel, FragmentDanceVideoCommentBinding> implements View.OnClickListener {

    public View rootView;

    public LayoutCommentDetailHeaderBinding headerBinding;

    /**
     * Used as an index into adapter.getData(); it is written by onItemChildClick and read by
     * addReply, so a reply lands on the comment tapped last.
     */
    public int clickedPosition;//被点击评论的位置

    public static final int INITIAL_PAGE;
    /**
     * Last page requested; reset by initData and refreshComments, and raised by one on each
     * load-more.
     */
    public int page;

    public String videoId;

    public CommentDetailAdapter adapter;

    public int totalCount;
    /**
     * Passed to every loadComments call and read by updateSortTabStyle; any value other than 1 or
     * 2 leaves both tabs unhighlighted.
     */
    public int sortType = 2;//1：最新, 2：最热

    static {
        INITIAL_PAGE = 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        setToolbarVisible(false);

        // getArguments() must not be null here; the detail activity supplies this "video_id" key.
        videoId = getArguments().getString("video_id");

        binding.setClickListener(this);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentDetailAdapter(new ArrayList<>());
        // Inflated with no parent and added as a header, which shifts every adapter position by
        // one relative to getData(); addReply corrects for this when notifying.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_comment_detail_header, null, false);
        adapter.addHeaderView(headerBinding.getRoot());
        recyclerView.setAdapter(adapter);
        headerBinding.hottest.setOnClickListener(new ActionClickListener(this));
        headerBinding.latest.setOnClickListener(new PopupClickListener(this));

        adapter.setOnItemChildClickListener(new ListenerDispatcher(this));
        // Whole-row taps call onItemChildClick directly, so a tap on any part of a comment opens
        // the reply popup for it.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                onItemChildClick(adapter, view, position);
            }
        });
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The pre-increment stores the new page before the request, so after initData
                // (page 0) the first load-more asks for page 1, then 2.
                viewModel.loadComments(videoId, 1, ++page, 20, sortType);
            }
        });
        loadMoreModule.setEnableLoadMore(true);

        viewModel.comment.observe(this, new ResultObserver(this));
        viewModel.favResult.observe(this, new ScreenDataObserver(this));

        viewModel.commentResult.observe(this, new DispatchingObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dance_video_comment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void initData() {
        page = INITIAL_PAGE;
        viewModel.loadComments(videoId, 1, INITIAL_PAGE, 20, sortType);
    }

    /**
     * Same reset and first-page fetch as initData; because sortType is read at call time, a
     * changed sort order takes effect here.
     */
    public void refreshComments() {
        page = INITIAL_PAGE;
        viewModel.loadComments(videoId, 1, INITIAL_PAGE, 20, sortType);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The author name (null becomes an empty string) and the comment id are read before videoId is
     * checked, so clickedPosition is updated even when no popup opens. The popup gets a
     * DispatchingCallback holding the comment id and an nc.e_2 setup assigned to its n field.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        clickedPosition = position;
        String authorName = this.adapter.getData().get(position).getAuthor_name();
        if (authorName == null) { authorName = ""; }
        String commentId = this.adapter.getData().get(position).getId();
        if (TextUtils.isEmpty(videoId)) { return; }
        BasePopupView popupView = new CommentBottomPopup(getActivity(),
                authorName, new DispatchingCallback(this, commentId));
        getActivity();
        nc.e_2 popupInfo = new nc.e_2();
        popupInfo.b = Boolean.TRUE;
        popupInfo.d = true;
        popupInfo.c = new CommentPopupCallback(this);
        popupView.n = popupInfo;
        popupView.p();
    }

    /**
     * Adds a reply to the comment saved in clickedPosition. It raises the reply count by one and
     * puts the new reply at index 0, so the newest reply comes first. clickedPosition must still
     * be a valid index into adapter.getData().
     */
    public final void addReply(String id, String name, String content) {
        int oldVal = adapter.getData().get(clickedPosition).getTotal_replies();
        adapter.getData().get(clickedPosition).setTotal_replies(oldVal + 1);
        List<CommentArticleEntity.Reply> replies = adapter.getData().get(clickedPosition).getReplies();
        // A missing list is created and stored back on the entity, so this reply and later ones
        // share one list.
        if (replies == null) {
            replies = new ArrayList<>();
            adapter.getData().get(clickedPosition).setReplies(replies);
        }
        CommentArticleEntity.Reply reply = new CommentArticleEntity.Reply(id, name, content);
        replies.add(0, reply);
        // Adds one for the header row; e.g. clickedPosition 3 refreshes adapter position 4 when a
        // header is present.
        adapter.notifyItemChanged(clickedPosition + (adapter.hasHeaderLayout() ? 1 : 0));
    }

    /**
     * sortType 2 gives hottest white text on the shape_corner12_ed2f29 drawable, and 1 does the
     * same for latest. The other tab gets color_A1A1A1 text and background resource 0, which
     * clears its background.
     */
    public final void updateSortTabStyle(){
        headerBinding.hottest.setTextColor(ContextCompat.getColor(getContext(), (this.sortType == 2 ? R.color.white : R.color.color_A1A1A1)));
        headerBinding.hottest.setBackgroundResource((this.sortType == 2 ? R.drawable.shape_corner12_ed2f29 : 0));
        headerBinding.latest.setTextColor(ContextCompat.getColor(getContext(), (this.sortType == 1 ? R.color.white : R.color.color_A1A1A1)));
        headerBinding.latest.setBackgroundResource((this.sortType == 1 ? R.drawable.shape_corner12_ed2f29 : 0));
    }

}
