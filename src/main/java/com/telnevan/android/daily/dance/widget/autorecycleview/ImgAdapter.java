/*
 * RecyclerView adapter that loads each image URL into a ShapeableImageView and raises each item on
 * the Z axis so the items overlap as a stack. The list starts empty, and the owning view replaces
 * it directly and sets stackCount and baseZ before attaching the adapter.
 */
package com.telnevan.android.daily.dance.widget.autorecycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

public class ImgAdapter extends RecyclerView.Adapter  {
    public List<String> imageUrls;
    public Context context;

    //是否按位置倒序设置 Z 轴高度
    public boolean reverseZ = true;
    /**
     * Number of stacked items; with reverseZ it sets the elevation of each position.
     */
    public int stackCount;
    /**
     * Shared elevation used only when reverseZ is false.
     */
    public float baseZ;

    public ImgAdapter(Context context) {
        this.context = context;
        imageUrls = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_auto_img_cover, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imgHolder = (ImageViewHolder) holder;
        if (imageUrls != null && imageUrls.size() > 0) {
            // The position indexes imageUrls directly, so the list must not shrink without the
            // adapter being notified.
            ImageLoader.loadImage(context, imageUrls.get(position), imgHolder.coverView);

            if (reverseZ) {
                // Earlier items sit higher: with stackCount 3, positions 0, 1 and 2 get Z values
                // 2, 1 and 0.
                holder.itemView.setTranslationZ(stackCount - position - 1);
            } else {
                holder.itemView.setTranslationZ(baseZ);
            }
        }
    }

    @Override
    public int getItemCount() {
        // imageUrls must be non-null here; the constructor sets it to an empty list, so an
        // untouched adapter shows no items.
        return imageUrls.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView coverView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }
    }

}
