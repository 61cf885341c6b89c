/*
 * Shows a list of image URL strings as pages of a banner. Each page inflates the single-image item
 * layout, and each bind passes that page's URL to ImageLoader together with the context given at
 * construction.
 */
package com.telnevan.android.daily.dance.module.home.mine.author.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import image.ImageLoader;

public class ArticleTopBannerAdapter extends BannerAdapter<String, ArticleTopBannerAdapter.MyHolder> {

    /**
     * Context passed to ImageLoader on every bind; the inflater in onCreateHolder uses the
     * parent's context instead.
     */
    public Context context;

    public ArticleTopBannerAdapter(Context context, List<String> data) {
        super(data);
        this.context = context;
    }


    @Override
    public MyHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_article_top_banner_image, parent, false);
        return new MyHolder(view);
    }


    @Override
    public void onBindView(MyHolder holder, String url, int position, int size) {
        ImageLoader.loadImage(context, url, holder.imageView);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public MyHolder(@NonNull View view) {
            super(view);
            // The item layout must contain a view with id image, or findViewById leaves imageView
            // null and every later bind has no target view.
            imageView = view.findViewById(R.id.image);
        }
    }
}
