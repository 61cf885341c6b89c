/*
 * Shows a music play list in which each row has the track name and author. The item whose isPlay
 * flag is set gets a looping Lottie animation and color_EF233D text, while other rows hide the
 * animation and use color_222222 and color_8C8C8C. LoadMoreModule lets the base adapter page in
 * more items.
 */
package com.telnevan.android.daily.dance.popup.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.common.entity.DanceMusicListEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class PlayListAdapter extends BaseQuickAdapter<DanceMusicListEntity.DanceMusicItem, BaseViewHolder> implements LoadMoreModule {
    public PlayListAdapter(@Nullable List<DanceMusicListEntity.DanceMusicItem> data) {
        super(R.layout.item_my_audio_play_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DanceMusicListEntity.DanceMusicItem item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_author_name, item.getAuthor_name());
        // Holders are recycled, so both branches must set the visibility and the title color.
        // Otherwise a row that was playing would keep its animation after being rebound to another
        // item.
        LottieAnimationView lottieAnimationView = helper.getView(R.id.view_lottie);
        if (item.isPlay()) {
            lottieAnimationView.setVisibility(View.VISIBLE);
            // Image assets are looked up under lottie/, so the images the animation uses resolve
            // from the same assets folder as its JSON file.
            lottieAnimationView.setImageAssetsFolder("lottie/");
            lottieAnimationView.setAnimation("lottie/music_play_anim.json");
            // INFINITE with RESTART loops the animation from its start for as long as the row
            // stays bound in the playing state.
            lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            lottieAnimationView.setRepeatMode(LottieDrawable.RESTART);
            lottieAnimationView.playAnimation();
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_EF233D));
        } else {
            lottieAnimationView.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_222222));
        }
        // The author color follows the same isPlay flag: color_EF233D while playing and
        // color_8C8C8C otherwise.
        helper.setTextColor(R.id.tv_author_name, ContextCompat.getColor(getContext(), item.isPlay() ? R.color.color_EF233D : R.color.color_8C8C8C));
    }
}
