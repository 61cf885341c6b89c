/*
 * Horizontal picker of camera backgrounds that writes the choice straight into the owning
 * CustomCameraView. The constructor builds a fixed list of six entries and hands the initial
 * selection to CameraBgAdapter. On tap, the handler stores the position in B and updates the
 * background resources of C and D. It then moves the adapter's highlight.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hbzhou.open.flowcamera.CustomCameraView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CameraBgBean;
import com.telnevan.android.daily.dance.module.home.publish.adapter.CameraBgAdapter;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import app.camera.ui.BackgroundClickListener;

public class CameraBgPopup extends BasePopupWindow {

    public RecyclerView recyclerView;

    /**
     * index is the position shown as selected when the popup opens. It is expected to be between 0
     * and 5 to match the list below.
     */
    public CameraBgPopup(Context context, int index, BackgroundSelectListener listener) {
        super(context, 0, 0);

        setContentView(R.layout.popup_camera_filter);

        recyclerView = findViewById(R.id.rv_data);
        TextView title = findViewById(R.id.popup_title);
        title.setText("背景");

        ArrayList<CameraBgBean> backgrounds = new ArrayList<>();
        // Entry 0 uses the empty-filter icon as both image and thumbnail. Selecting it clears the
        // background rather than applying this resource.
        backgrounds.add(new CameraBgBean("", R.mipmap.ic_filter_empty, R.mipmap.ic_filter_empty));
        backgrounds.add(new CameraBgBean("", R.mipmap.bg_camera_01, R.mipmap.bg_camera_thumb_01));
        backgrounds.add(new CameraBgBean("", R.mipmap.bg_camera_02, R.mipmap.bg_camera_thumb_02));
        backgrounds.add(new CameraBgBean("", R.mipmap.bg_camera_03, R.mipmap.bg_camera_thumb_03));
        backgrounds.add(new CameraBgBean("", R.mipmap.bg_camera_04, R.mipmap.bg_camera_thumb_04));
        backgrounds.add(new CameraBgBean("", R.mipmap.bg_camera_05, R.mipmap.bg_camera_thumb_05));
        CameraBgAdapter bgAdapter = new CameraBgAdapter(backgrounds, index);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(bgAdapter);

        bgAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With a null listener the tap is ignored completely, including the highlight
                // change.
                if (listener != null) {
                    CameraBgBean filter = bgAdapter.getData().get(position);
                    // The listener must be a BackgroundClickListener.Callback, since the interface
                    // declares no methods. Any other implementation throws ClassCastException
                    // here.
                    CustomCameraView cameraView = ((BackgroundClickListener.Callback) listener).owner.cameraView;
                    cameraView.B = position;
                    // 第0项清除背景，第2、3项额外叠加烟花效果
                    if (position == 0) {
                        // Passing 0 to setBackgroundResource removes the background. For example,
                        // tapping position 0 leaves both C and D empty.
                        cameraView.C.setBackgroundResource(0);
                        cameraView.D.setBackgroundResource(0);
                    } else if (position == 2 || position == 3) {
                        cameraView.C.setBackgroundResource(filter.getImage());
                        cameraView.D.setBackgroundResource(R.drawable.fireworks);
                    } else {
                        cameraView.C.setBackgroundResource(filter.getImage());
                        cameraView.D.setBackgroundResource(0);
                    }
                    bgAdapter.selectedPosition = position;
                    // The full refresh redraws both the old and the new selected item.
                    bgAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Marker type with no methods. The tap handler casts it to reach the camera view.
     */
    public interface BackgroundSelectListener {
    }

}
