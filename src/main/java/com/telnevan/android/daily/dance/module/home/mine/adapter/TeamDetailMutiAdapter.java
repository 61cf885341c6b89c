/*
 * Binds a team detail feed with two item types, text posts and videos, each read from its own
 * field of TeamDetailMultiEntity. A text post may carry a comma-separated image string, shown in a
 * nested horizontal list of TeamDetalImgAdapter whose item clicks go to ImageClickListener with
 * the full image array. Taps on the like, forward and author views are registered as child clicks
 * for the adapter's child-click listener; this adapter itself only shows the like state and count.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.TeamDetailMultiEntity;
import com.telnevan.android.daily.dance.entity.TeamVideoTxtEntity;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.Arrays;
import java.util.List;

import listener.ImageClickListener;

import image.ImageLoader;

public class TeamDetailMutiAdapter extends BaseMultiItemQuickAdapter<TeamDetailMultiEntity, BaseViewHolder> implements LoadMoreModule {

    public static final int TYPE_TEXT = 0;

    public TeamDetailMutiAdapter(@Nullable List data) {
        super(data);
        addItemType(TYPE_TEXT, R.layout.item_team_detail_text);
        addItemType(1, R.layout.item_team_detail_video);
        // These ids become child clicks for the adapter's OnItemChildClickListener; the author's
        // avatar, name and time are registered in one call.
        addChildClickViewIds(R.id.tv_favor);
        addChildClickViewIds(R.id.tv_transpond);
        addChildClickViewIds(R.id.iv_head, R.id.tv_name, R.id.tv_time);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder viewHolder, TeamDetailMultiEntity item) {
        TeamVideoTxtEntity.Video videoEntity = item.getVideoItem();
        TeamVideoTxtEntity.Text textEntity = item.getTextItem();
        // tv_favor is looked up before the switch, so both layouts must contain it as a
        // PingFangTextView or the cast fails.
        PingFangTextView tv = (PingFangTextView) viewHolder.getView(R.id.tv_favor);
        switch (viewHolder.getItemViewType()) {
            case TYPE_TEXT:
                // A missing text entity leaves the holder unbound, so it keeps whatever a previous
                // item showed.
                if(textEntity == null)
                    break;
                ImageLoader.load(getContext(), textEntity.getAuthor_avatar(), (ImageView) viewHolder.getView(R.id.iv_head));
                viewHolder.setText(R.id.tv_name, textEntity.getAuthor_name());
                // Only the part before the first space is shown; e.g. "day time" becomes "day".
                viewHolder.setText(R.id.tv_time, textEntity.getRelease_time().split(" ")[0]);
                viewHolder.setText(R.id.tv_content, textEntity.getTitle());
                RecyclerView rv = viewHolder.getView(R.id.rv_img);
                // An empty or null images string hides the strip; otherwise a new layout manager
                // and a new adapter are set on every bind.
                if(TextUtils.isEmpty(textEntity.getImages())){
                    rv.setVisibility(View.GONE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                    rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    // Splitting "a,b,c" gives three URLs; the same array backs the list and is
                    // also passed to ImageClickListener.
                    String[] images = textEntity.getImages().split(",");
                    BaseQuickAdapter adapter = new TeamDetalImgAdapter(Arrays.asList(images));
                    rv.setAdapter(adapter);
                    adapter.setOnItemClickListener(new ImageClickListener(this,images));
                }
                // A like state of 1 picks the filled icon and any other value picks the empty one,
                // drawn to the left of the like count.
                tv.setCompoundDrawablesWithIntrinsicBounds(textEntity.getIs_like() == 1 ? ContextCompat.getDrawable(getContext(), R.mipmap.ic_team_detail_favor) : ContextCompat.getDrawable(getContext(),R.mipmap.ic_team_detail_unfavor), null, null, null);
                tv.setText(textEntity.getLike_num());
                break;
            case 1:
                if(videoEntity == null)
                    return;
                ImageLoader.load(getContext(), videoEntity.getUser_avatar(), (ImageView) viewHolder.getView(R.id.iv_head));
                viewHolder.setText(R.id.tv_name, videoEntity.getUser_name());
                // Videos show the release time in full, unlike text posts, which show only the
                // part before the first space.
                viewHolder.setText(R.id.tv_time, videoEntity.getRelease_time());
                ImageLoader.load(getContext(), videoEntity.getCover_image(), (ImageView) viewHolder.getView(R.id.iv_cover));
                tv.setCompoundDrawablesWithIntrinsicBounds(videoEntity.getIs_like() == 1 ? ContextCompat.getDrawable(getContext(), R.mipmap.ic_team_detail_favor) : ContextCompat.getDrawable(getContext(),R.mipmap.ic_team_detail_unfavor), null, null, null);
                tv.setText(videoEntity.getLike_num());
                break;
            default:
                break;
        }
    }
}
