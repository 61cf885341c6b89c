/*
 * Drives a mixed video feed where each HomeVideoMutiEntity row is either type 0, one large video
 * card, or type 1, a pair of smaller cards side by side. The type picks both the layout registered
 * in the constructor and the branch in convert. Each row carries a list of VideoItem, and only its
 * first one or two entries are read. Card views get their own click listeners, built from this
 * adapter, the entity or item, and an integer code, so the receiver can tell which card and which
 * part was tapped. Rows of any other type are left unbound.
 */
package com.telnevan.android.daily.dance.module.home.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.HomeVideoMutiEntity;
import com.telnevan.android.daily.dance.entity.VideoListEntity;

import listener.EntityClickListener;
import listener.VideoItemClickListener;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import image.ImageLoader;

public class HomeMutiVideoAdapter extends BaseMultiItemQuickAdapter implements LoadMoreModule {

    public HomeMutiVideoAdapter(@Nullable List data) {
        super(data);
        // These codes must match what HomeVideoMutiEntity.getItemType returns: 0 uses the big
        // layout and 1 the two-card layout.
        addItemType(0, R.layout.item_dancing_video_big);
        addItemType(1, R.layout.item_dancing_video2);
    }

    /**
     * Callback shape carrying the tapped video and an integer type code.
     */
    public interface VideoClickListener {
        void onClick(VideoListEntity.VideoItem data, int type);
    }

    public VideoClickListener videoClickListener;

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item handed to this adapter must be a HomeVideoMutiEntity, or this cast throws
        // ClassCastException.
        HomeVideoMutiEntity mutiEntity = (HomeVideoMutiEntity) item;
        if (mutiEntity.getItemType() == 0) {
            // Only the first entry feeds the large card, and with a null or empty list nothing in
            // the row is bound.
            if (mutiEntity.getData() != null && mutiEntity.getData().size() > 0) {
                // An empty or null cover URL shows the grey rounded placeholder drawable instead
                // of calling the loader.
                if (!TextUtils.isEmpty(mutiEntity.getData().get(0).getCover_image())) {
                    ImageLoader.load(getContext(), mutiEntity.getData().get(0).getCover_image(), (ImageView) helper.getView(R.id.iv_cover));
                } else {
                    helper.setImageResource(R.id.iv_cover, R.drawable.shape_radius6_cacaca);
                }
                helper.setText(R.id.tv_name, mutiEntity.getData().get(0).getName());
                ImageLoader.load(getContext(), mutiEntity.getData().get(0).getUser_avatar(), (ImageView) helper.getView(R.id.iv_head));
                // The VIP badge is loaded and shown only when its URL is non-empty, and is set
                // GONE otherwise. Both branches are needed because holders are recycled.
                if (!TextUtils.isEmpty(mutiEntity.getData().get(0).getVip_avatar())) {
                    ImageLoader.load(getContext(), mutiEntity.getData().get(0).getVip_avatar(), (ImageView) helper.getView(R.id.iv_vip_cover));
                    helper.setVisible(R.id.iv_vip_cover, true);
                } else {
                    helper.setGone(R.id.iv_vip_cover, true);
                }
                helper.setText(R.id.tv_nickname, mutiEntity.getData().get(0).getUser_name());
                helper.setText(R.id.tv_look, mutiEntity.getData().get(0).getBrowse_num());
                helper.setText(R.id.tv_favor, mutiEntity.getData().get(0).getLike_num());
                // Codes for the large card are 0 for the whole card, 1 for the avatar and 2 for
                // the nickname. They are passed with the whole entity, unlike the pair layout,
                // which passes the single VideoItem and numbers its parts differently.
                helper.getView(R.id.cl_parent).setOnClickListener(new EntityClickListener(this,mutiEntity,0));
                helper.getView(R.id.iv_head).setOnClickListener(new EntityClickListener(this,mutiEntity,1));
                helper.getView(R.id.tv_nickname).setOnClickListener(new EntityClickListener(this,mutiEntity,2));
            }
        } else if (mutiEntity.getItemType() == 1) {
            if (mutiEntity.getData() != null) {
                if (mutiEntity.getData().size() > 0) {

                    VideoListEntity.VideoItem dataItem = mutiEntity.getData().get(0);

                    if (!TextUtils.isEmpty(dataItem.getCover_image())) {
                        ImageLoader.load(getContext(), dataItem.getCover_image(), (ImageView) helper.getView(R.id.iv_cover));
                    } else {
                        helper.setImageResource(R.id.iv_cover, R.drawable.shape_radius6_cacaca);
                    }
                    helper.setText(R.id.tv_name, dataItem.getName());
                    helper.setText(R.id.tv_look, mutiEntity.getData().get(0).getBrowse_num());
                    helper.setText(R.id.tv_favor, mutiEntity.getData().get(0).getLike_num());
                    ImageLoader.load(getContext(), dataItem.getUser_avatar(), (ImageView) helper.getView(R.id.iv_head));
                    if (!TextUtils.isEmpty(dataItem.getVip_avatar())) {
                        ImageLoader.load(getContext(), dataItem.getVip_avatar(), (ImageView) helper.getView(R.id.iv_vip_cover));
                        helper.setVisible(R.id.iv_vip_cover, true);
                    } else {
                        helper.setGone(R.id.iv_vip_cover, true);
                    }
                    helper.setText(R.id.tv_nickname, dataItem.getUser_name());
                    // Codes for the first card are 0 for the avatar, 1 for the nickname and 2 for
                    // the whole card.
                    helper.getView(R.id.iv_head).setOnClickListener(new VideoItemClickListener(this,dataItem,0));
                    helper.getView(R.id.tv_nickname).setOnClickListener(new VideoItemClickListener(this,dataItem,1));
                    helper.getView(R.id.cl_parent).setOnClickListener(new VideoItemClickListener(this,dataItem,2));
                }
                // The second card appears only with two or more entries. A list of one item leaves
                // cl_parent2 INVISIBLE, which keeps its space in the layout.
                if (mutiEntity.getData().size() > 1) {
                    helper.setVisible(R.id.cl_parent2, true);
                    VideoListEntity.VideoItem dataItem = mutiEntity.getData().get(1);
                    if (!TextUtils.isEmpty(dataItem.getCover_image())) {
                        ImageLoader.load(getContext(), dataItem.getCover_image(), (ImageView) helper.getView(R.id.iv_cover2));
                    } else {
                        helper.setImageResource(R.id.iv_cover2, R.drawable.shape_radius6_cacaca);
                    }

                    helper.setText(R.id.tv_name2, dataItem.getName());
                    helper.setText(R.id.tv_look2, mutiEntity.getData().get(1).getBrowse_num());
                    helper.setText(R.id.tv_favor2, mutiEntity.getData().get(1).getLike_num());
                    ImageLoader.load(getContext(), dataItem.getUser_avatar(), (ImageView) helper.getView(R.id.iv_head2));
                    if (!TextUtils.isEmpty(dataItem.getVip_avatar())) {
                        ImageLoader.load(getContext(), dataItem.getVip_avatar(), (ImageView) helper.getView(R.id.iv_vip_cover2));
                        helper.setVisible(R.id.iv_vip_cover2, true);
                    } else {
                        helper.setGone(R.id.iv_vip_cover2, true);
                    }
                    helper.setText(R.id.tv_nickname2, dataItem.getUser_name());
                    // Codes 3 to 5 mirror 0 to 2 for the second card, so one listener can tell the
                    // two cards apart.
                    helper.getView(R.id.iv_head2).setOnClickListener(new VideoItemClickListener(this,dataItem,3));
                    helper.getView(R.id.tv_nickname2).setOnClickListener(new VideoItemClickListener(this,dataItem,4));
                    helper.getView(R.id.cl_parent2).setOnClickListener(new VideoItemClickListener(this,dataItem,5));
                } else {
                    helper.setVisible(R.id.cl_parent2, false);
                }
            }
        }

    }

}
