/*
 * Item-click handler for a nested picture list: it builds an Intent to DisplayImageGalleryActivity
 * that carries the whole picture array and the tapped position, then starts it from the outer
 * adapter's context.
 */
package listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnevan.android.daily.dance.module.home.common.DisplayImageGalleryActivity;
import com.telnevan.android.daily.dance.module.home.mine.adapter.TeamDetailMutiAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A picture in a team post's image strip: opens the gallery on the post's pictures at the tapped
 * one, view only.
 */
public class ImageClickListener implements OnItemClickListener {
    private final TeamDetailMutiAdapter adapter;
    private final String[] images;

    public ImageClickListener(TeamDetailMutiAdapter adapter, String[] images) {
        this.adapter = adapter;
        this.images = images;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
        Context context = adapter.getContext();
        Intent intent = new Intent(context, DisplayImageGalleryActivity.class);
        // The array is copied into a java.util.ArrayList because putStringArrayListExtra takes
        // that class, and Arrays.asList returns a different fixed-size list.
        intent.putStringArrayListExtra("urls", new ArrayList<>(Arrays.asList(images)));
        // The position indexes images, so tapping the third picture sends pos 2; this needs the
        // clicked list to hold the pictures in the same order.
        intent.putExtra("pos", position);
        intent.putExtra("justSeePhoto", true);
        context.startActivity(intent);
    }
}
