/*
 * RecyclerView that claims every touch event and shows at most three image URLs through ImgAdapter
 * as a stack. Each constructor creates a WeakRecyclerTask, which installs an item animator on this
 * view. setImgAdapter builds a new adapter on every call and sets how many images it holds and the
 * Z values used to stack them.
 */
package com.telnevan.android.daily.dance.widget.autorecycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AutoRecyclerView2 extends RecyclerView {

    /**
     * Holds this view only through a weak reference, so a posted task doesn't keep the view alive.
     */
    public final WeakRecyclerTask scrollTask;
    public List<String> imageUrls;
    public ImgAdapter adapter;

    public int imageCount;

    public static class WeakRecyclerTask implements Runnable {
        public final WeakReference<AutoRecyclerView2> viewRef;

        public WeakRecyclerTask(AutoRecyclerView2 view) {
            viewRef = new WeakReference<>(view);
            // New items animate in over 1000 ms and removed ones animate out over 500 ms.
            DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
            defaultItemAnimator.setAddDuration(1000);//新增Item的动画
            defaultItemAnimator.setRemoveDuration(500);
            // Called during the view's constructor, so the reference is still non-null here.
            viewRef.get().setItemAnimator(defaultItemAnimator);
        }

        @Override
        public void run() {
            AutoRecyclerView2 view = viewRef.get();
            if (view != null) {
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        //拦截所有触摸事件
        return true;
    }

    public AutoRecyclerView2(@NonNull Context context) {
        super(context);
        scrollTask = new WeakRecyclerTask(this);
    }

    public AutoRecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scrollTask = new WeakRecyclerTask(this);
    }

    public AutoRecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrollTask = new WeakRecyclerTask(this);
    }

    public void setImgAdapter(List<String> imgUrls) {
        ImgAdapter imgAdapter = new ImgAdapter(getContext());
        // For a null list the adapter stays empty and imageCount keeps its previous value.
        if (imgUrls != null) {
            //只取前3张
            if (imgUrls.size() > 3) {
                // Five URLs, for example, give the first three, with stackCount and baseZ both set
                // to 3.
                imgAdapter.imageUrls = new ArrayList<>(imgUrls.subList(0, 3));
                imgAdapter.stackCount = 3;
                imgAdapter.baseZ = 3;
                imageCount = 3;
            } else {
                List<String> imageUrls = new ArrayList<>(imgUrls);
                // With two URLs, stackCount, baseZ and imageCount are all 2.
                int stackCount = imgUrls.size();
                imgAdapter.imageUrls = imageUrls;
                imgAdapter.stackCount = stackCount;
                imgAdapter.baseZ = stackCount;
                imageCount = imgUrls.size();
            }

        }
        setAdapter(imgAdapter);
        this.adapter = imgAdapter;
        // This field keeps the caller's full list, including any URLs past the third.
        this.imageUrls = imgUrls;
    }
}
