/*
 * Binds each VideoDetailEntity.Detail row of the vertical feed to its layout: avatar, counts,
 * author, title, trimmed publish date, like icon, follow buttons and a LiteDanceCoverVideo player
 * configured through one shared GSYVideoOptionBuilder. The three-argument convert rebinds
 * everything. The payload convert runs when the fragment calls notifyItemChanged with a payload
 * and refreshes only the counts, like icon and follow buttons. Clicks on the ids registered in the
 * constructor go to the child-click listener the fragment sets.
 */
package com.telnevan.android.daily.dance.module.home.litevideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.view.LiteDanceCoverVideo;

import com.chad.library.adapter.base.module.LoadMoreModule;

import image.ImageLoader;

import videoitem.FullScreenClickListener;
import videoitem.VideoAllCallBackListener;

import java.util.List;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import utils.UserManager;

public class DanceVideoDetailVpAdapter extends BaseQuickAdapter<VideoDetailEntity.Detail, BaseViewHolder> implements LoadMoreModule {

    /**
     * One builder is reused for every row; each bind sets all the options below again before
     * calling build.
     */
    public GSYVideoOptionBuilder videoBuilder = new GSYVideoOptionBuilder();
    /**
     * Player of the most recently bound row, which need not be the row on screen.
     */
    public LiteDanceCoverVideo coverPlayer;
    public Activity hostActivity;

    public DanceVideoDetailVpAdapter(@Nullable List<VideoDetailEntity.Detail> data, Activity activity) {
        super(R.layout.item_dance_video_detail_list, data);
        hostActivity = activity;
        // Only these views produce child-click callbacks; any new clickable view must be added
        // here too.
        addChildClickViewIds(
                R.id.iv_head,
                R.id.iv_subscribe,
                R.id.iv_subscribe_cancel,
                R.id.tv_share,
                R.id.tv_fav,
                R.id.tv_comment,
                R.id.cl_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoDetailEntity.Detail item) {
        ImageLoader.load(getContext(), item.getUser_avatar(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_fav, item.getLike_num());
        helper.setText(R.id.tv_comment, item.getComment_num());
        helper.setText(R.id.tv_user_name, item.getAuthor_name());

        String dateStr = item.getRelease_time();
        // Keeps only the text before the first space, so a day-plus-time value shows just the day;
        // a value with no space is shown whole.
        if (dateStr.contains(" ")) {//后台返回的数据,如果有分钟和秒的不需要,去掉
            dateStr = dateStr.substring(0, dateStr.indexOf(" "));
        }

        helper.setText(R.id.tv_publish_time, dateStr);
        helper.setText(R.id.tv_video_title, item.getName());

        ((TextView) helper.getView(R.id.tv_fav)).setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(getContext(), item.getIs_like() == 1 ? R.mipmap.ic_dance_faved : R.mipmap.ic_dance_fav),
                null,
                null);

        // A followed author shows only the cancel button. Otherwise cancel is hidden and subscribe
        // is shown, except on the logged-in user's own videos, where neither appears.
        if (item.getIs_follow() == 1) {
            helper.setVisible(R.id.iv_subscribe, false);
            helper.setVisible(R.id.iv_subscribe_cancel, true);
        } else {
            if (item.getAuthor_id().equals(UserManager.getInstance().getUserId())) {
                helper.setVisible(R.id.iv_subscribe, false);
            } else {
                helper.setVisible(R.id.iv_subscribe, true);
            }
            helper.setVisible(R.id.iv_subscribe_cancel, false);
        }

        coverPlayer = helper.getView(R.id.video_item_player);
        videoBuilder.setIsTouchWiget(false)
                .setUrl(item.getOriginal_resolution())
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setLooping(true)
                .setPlayTag("VideoList")
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setPlayPosition(helper.getAdapterPosition())
                .setVideoAllCallBack(new VideoAllCallBackListener(this))
                .build(coverPlayer);

        coverPlayer.loadCover(item.getCover_image(), 0);
        coverPlayer.setDetail(item, false);
        coverPlayer.setPlayUrl(item.getOriginal_resolution());
        // Only video_type "1" shows the full-screen button; any other value, including null,
        // removes it with setGone.
        if ("1".equals(item.getVideo_type())) {
            helper.setVisible(R.id.tv_full_screen, true);
        } else {
            helper.setGone(R.id.tv_full_screen, true);
        }
        helper.getView(R.id.tv_full_screen).setOnClickListener(new FullScreenClickListener(this, helper));
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoDetailEntity.Detail item, @NonNull List<?> payloads) {
        TextView tv_fav = ((TextView) (helper.getView(R.id.tv_fav)));
        helper.setText(R.id.tv_fav, item.getLike_num());
        helper.setText(R.id.tv_comment, item.getComment_num());
        tv_fav.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(getContext(), item.getIs_like() == 1 ? R.mipmap.ic_dance_faved : R.mipmap.ic_dance_fav),
                null,
                null);

        if (item.getIs_follow() == 1) {
            helper.setVisible(R.id.iv_subscribe, false);
            helper.setVisible(R.id.iv_subscribe_cancel, true);
        } else {
            if (item.getAuthor_id().equals(UserManager.getInstance().getUserId()) ) {
                helper.setVisible(R.id.iv_subscribe, false);
            } else {
                helper.setVisible(R.id.iv_subscribe, true);
            }
            helper.setVisible(R.id.iv_subscribe_cancel, false);
        }
    }

}
