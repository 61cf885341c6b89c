/*
 * Shows one article with its comments: initView requests the article by articleId through
 * DanceApiService, hands the response and any error to consumers built on the view model, and
 * observers registered in initData render the article, comment pages, favourite results and
 * messages. One RecyclerView holds the article header, a comment tab header and the paged
 * comments. onClick handles like, collect, follow, comment, share and author navigation, and
 * ignores most of them until the detail field is set. The update methods adjust local counts and
 * button styles, and an EventBus subscription keeps the follow button in step with follow changes
 * posted as events.
 */
package com.telnevan.android.daily.dance.module.home.mine.author;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.ArticleDetailListEntity;
import com.telnevan.android.daily.dance.event.FollowRefreshEvent;
import com.telnevan.android.daily.dance.module.home.mine.adapter.CommentDetailAdapter;
import com.telnevan.android.daily.dance.module.home.mine.vm.SquareDancingDetailConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.SquareDancingErrorConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.SquareDancingModel;
import com.telnevan.android.daily.dance.popup.CommentBottomPopup;
import com.telnevan.android.daily.dance.popup.SharePopup;
import com.telnevan.android.daily.databinding.ActivityArticleDetailBinding;
import com.telnevan.android.daily.databinding.LayoutArticleDetailHeaderBinding;
import com.telnevan.android.daily.databinding.LayoutCommentDetailHeaderBinding;
import com.telnevan.common.base.BaseActivity;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import app.network.api.DanceApiService;

import app.author.listeners.ArticleDetailObserver;
import app.author.listeners.CommentItemClickListener;
import app.author.listeners.CommentSubmitHandler;
import app.author.listeners.LoadMoreListener;
import app.author.listeners.ErrorMessageObserver;
import app.author.listeners.NoOpPopupListener;

import app.observer2.ResultObserver;

import commenttab.HottestTabClickListener;
import app.ui.listener.ActionClickListener;

import app.util.ListenerDispatcher;

import app.observers.DispatchingObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import network.RetrofitClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lxj.xpopup.core.PopupInfo;

import router.Router;

import utils.StatusBarUtils;

@Route(path = "/dance/article/detail")
public class ArticleDetailActivity extends BaseActivity<SquareDancingModel, ActivityArticleDetailBinding>
        implements View.OnClickListener {
    /**
     * Filled from the "article_id" extra by the generated ARouter injector; it is the key for both
     * the article request and the comment loads.
     */
    @Autowired
    public String articleId;

    public LayoutArticleDetailHeaderBinding articleHeaderBinding;
    public LayoutCommentDetailHeaderBinding commentHeaderBinding;
    /**
     * Built once by createEmptyView and reused afterwards.
     */
    public View emptyView;
    /**
     * Selected comment tab: 2 highlights the hottest tab and 1 the latest tab, as updateTabState
     * shows, and loadComments sends it as its last argument.
     */
    public int tabType =2;
    public static final int NO_TAB=0;

    public CommentDetailAdapter commentAdapter;
    public int pageCount;
    public int scrollOffset;
    /**
     * Reset to 0 whenever loadComments starts a fresh request.
     */
    public int commentPage;
    /**
     * Article detail; it stays null until set by code outside this class, so onClick and
     * updateFollowUI check it first, while the update methods assume it is already set.
     */
    public ArticleDetailListEntity.Detail detail;
    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    public int getRootViewId() {
        return R.id.cl_body;
    }



    /**
     * Runs the article request on an IO thread and delivers the result and any error on the main
     * thread; the subscription is added to the view model's disposables.
     */
    @Override
    public void initView() {
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getTextInfo(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SquareDancingDetailConsumer(viewModel), new SquareDancingErrorConsumer(viewModel)));
    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        setEventBusEnabled(true);

        binding.setClickListener(this);
        // Pushes the filter image below the status bar: top margin = status bar height + 24dp, so
        // a 72px status bar at 3x density gives 72 + 72 = 144px.
        ViewGroup.MarginLayoutParams params= (ViewGroup.MarginLayoutParams) binding.imageFilter.getLayoutParams();
        params.topMargin= (int) (StatusBarUtils.getStatusBarHeight(this)+getResources().getDimension(R.dimen.len_24dp));
        binding.imageFilter.setLayoutParams(params);
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty, and the header views appear above the comments in the order
        // they are added: article header first, then the comment tab header.
        commentAdapter=new CommentDetailAdapter(new ArrayList<>());
        articleHeaderBinding=DataBindingUtil.inflate(getLayoutInflater(),R.layout.layout_article_detail_header,null,false);
        commentAdapter.addHeaderView(articleHeaderBinding.getRoot());
        articleHeaderBinding.setClickListener(this);
        commentHeaderBinding=DataBindingUtil.inflate(getLayoutInflater(),R.layout.layout_comment_detail_header,null,false);
        commentAdapter.addHeaderView(commentHeaderBinding.getRoot());
        // The hottest and latest tabs get separate listener objects that both take this activity.
        commentHeaderBinding.hottest.setOnClickListener(new HottestTabClickListener(this));
        commentHeaderBinding.latest.setOnClickListener(new ActionClickListener(this));
        commentHeaderBinding.rootLayout.setPadding(0,(int)getResources().getDimension(R.dimen.len_15dp),0,0);
        commentHeaderBinding.title.setText("全部评论");
        binding.commentList.setAdapter(commentAdapter);
        // The same observer class handles the article stream (mode 0) and the comment result
        // stream (mode 1).
        viewModel.article.observe(this, new ArticleDetailObserver(this, 0));

        viewModel.favResult.observe(this, new DispatchingObserver(this));
        viewModel.messageText.observe(this, new ErrorMessageObserver(this));
        commentAdapter.setOnItemChildClickListener(new ListenerDispatcher(this));
        commentAdapter.setOnItemClickListener(new CommentItemClickListener(this));
        // Load more is switched on only after its listener is attached, so scrolling to the end
        // fires LoadMoreListener.
        BaseLoadMoreModule loadMoreModule = commentAdapter.getLoadMoreModule();

        loadMoreModule.setOnLoadMoreListener(new LoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);

        viewModel.comment.observe(this, new ResultObserver(this));
        viewModel.commentResult.observe(this, new ArticleDetailObserver(this, 1));
    }

    @Override
    public void onClick(View v) {
        // Read into a local once so every branch checks and uses the same snapshot of the field.
        ArticleDetailListEntity.Detail detail = this.detail;
        switch (v.getId()) {
            case R.id.iv_back:
            finish();
            break;
            case R.id.tv_like:
            if (detail == null) {
                return;
            }
            // Like and collect both send the article id with 2 and differ only in the last
            // argument (1 or 2); follow, further down, sends the author id with 0 and 3.
            viewModel.setFavourite(detail.getId(), 2, 1);
            break;
            case R.id.tv_fav:
            if (detail == null) {
                return;
            }
            viewModel.setFavourite(detail.getId(), 2, 2);
            break;
            case R.id.tv_comment:
            case R.id.tv_comment_count:
                if (detail == null) {
                    break;
                }
                // The comment popup opens with the soft keyboard shown and is destroyed on
                // dismiss, so each tap builds a fresh popup and PopupInfo.
                CommentBottomPopup popup = new CommentBottomPopup(ArticleDetailActivity.this, new CommentSubmitHandler(this, null, 0));
                PopupInfo options = new PopupInfo();
                options.autoOpenSoftInput=Boolean.TRUE;
                options.isDestroyOnDismiss = true;
                options.xPopupCallback = new NoOpPopupListener(this);
                popup.popupInfo = options;
                popup.show();
            break;
            case R.id.tv_share:
                if (detail == null) {
                    break;
                }
                // The share image is the first comma-separated entry of images, e.g. "a.jpg,b.jpg"
                // gives "a.jpg"; an empty or null images value leaves the path empty.
                String path="";
                if (!TextUtils.isEmpty(detail.getImages())){
                    path=detail.getImages().split(",")[0];
                }
                SharePopup popup1 = new SharePopup(this, detail.getShare_title(),
                        detail.getShare_url(), detail.getShare_logo(), detail.getShare_description(),
                        path,detail.getId(),"2",null);
                popup1.setPopupGravity(Gravity.BOTTOM);
                popup1.showPopupWindow();
            break;
            case R.id.iv_author_avatar:
            case R.id.tv_author_name:
                if (detail == null) {
                    break;
                }
                // Opens the author's home page, passing the author id as "user_id".
                Router.getInstance().build("/author/home")
                    .withString("user_id", this.detail.getAuthor_id())
                    .navigation();
            break;

            case R.id.tv_follow:
                if (detail == null) {
                    return;
                }
                viewModel.setFavourite(detail.getAuthor_id(), 0, 3);
            break;
            default:
                break;
        }
    }

    /**
     * Inflates the view only on the first call; later calls return the cached view and ignore
     * content, so the first text stays.
     */
    public final View createEmptyView(String content){
        if (emptyView==null){
            emptyView=LayoutInflater.from(this).inflate(R.layout.layout_custom_footer_empty,null);
            TextView textView=emptyView.findViewById(R.id.tv_empty);
            textView.setText(content);
        }
        return emptyView;
    }

    /**
     * Resets commentPage and requests comments for articleId with the constants 2, 0 and 20 and
     * the current tabType.
     */
    public void loadComments(){
        commentPage=0;
        viewModel.loadComments(articleId,2,0,20, tabType);
    }


    /**
     * like == 1 adds one to the stored count and any other value subtracts one, e.g. "12" becomes
     * "13" or "11"; with isMock only the icon changes. A count that does not parse is printed and
     * left as it was, and the button text is always set from the stored count.
     */
    public final void updateLikeState(int like, boolean isMock) {
        if (like == 1) {
            if (!isMock) {
                try {
                    int originLikeCount = Integer.parseInt(detail.getLike_num());
                    detail.setLike_num(originLikeCount + 1 + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.actionButtonThree.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(this, R.mipmap.ic_video_detail_liked), null, null);
        } else {
            if (!isMock) {
                try {
                    int originLikeCount = Integer.parseInt(detail.getLike_num());
                    detail.setLike_num(originLikeCount - 1 + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.actionButtonThree.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(this, R.mipmap.ic_video_detail_like), null, null);
        }
        binding.actionButtonThree.setText(detail.getLike_num());
    }
    /**
     * Mirrors updateLikeState for the collect count and icon: collect == 1 adds one, anything else
     * subtracts one, isMock skips the count change, and an unparsable count is left unchanged.
     */
    public final void updateCollectState(int collect, boolean isMock) {
        if (collect == 1) {
            if (!isMock) {
                try {
                    int originFavouriteCount = Integer.parseInt(detail.getCollect_num());
                    detail.setCollect_num(originFavouriteCount + 1 + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.actionButtonTwo.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(this, R.mipmap.ic_video_detail_faved), null, null);
        } else {
            if (!isMock) {
                try {
                    int originFavouriteCount = Integer.parseInt(detail.getCollect_num());
                    detail.setCollect_num(originFavouriteCount - 1 + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.actionButtonTwo.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(this, R.mipmap.ic_video_detail_fav), null, null);
        }
        binding.actionButtonTwo.setText(detail.getCollect_num());
    }

    /**
     * follow == 1 shows the grey "already following" style, and any other value shows the red
     * "+follow" style.
     */
    public final void updateFollowState(int follow) {
        if (follow == 1) {
            binding.tvFollow.setBackgroundResource(R.drawable.shape_corner15_f3f3f3);
            binding.tvFollow.setTextColor(ContextCompat.getColor(this,R.color.color_626262));
        } else {
            binding.tvFollow.setBackgroundResource(R.drawable.shape_corner15_ef233d);
            binding.tvFollow.setTextColor(ContextCompat.getColor(this,R.color.white));
        }
        binding.tvFollow.setText(follow == 1 ?
                "已关注" : "+关注");
    }


    /**
     * Exactly one tab is highlighted for tabType 1 or 2; passing 0 as the background resource
     * clears the drawable on the tab that is not selected.
     */
    public final void updateTabState() {
        commentHeaderBinding.hottest.setTextColor(ContextCompat.getColor(this, tabType == 2 ? R.color.white : R.color.color_A1A1A1));
        commentHeaderBinding.hottest.setBackgroundResource( tabType == 2 ? R.drawable.shape_corner12_ed2f29 : 0);
        commentHeaderBinding.latest.setTextColor(ContextCompat.getColor(this, tabType == 1 ? R.color.white : R.color.color_A1A1A1));
        commentHeaderBinding.latest.setBackgroundResource(tabType == 1 ? R.drawable.shape_corner12_ed2f29 : 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Delivered on the main thread; it stores the new follow flag and repaints the button, and it
     * is ignored until the article detail has been set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFollowUI(FollowRefreshEvent event) {
        if (null != detail) {
            detail.setIs_follow(event.isFollow());
            updateFollowState(detail.getIs_follow());
        }
    }
}
