/*
 * A plain RecyclerView adapter that shows a list of image URLs as cover thumbnails. It picks one
 * of two cover layouts using the public useAltLayout flag. That flag is read only when a holder is
 * inflated, so the caller must set it before views are created.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;

import java.util.List;

import image.ImageLoader;

public class HeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<String> images;
    /**
     * Starts false in the constructor. Only holders inflated after a change use the other layout.
     */
    public boolean useAltLayout;

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_cover);
        }
    }

    public HeadAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
        useAltLayout = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(!useAltLayout ?
                R.layout.item_collect_head_cover : R.layout.item_collect_head_cover2, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        // The guard skips binding when the list is null or empty. The position is reduced modulo
        // the list size, so position 5 with 3 images binds index 2.
        if (images != null && images.size() > 0) {
            //真实的pos
            int pos = position % images.size();
            ImageLoader.loadImage(context, images.get(pos),  viewHolder.imageView);
            // The adapter position is stored as the row view's tag so it can be read back from the
            // view.
            viewHolder.itemView.setTag(position);
        }


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, which matches the null guard in onBindViewHolder.
        return images == null ? 0 : images.size();
    }
}
