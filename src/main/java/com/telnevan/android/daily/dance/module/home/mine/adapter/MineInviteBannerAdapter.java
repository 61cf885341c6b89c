/*
 * Feeds the invite banner. Each page inflates item_layout_mine_invite, loads that page's image URL
 * into the background view and overlays the shared QR bitmap. The bitmap is a public field set by
 * the caller, so pages bound before it is set show no QR image until they are bound again.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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

public class MineInviteBannerAdapter extends BannerAdapter {
    public Context context;
    /**
     * One bitmap is shared by every page. While it is null, each QR view is left as it was.
     */
    public Bitmap qrBitmap;


    public MineInviteBannerAdapter(Context context, List mDatas) {
        super(mDatas);
        this.context = context;
    }


    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_mine_invite, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        MyHolder myHolder = (MyHolder) holder;
        // Items must be String URLs, because any other type throws ClassCastException at this
        // cast.
        String url = (String)data;
        ImageLoader.loadImage(context, url,myHolder.image);
        if (qrBitmap!=null){
            myHolder.qrCode.setImageBitmap(qrBitmap);
        }
    }
    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView qrCode;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            qrCode = itemView.findViewById(R.id.iv_qr_code);
        }
    }


}
