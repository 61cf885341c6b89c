/*
 * A plain RecyclerView adapter for the ticket head cover row, using the
 * item_video_ticket_head_cover layout and a holder built around iv_cover. It reports zero items,
 * so RecyclerView creates and binds none of its holders.
 */
package com.telnevan.android.daily.dance.module.home.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.R;

public class VideoDetailTicketHeadAdapter extends RecyclerView.Adapter {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(null).inflate(R.layout.item_video_ticket_head_cover, parent, false);
        return new CoverViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CoverViewHolder coverViewHolder = (CoverViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        // A count of zero means onCreateViewHolder and onBindViewHolder are never called for this
        // adapter.
        return 0;
    }

    public class CoverViewHolder extends RecyclerView.ViewHolder {

        public CoverViewHolder(View view) {
            super(view);
            ShapeableImageView cover = view.findViewById(R.id.iv_cover);
        }
    }
}
