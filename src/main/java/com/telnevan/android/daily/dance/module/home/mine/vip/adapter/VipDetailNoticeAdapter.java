/*
 * Feeds the endless notice strip on the membership detail screen. It reports a huge item count and
 * maps each position back into the real list with a modulo, so the entries repeat without end as
 * the strip scrolls. Each row shows an avatar and a line of text.
 */
package com.telnevan.android.daily.dance.module.home.mine.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VipDetailRollingEntity;

import java.util.List;

import image.ImageLoader;

public class VipDetailNoticeAdapter extends RecyclerView.Adapter {

    public List<VipDetailRollingEntity.VipDetailRollingList> rollingList;
    public Context context;

    public VipDetailNoticeAdapter(Context context, List<VipDetailRollingEntity.VipDetailRollingList> rollingList) {
        this.rollingList = rollingList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. Any non-null list, even an empty one, reports
        // Integer.MAX_VALUE rows so the strip never reaches an end.
        return rollingList == null ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_vip_detail_marquee, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The empty check also prevents a modulo by zero. On an empty list the holder is left as
        // inflated.
        if (rollingList != null && rollingList.size() > 0) {
            // With 3 entries, position 7 maps to 7 % 3 = 1, the second entry.
            ImageLoader.load(context, rollingList.get(position % rollingList.size()).getAvatar(),
                    myViewHolder.avatarView);
            myViewHolder.contentView.setText(rollingList.get(position % rollingList.size()).getContent());
        }
    }

    /**
     * Looks up the avatar and text views once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ShapeableImageView avatarView;
        public TextView contentView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
