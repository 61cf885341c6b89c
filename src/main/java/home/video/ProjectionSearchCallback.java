/*
 * Handles device search events for the screen that searches for cast targets. Each added device
 * refills the activity's devices list from a copy of DeviceSearcher's devices, then posts a
 * ProjectionRefreshRunnable so the adapter updates on the UI thread. When the search finishes, an
 * empty list shows a no-devices toast and the searching flag is cleared. A posted task then stops
 * the rotation animation, hides loading and changes the prompt to tap to search again.
 */
package home.video;

import android.util.Log;

import com.telnevan.android.daily.dance.module.home.video.ProjectionSearchActivity;

import java.util.ArrayList;
import java.util.List;

import projection.DeviceEventListener;

import upnp.Device;

import upnp.search.DeviceSearcher;

import toast.ToastUtils;

/**
 * 搜索回调监听器
 */
public class ProjectionSearchCallback extends DeviceEventListener {
    public final ProjectionSearchActivity activity;

    public ProjectionSearchCallback(ProjectionSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceAdded(Device device) {
        Log.d("devtag", "deviceAdded");
        activity.devices.clear();
        // The whole list is rebuilt rather than the new device appended, so the device argument
        // itself is not read.
        List<Device> d = new ArrayList<>();
        d.addAll(DeviceSearcher.INSTANCE.devices);
        activity.devices.addAll(d);
        activity.binding.deviceList.post(new ProjectionRefreshRunnable(activity));
    }

    @Override
    public void onSearchFinished() {
        Log.d("devtag", "searchFinish");

        if (activity.devices.size() == 0) {
            ToastUtils.show("暂未发现可连接的设备", 0L);
        }

        activity.searching = false;
        activity.binding.deviceList.post(new Runnable() {
            @Override
            public void run() {

                if (activity.rotateAnimator != null) {
                    activity.rotateAnimator.cancel();
                }

                activity.dismissLoading();
                activity.binding.howProjectText.setText("点击重新搜索");
            }
        });
    }
}
