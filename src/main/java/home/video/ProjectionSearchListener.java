/*
 * Handles device search events on the projection screen. Each added device refills the activity's
 * devices list from a copy of DeviceSearcher's devices and posts a ProjectionRunnable. When the
 * search finishes, an empty list shows a no-devices toast and loading is dismissed on the UI
 * thread.
 */
package home.video;

import android.util.Log;

import com.telnevan.android.daily.dance.module.home.video.ProjectionActivity;

import java.util.ArrayList;
import java.util.List;

import projection.DeviceEventListener;

import upnp.Device;

import upnp.search.DeviceSearcher;

import toast.ToastUtils;

/**
 * 搜索回调监听器
 */
public class ProjectionSearchListener extends DeviceEventListener {
    public final ProjectionActivity activity;

    public ProjectionSearchListener(ProjectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceAdded(Device device) {
        Log.d("devtag", "deviceAdded");
        activity.devices.clear();
        List<Device> d = new ArrayList<>();
        d.addAll(DeviceSearcher.INSTANCE.devices);
        activity.devices.addAll(d);
        activity.binding.deviceList.post(new ProjectionRunnable(activity));
    }

    @Override
    public void onSearchFinished() {
        Log.d("devtag", "searchFinish");

        if (activity.devices.size() == 0) {
            ToastUtils.show("暂未发现可连接的设备", 0L);
        }

        // Unlike ProjectionSearchCallback, no searching flag, animation or prompt text is touched
        // here; only the loading dismissal is posted.
        activity.binding.deviceList.post(new Runnable() {
            @Override
            public void run() {
                activity.dismissLoading();
            }
        });
    }
}
