/*
 * Horizontal picker of five camera filters that applies the chosen filter directly to the
 * CameraView inside the owning CustomCameraView. The constructor builds the fixed list and hands
 * the starting selection to CameraFilterAdapter. On tap, the handler records the position in A and
 * installs the filter for that position. It then moves the adapter's highlight.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hbzhou.open.flowcamera.CustomCameraView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CameraFilterBean;
import com.telnevan.android.daily.dance.module.home.publish.adapter.CameraFilterAdapter;
import com.otaliastudios.cameraview.CameraView;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import app.camera.ui.FilterClickListener;

public class CameraFilterPopup extends BasePopupWindow {

    public RecyclerView recyclerView;

    /**
     * selectedPosition is the item highlighted on open. It should be 0 to 4 to match the list.
     */
    public CameraFilterPopup(Context context, int selectedPosition, FilterSelectListener listener) {
        super(context, 0, 0);

        setContentView(R.layout.popup_camera_filter);

        recyclerView = findViewById(R.id.rv_data);

        // List order matters: the tap handler maps each position to a filter, so reordering
        // entries changes which filter each label applies.
        ArrayList<CameraFilterBean> filters = new ArrayList<>();
        filters.add(new CameraFilterBean("无", R.mipmap.ic_filter_empty));
        filters.add(new CameraFilterBean("黑白", R.mipmap.ic_filter_heibai));
        filters.add(new CameraFilterBean("高亮", R.mipmap.ic_filter_gaoliang));
        filters.add(new CameraFilterBean("秋菊", R.mipmap.ic_filter_qiuju));
        filters.add(new CameraFilterBean("黑胶", R.mipmap.ic_filter_heijiao));
        CameraFilterAdapter filterAdapter = new CameraFilterAdapter(filters, selectedPosition);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(filterAdapter);

        filterAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A null listener makes taps do nothing, including the highlight change.
                if (listener != null) {
                    // The listener must be a FilterClickListener.Callback, since the interface
                    // declares no methods. Any other implementation throws ClassCastException.
                    CustomCameraView cameraView = ((FilterClickListener.Callback) listener).owner.cameraView;
                    cameraView.A = position;
                    CameraView camera = cameraView.o;
                    // 按选中项设置对应滤镜及强度
                    if (position == 0) {
                        // Position 0, "无", installs ed.c_2 rather than clearing the filter.
                        camera.setFilter(new ed.c_2());
                    } else if (position == 1) {
                        camera.setFilter(new fd.a_2());
                    } else if (position == 2) {
                        // Positions 2, 3 and 4 all use fd.b, with constructor arguments 0, 2 and 1
                        // and f set to 1.3, 0.5 and 1.4 respectively.
                        fd.b filter = new fd.b(0);
                        filter.f = 1.3F;
                        camera.setFilter(filter);
                    } else if (position == 3) {
                        fd.b filter = new fd.b(2);
                        filter.f = 0.5F;
                        camera.setFilter(filter);
                    } else if (position == 4) {
                        fd.b filter = new fd.b(1);
                        filter.f = 1.4F;
                        camera.setFilter(filter);
                    }
                    // The chain covers exactly positions 0 to 4. A position outside that range
                    // would change the highlight without setting a filter.
                    filterAdapter.selectedPosition = position;
                    filterAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Marker type with no methods, used only to reach the camera view through a cast.
     */
    public interface FilterSelectListener {
    }

}
