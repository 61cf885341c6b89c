/*
 * Handles two kinds of results for the article detail screen, chosen by kind. Kind 0 takes the
 * article detail and stores it on the activity. It fills the banner, texts, author row, counters
 * and toggle states, and requests the first comment page. Any other kind takes the result of
 * posting a comment: it shows a toast, reloads comments and raises the comment count in the action
 * bar and the comment header.
 */
package app.author.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.ArticleDetailListEntity;
import com.telnevan.android.daily.dance.entity.CommentResultEntity;
import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;
import com.telnevan.android.daily.dance.module.home.mine.author.adapter.ArticleTopBannerAdapter;
import com.telnevan.android.daily.databinding.ActivityArticleDetailBinding;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.Arrays;

import toast.ToastUtils;
import image.ImageLoader;

public final class ArticleDetailObserver implements Observer {
    /**
     * 0 selects the article-detail branch; any other value selects the comment-post branch.
     */
    public final int kind;
    public final ArticleDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                ArticleDetailActivity activity = this.activity;
                ArticleDetailListEntity.Detail detail = (ArticleDetailListEntity.Detail) obj;
                // Runs before the null check, so a null detail still hides the status view but
                // leaves the screen unfilled.
                activity.hideStatusView();
                if (detail != null) {
                    // Resets the counter that LoadMoreListener pre-increments; this request asks
                    // for page 0 with 20 items, so the next load-more asks for page 1.
                    activity.commentPage = 0;
                    activity.viewModel.loadComments(activity.articleId, 2, 0, 20, activity.tabType);
                    // Set before the banner listener is wired, since BannerImageClickListener and
                    // the counter lines below read activity.detail rather than the local value.
                    activity.detail = detail;
                    // Image URLs arrive as one comma-separated string; for example "a.jpg,b.jpg"
                    // gives two banner pages.
                    String[] images = detail.getImages().split(",");
                    activity.articleHeaderBinding.banner.setAdapter(new ArticleTopBannerAdapter(activity, Arrays.asList(images)));
                    activity.articleHeaderBinding.banner.setBannerRound2(activity.getResources().getDimension(R.dimen.len_0dp));
                    activity.articleHeaderBinding.banner.setIndicator(new CircleIndicator(activity));
                    activity.articleHeaderBinding.banner.setIndicatorSpace(BannerUtils.dp2px(5.0F));
                    activity.articleHeaderBinding.banner.setIndicatorRadius(0);
                    activity.articleHeaderBinding.banner.setOnBannerListener(new BannerImageClickListener(activity));
                    ((ActivityArticleDetailBinding) activity.binding).actionButtonOne.setText(activity.detail.getComment_num());
                    activity.commentHeaderBinding.title.setText("\u5168\u90e8\u8bc4\u8bba\uff08" + activity.detail.getComment_num() + "\uff09");
                    activity.articleHeaderBinding.title.setText(detail.getTitle());
                    activity.articleHeaderBinding.content.setText(detail.getContent());
                    ImageLoader.load(activity, detail.getAuthor_avatar(), ((ActivityArticleDetailBinding) activity.binding).imageCover);
                    ((ActivityArticleDetailBinding) activity.binding).actionButtonTwo.setText(activity.detail.getCollect_num());
                    ((ActivityArticleDetailBinding) activity.binding).actionButtonThree.setText(activity.detail.getLike_num());
                    activity.updateCollectState(detail.getIs_collect(), true);
                    activity.updateLikeState(detail.getIs_like(), true);
                    activity.updateFollowState(detail.getIs_follow());
                    ((ActivityArticleDetailBinding) activity.binding).tvFollow.setVisibility(detail.getIs_self() == 1 ? View.GONE : View.VISIBLE);
                    ((ActivityArticleDetailBinding) activity.binding).titleText.setText(detail.getAuthor_name());
                }
                return;
            }
            default: {
                ArticleDetailActivity activity = this.activity;
                CommentResultEntity.Info info = (CommentResultEntity.Info) obj;
                if (info != null) {
                    // The toast and the comment reload run before the count update, so they happen
                    // even if that update fails.
                    ToastUtils.show("\u8bc4\u8bba\u6210\u529f", 0L);
                    activity.loadComments();
                    try {
                        // The count is stored as text, so "5" becomes "6"; a non-numeric or
                        // missing count throws here and the catch leaves both labels unchanged.
                        int commentCount = Integer.parseInt(activity.detail.getComment_num()) + 1;
                        activity.detail.setComment_num(String.valueOf(commentCount));
                        ((ActivityArticleDetailBinding) activity.binding).actionButtonOne.setText(activity.detail.getComment_num());
                        activity.commentHeaderBinding.title.setText("\u5168\u90e8\u8bc4\u8bba\uff08" + activity.detail.getComment_num() + "\uff09");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }

    public ArticleDetailObserver(ArticleDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
