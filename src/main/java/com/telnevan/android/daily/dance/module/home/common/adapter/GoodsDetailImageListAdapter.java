/*
 * Gives a ViewPager one zoomable PhotoView per image path, loading each through Glide with a
 * loading placeholder. Every page gets a PhotoClickListener that reads this adapter's listener
 * field. The pager creates pages through instantiateItem and drops them through destroyItem, and
 * the view itself serves as the page key.
 */
package com.telnevan.android.daily.dance.module.home.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telnevan.android.daily.dance.R;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;

public class GoodsDetailImageListAdapter extends PagerAdapter {

    public OnImageClickListener listener;
    public ArrayList<String> images;
    public Context context;

    public GoodsDetailImageListAdapter(ArrayList<String> images, Context context, boolean showTag, OnImageClickListener listener) {
        this.images = images;
        this.context = context;
        this.listener = listener;
    }

    public interface OnImageClickListener {
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the PhotoView itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView imageView = new PhotoView(container.getContext());
        Context ctx = context;
        String path = images.get(position);
        // With a null context the page is still added and clickable, but no image is loaded into
        // it.
        if (ctx != null) {
            ((RequestBuilder) Glide.with(ctx).asDrawable().load(path).placeholder(R.drawable.tc_loading)).into(imageView);
        }
        imageView.setOnClickListener(new PhotoClickListener(this));
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, so the container holds only the pages the
        // pager keeps alive.
        container.removeView((View) object);
    }
}
