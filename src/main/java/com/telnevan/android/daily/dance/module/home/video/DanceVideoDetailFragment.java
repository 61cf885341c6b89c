/*
 * Shows the detail screen of one dance video as a list of recommended videos under a header
 * holding author, music, ticket and action views. initView builds the header and adapter and wires
 * paging, so each load-more request advances page and reruns initData, whose results go to the
 * view model through the consumer classes. onClick actions that read the public detail field act
 * through popups, routes or the view model, and nothing in this class assigns that field. A timer
 * runs between onResume and onPause to rotate voter avatars in the header and report watch time.
 * updateFollowUI and the update methods keep header widgets in step with detail.
 */
package com.telnevan.android.daily.dance.module.home.video;

import android.view.Gravity;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.android.material.imageview.ShapeableImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.event.FollowRefreshEvent;
import com.telnevan.android.daily.dance.module.home.video.adapter.DetailRecommendVideoAdapter;
import com.telnevan.android.daily.dance.module.home.video.vm.VideoDancingModel;
import com.telnevan.android.daily.dance.module.home.video.vm.VideoContentConsumer;
import com.telnevan.android.daily.dance.module.home.video.vm.VideoContentErrorConsumer;
import com.telnevan.android.daily.dance.module.home.video.vm.DoneFlagConsumer;
import com.telnevan.android.daily.dance.module.home.video.vm.DoneFlagErrorConsumer;
import com.telnevan.android.daily.dance.popup.DownloadVideoPopup;
import com.telnevan.android.daily.dance.popup.MyAudioMenuPopup;
import com.telnevan.android.daily.dance.popup.SharePopup;
import com.telnevan.android.daily.dance.popup.VoteTicketPopup;
import com.telnevan.android.daily.databinding.ActivityDanceVideoDetailBinding;
import com.telnevan.android.daily.databinding.FragmentDanceVideoDetailBinding;
import com.telnevan.android.daily.databinding.LayoutDanceVideoDetailHeaderBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.entity.DanceMusicListEntity;

import app.network.api.DanceApiService;
import home.video.AudioMenuCallback;
import app.observers.DispatchingObserver;
import image.ImageLoader;
import network.RetrofitClient;
import app.observer.ScreenDataObserver;
import org.greenrobot.eventbus.Subscribe;
import utils.FileNames;
import utils.PreferenceHelper;
import utils.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * Typed with VideoDancingModel as view model and the fragment binding, and it serves as the click
 * listener for both the fragment binding and the header binding.
 */
@SuppressWarnings("unchecked")
public class DanceVideoDetailFragment
        extends BaseFragment<VideoDancingModel, FragmentDanceVideoDetailBinding>
        implements View.OnClickListener {

    /**
     * Set from outside this class. tv_download casts it to DanceVideoDetailListener to reach the
     * hosting activity, and the download tap does nothing while it is null.
     */
    public DanceVideoDetailActivity.DetailCallback activityHost;
    /**
     * Starts at 0 and goes to getLovelyVideos. Only the load-more listener increments it, and
     * nothing in this class resets it.
     */
    public int page = 0;
    public int pageSize = 20;
    /**
     * Read from the "videoId" argument and used for the recommendations query, the ticket ranking
     * route and voting.
     */
    public String videoId;
    public DetailRecommendVideoAdapter recommendAdapter;
    /**
     * Stays null until other code assigns it. Every click action and timer step that reads it
     * checks for null first.
     */
    public VideoDetailEntity.Detail detail;
    public LayoutDanceVideoDetailHeaderBinding headerBinding;
    /**
     * Subscription of the header timer, replaced on every startTimer call.
     */
    public Disposable timerDisposable;
    /**
     * Next avatar list position to show. It starts at 3 and wraps to 0, so with five avatars the
     * ticks show entries 3, 4, 0, 1, 2, 3 and so on.
     */
    public int avatarIndex = 3;
    /**
     * Seconds of playback counted by the timer. It adds 3 per tick while playing and resets on
     * reaching 30.
     */
    public int playSeconds = 0;
    public boolean loaded;
    public View emptyView;
    /**
     * Built on the first music click and reused on every later click.
     */
    public DanceMusicListEntity.DanceMusicItem musicItem;
    public VoteTicketPopup votePopup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dance_video_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        setEventBusEnabled(true);
        // Requires arguments holding "videoId". A fragment created without a bundle fails at the
        // next line.
        Bundle args = getArguments();
        videoId = args.getString("videoId");

        binding.setClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inflated with no parent so it can be added below as the adapter's header view. The
        // header uses this fragment as its click listener, so its views also reach onClick.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_dance_video_detail_header, null, false);
        headerBinding.setClickListener(this);

        recommendAdapter = new DetailRecommendVideoAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.addHeaderView(headerBinding.getRoot());

        BaseLoadMoreModule loadMoreModule = recommendAdapter.getLoadMoreModule();
        // Each load-more request advances page before refetching, so the first extra request asks
        // for page 1 with the same pageSize of 20.
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                DanceVideoDetailFragment.this.initData();
            }
        });
        loadMoreModule.setEnableLoadMore(true);

        // Opens another detail screen for the tapped recommendation, passing that item's id as
        // video_id.
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                router.Router.getInstance().build("/dance/video/detail")
                        .withString("video_id", recommendAdapter.getData().get(position).getId())
                        .navigation();
            }
        });

        // contentList and favResult are handed to observers built around this fragment; fetched
        // pages and favorite results come back to the screen through them.
        viewModel.contentList.observe(this, new ScreenDataObserver(this));
        viewModel.favResult.observe(this, new DispatchingObserver(this));
        viewModel.done.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean isDone = (Boolean) o;
            }
        });
        // When the teenager_protect preference is set, the music entry is hidden and the avatar
        // and vote-ticket taps are disabled.
        if (PreferenceHelper.getInstance().getBoolean("teenager_protect")) {
            headerBinding.clMusic.setVisibility(View.GONE);
            headerBinding.ivAvatar.setEnabled(false);
            headerBinding.ivVoteTicket.setEnabled(false);
        }
    }

    @Override
    public void initData() {
        // Fetches one page of recommendations for videoId with the current page and pageSize on an
        // io thread. Success and error go to the view model consumers on the main thread, and the
        // disposable is registered with the view model.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getLovelyVideos(videoId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoContentConsumer(viewModel), new VideoContentErrorConsumer(viewModel)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Actions that need detail return early while it is null. Ticket ranking and voting only
        // need videoId.
        switch (v.getId()) {
            case R.id.cl_music: {
                if (detail == null) return;
                // The music item is created once from detail and cached, so later clicks reuse it
                // even if detail has changed.
                if (musicItem == null) {
                    // The extension is everything from the last dot of the audio link, so a link
                    // ending in track.mp3 gives .mp3, which is appended to the file name derived
                    // from the link.
                    String ext = detail.getAudio_link().substring(detail.getAudio_link().lastIndexOf("."));
                    musicItem = new DanceMusicListEntity.DanceMusicItem(
                            detail.getId(),
                            FileNames.getFileName(detail.getAudio_link()) + ext,
                            detail.getAudio_link(),
                            detail.getMusic_name(),
                            detail.getDuration(),
                            detail.getAuthor_name(),
                            detail.getMusic_cover_image()
                    );
                }
                // Opens the audio menu at the bottom of the screen, with a callback object bound
                // to this fragment.
                BasePopupWindow popupMenu = new MyAudioMenuPopup(getActivity(), musicItem, 1, new AudioMenuCallback(this));
                popupMenu.setPopupGravity(Gravity.BOTTOM);
                popupMenu.showPopupWindow();
                break;
            }
            case R.id.cl_ticket:
                router.Router.getInstance().build("/ticket/rank")
                        .withString("video_id", videoId).navigation(getActivity());
                break;
            // Tapping the name or the avatar opens the author's home page with the author id.
            case R.id.tv_user_name:
            case R.id.iv_avatar:
                if (detail == null) return;
                router.Router.getInstance()
                        .build("/author/home")
                        .withString("user_id", detail.getAuthor_id())
                        .navigation();
                break;
            case R.id.tv_follow: {
                if (detail == null) return;
                // Follow targets the author id, while like and favorite below target the video id.
                // The numeric codes are passed to the view model unchanged.
                viewModel.operateFavorite(detail.getAuthor_id(), 0, 3);
                break;
            }
            case R.id.tv_like: {
                if (detail == null) return;
                viewModel.operateFavorite(detail.getId(), 1, 1);
                break;
            }
            case R.id.tv_fav: {
                if (detail == null) return;
                viewModel.operateFavorite(detail.getId(), 1, 2);
                break;
            }
            case R.id.tv_share: {
                if (detail == null) return;
                BasePopupWindow sharePopup = new SharePopup(getActivity(),
                        detail.getShare_title(),
                        detail.getShare_url(),
                        detail.getShare_logo(),
                        detail.getShare_description(),
                        detail.getCover_image(),
                        detail.getId(),
                        "1",
                        new SharePopup.ShareChannelListener() {
                            @Override
                            public void onChannelSelected(int channel) {

                            }
                        }
                );
                sharePopup.setPopupGravity(Gravity.BOTTOM);
                sharePopup.showPopupWindow();
                break;
            }
            case R.id.tv_download: {
                if (detail == null) return;
                // The current play URL is read from the hosting activity's video player, reached
                // by casting activityHost and then the activity binding. Without a host the tap is
                // ignored.
                if (activityHost != null) {
                    BaseActivity activity = ((DanceVideoDetailListener) activityHost).activity;
                    String currentUrl = ((ActivityDanceVideoDetailBinding) activity.binding).videoPlayer.getCurPlayUrl();
                    DownloadVideoPopup popup = new DownloadVideoPopup(this, getActivity(), currentUrl, detail);
                    popup.setPopupGravity(Gravity.BOTTOM);
                    popup.showPopupWindow();
                }
                break;
            }
            case R.id.iv_vote_ticket: {
                // Voting needs a logged-in user; otherwise the login route opens instead. The
                // opened popup is kept in votePopup.
                if (UserManager.getInstance().isLogin()) {
                    BasePopupWindow voteTicketPopup = new VoteTicketPopup(getActivity(), "2", videoId, new VoteTicketCallback(this));
                    votePopup = (VoteTicketPopup) voteTicketPopup;
                    votePopup.setPopupGravity(Gravity.BOTTOM);
                    votePopup.showPopupWindow();
                } else {
                    router.Router.getInstance().build("/login/login").navigation();
                }
                break;
            }
        }
    }

    /**
     * The timer ticks first after 2 seconds and then every 3 seconds on the main thread. Calling
     * stopTimer first keeps a repeated resume from leaving two timers running.
     */
    public void startTimer() {
        stopTimer();
        timerDisposable = Observable.interval(2L, 3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Avatar rotation runs only with more than three avatars. The first three
                        // children of clHead slide right by three, two and one steps of the 20dp
                        // dimension, and the first child fades out and is removed. A new child
                        // showing the next avatar is appended and scaled in from zero, so clHead
                        // gains one child and loses one per tick.
                        if (detail != null && detail.getAvatars() != null && detail.getAvatars().size() > 3) {
                            int offset = (int) getResources().getDimension(R.dimen.len_20dp);
                            animateAvatar(headerBinding.clHead.getChildAt(0), offset * 3, true, 500);
                            animateAvatar(headerBinding.clHead.getChildAt(1), offset * 2, false, 500);
                            animateAvatar(headerBinding.clHead.getChildAt(2), offset, false, 500);

                            View inflate = getLayoutInflater().inflate(R.layout.layout_video_ticket_head_cover, null);
                            ShapeableImageView ivCover = inflate.findViewById(R.id.iv_cover);
                            ImageLoader.load(getActivity(), (String) detail.getAvatars().get(avatarIndex), ivCover);
                            avatarIndex++;
                            if (avatarIndex >= detail.getAvatars().size()) {
                                avatarIndex = 0;
                            }
                            headerBinding.clHead.addView(inflate);
                            ObjectAnimator scaleAnim = ObjectAnimator.ofPropertyValuesHolder(
                                    inflate,
                                    PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1f),
                                    PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1f));
                            scaleAnim.setDuration(250);
                            scaleAnim.start();
                        }

                        // Watch time counts 3 per tick even for the shorter 2-second first gap, so
                        // ten playing ticks reach 30 and report 30 seconds once. The report is
                        // sent only for logged-in users, but the counter resets either way.
                        if (GSYVideoManager.instance().isPlaying()) {
                            playSeconds += 3;
                            if (playSeconds >= 30) {
                                playSeconds = 0;

                                if (UserManager.getInstance().isLogin()) {
                                    viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                                            .saveWatchTime("30")
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new DoneFlagConsumer(viewModel), new DoneFlagErrorConsumer(viewModel)));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Disposes the current subscription if there is one. The field still points to the disposed
     * subscription afterwards.
     */
    public void stopTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * Animates translationX from its current value to offset, so repeated calls move views to
     * fixed positions instead of adding up. With fade set, the view also fades to 0 and shrinks to
     * half size over the same time, and is removed from clHead when the slide ends.
     */
    public final void animateAvatar(View view, int offset, boolean fade, int time) {
        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(view, "translationX", offset);
        translateAnim.setDuration(time);
        translateAnim.setInterpolator(new DecelerateInterpolator());
        if (fade) {
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
            alphaAnimator.setDuration(time);
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.5f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.5f);
            scaleXAnimator.setDuration(time);
            scaleYAnimator.setDuration(time);
            alphaAnimator.setDuration(time);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(translateAnim, alphaAnimator, scaleXAnimator, scaleYAnimator);
            set.start();
            translateAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    headerBinding.clHead.removeView(view);
                }
            });
        } else {
            translateAnim.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer runs only while the fragment is resumed: onPause stops it and onResume starts
        // it again.
        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        startTimer();
    }


    /**
     * Receives FollowRefreshEvent on the main thread, stores the new follow flag in detail and
     * refreshes the button and fans count from that stored flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFollowUI(FollowRefreshEvent event) {
        if (detail == null) return;
        detail.setIs_follow(event.isFollow());
        updateFollowButton(detail.getIs_follow());
        updateFansNum(detail.getIs_follow());
    }

    /**
     * A flag of 1 gives the followed background, text colour and label. Any other value gives the
     * unfollowed style.
     */
    public final void updateFollowButton(int isFollow) {
        if (isFollow == 1) {
            headerBinding.tvFollow.setBackgroundResource(R.drawable.shape_corner15_f3f3f3);
            headerBinding.tvFollow.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_626262));
        } else {
            headerBinding.tvFollow.setBackgroundResource(R.drawable.shape_corner15_ef233d);
            headerBinding.tvFollow.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }
        headerBinding.tvFollow.setText(1 == isFollow ? "已关注" : "+关注");
    }

    /**
     * Moves the stored fans count by one in the direction of the new state and shows it; for
     * example "12" becomes "13" on follow and "11" on unfollow. A count that is not a plain
     * integer is caught and left unchanged.
     */
    public final void updateFansNum(int isFollow) {
        if (detail != null) {
            try {
                int fansNum = Integer.parseInt(detail.getFans_num());
                if (isFollow == 1) {
                    fansNum++;
                } else {
                    fansNum--;
                }
                detail.setFans_num(fansNum + "");
                headerBinding.tvFans.setText(detail.getFans_num());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A flag of 1 shows the liked icon and any other value the unliked one, drawn above the text.
     */
    public final void updateLikeIcon(int isLike) {
        if (isLike == 1) {
            headerBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(getActivity(), R.mipmap.ic_video_detail_liked),
                    null, null);
        } else {
            headerBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(getActivity(), R.mipmap.ic_video_detail_like),
                    null, null);
        }
    }

    /**
     * A flag of 1 shows the favorited label and icon, and any other value the plain ones, with the
     * icon drawn above the text.
     */
    public final void updateFavIcon(int isFav) {
        if (isFav == 1) {
            headerBinding.tvFav.setText("已收藏");
            headerBinding.tvFav.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(getActivity(), R.mipmap.ic_video_detail_faved),
                    null, null);
        } else {
            headerBinding.tvFav.setText("收藏");
            headerBinding.tvFav.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(getActivity(), R.mipmap.ic_video_detail_fav),
                    null, null);
        }
    }
}
