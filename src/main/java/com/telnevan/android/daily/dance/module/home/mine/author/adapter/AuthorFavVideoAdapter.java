/*
 * Binds a user's favourited videos into the shared author-home video item, one
 * VideoDetailEntity.Detail per row, with load-more support from the list library. Each bind sizes
 * the cover by video type, loads the cover, and fills in the title and counts. It then hides the
 * management controls (publish time, delete, review tag, edit), and mode decides at the end
 * whether the play icon shows.
 */
package com.telnevan.android.daily.dance.module.home.mine.author.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class AuthorFavVideoAdapter extends BaseQuickAdapter<VideoDetailEntity.Detail, BaseViewHolder> implements LoadMoreModule {
    /**
     * Only compared with 1 in convert: mode 1 leaves the play icon invisible, and any other value
     * shows it.
     */
    public int mode;

    public AuthorFavVideoAdapter(@Nullable List<VideoDetailEntity.Detail> data, int mode) {
        super(R.layout.item_author_home_video, data);
        this.mode = mode;
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, VideoDetailEntity.Detail detail) {
        ShapeableImageView imageView = baseViewHolder.getView(R.id.iv_cover);
        // The height is set on every bind because holders are recycled; a row reused from a
        // video_type "2" item would otherwise keep the taller cover.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        if ("2".equals(detail.getVideo_type())) {
            //竖屏
            params.height = (int) getContext().getResources().getDimension(R.dimen.len_243dp);
        } else {
            params.height = (int) getContext().getResources().getDimension(R.dimen.len_99dp);
        }
        imageView.setLayoutParams(params);
        //封面
        ImageLoader.loadImage(getContext(), detail.getCover_image(), baseViewHolder.getView(R.id.iv_cover));
        //标题
        baseViewHolder.setText(R.id.tv_video_title, detail.getName());
        //发布时间
        baseViewHolder.setGone(R.id.tv_publish_time, true);
        //删除按钮
        baseViewHolder.setGone(R.id.iv_delete, true);
        //审核中
        baseViewHolder.setGone(R.id.tv_reviewing, true);
        //播放按钮
        baseViewHolder.setGone(R.id.iv_play, true);
        //编辑按钮
        baseViewHolder.setGone(R.id.tv_edit, true);
        // Browse and like counts are shown for every favourite here, whatever its status, unlike
        // the author's own video list.
        baseViewHolder.setVisible(R.id.tv_look, true);
        baseViewHolder.setVisible(R.id.tv_favor, true);

        //浏览量
        baseViewHolder.setText(R.id.tv_look, detail.getBrowse_num());
        baseViewHolder.setText(R.id.tv_favor, detail.getLike_num());

        //播放按钮
        baseViewHolder.setVisible(R.id.iv_play, mode != 1);
    }

}
