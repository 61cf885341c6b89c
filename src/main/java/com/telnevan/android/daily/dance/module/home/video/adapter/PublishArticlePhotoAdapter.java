/*
 * Binds the photo grid for publishing an article. Each item is either a picture or the "image_add"
 * placeholder that opens the add action. Every bind attaches fresh click listeners for the picture
 * and delete views. Placeholders show the add button with no delete icon, while pictures load from
 * the local path, or from the URL when the path is empty.
 */
package com.telnevan.android.daily.dance.module.home.video.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.LocalImagePublishBean;

import clicks.OpenExternalListener;
import image.ImageLoader;

import java.util.ArrayList;

public class PublishArticlePhotoAdapter extends BaseQuickAdapter<LocalImagePublishBean, BaseViewHolder> {

    /**
     * Must be set before a delete tap, because PhotoItemClickListener casts it to the publish
     * fragment's callback.
     */
    public PhotoActionListener listener;

    @Override
    public void convert(@NonNull BaseViewHolder helper, LocalImagePublishBean bean) {

        // Listeners are recreated on every bind, so they always hold this item and holder.
        helper.getView(R.id.iv_add).setOnClickListener(new OpenExternalListener(this, bean, helper));

        helper.getView(R.id.iv_delete).setOnClickListener(new PhotoItemClickListener(this, helper));

        // "image_add" is the sentinel path marking the add tile, not a real file.
        if("image_add".equals(bean.getImagePath())){
            helper.setVisible(R.id.iv_delete, false);
            getItemCount();
            helper.setImageResource(R.id.iv_add, R.mipmap.btn_add_shop_photo);
        }else{
            // A local path takes priority, and the remote URL is used only for items without one,
            // such as images already uploaded.
            if (!TextUtils.isEmpty(bean.getImagePath())) {
                ImageLoader.load(getContext(), bean.getImagePath(), (ImageView) helper.getView(R.id.iv_add));
            } else {
                ImageLoader.load(getContext(), bean.getImageUrl(), (ImageView) helper.getView(R.id.iv_add));
            }
            // Restores the delete icon that a recycled placeholder row may have hidden.
            helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
        }
    }

    public PublishArticlePhotoAdapter(ArrayList<LocalImagePublishBean> data) {
        super(R.layout.item_rv_upload_photo, data);
    }

    /**
     * Has no methods and serves only as the type of the listener field.
     */
    public interface PhotoActionListener {
    }

}
