/*
 * Binds team learning videos with their cover, title, uploader avatar and uploader name, and adds
 * the library's load-more support through LoadMoreModule.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.TeamVideoTxtEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class TeamLearnVideoAdapter extends BaseQuickAdapter<TeamVideoTxtEntity.Video, BaseViewHolder> implements LoadMoreModule {
    @Override
    public void convert(@NonNull BaseViewHolder helper, TeamVideoTxtEntity.Video item) {
        ImageLoader.load(getContext(), item.getCover_image(),(ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name,item.getName());
        ImageLoader.load(getContext(), item.getUser_avatar(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_nickname,item.getUser_name());
    }

    public TeamLearnVideoAdapter(@Nullable List<TeamVideoTxtEntity.Video> data) {
        super(R.layout.item_team_learn_video, data);
        // Taps on the avatar and nickname become child clicks for the adapter's
        // OnItemChildClickListener; taps elsewhere on the row are ordinary item clicks.
        addChildClickViewIds(R.id.iv_head,R.id.tv_nickname);
    }
}
