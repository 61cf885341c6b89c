/*
 * Callback for the first permission request when publishing. On success it chains a camera
 * permission request, handled by CameraPermissionCallback for the same activity. A denial does
 * nothing.
 */
package home.video;

import android.Manifest;

import com.telnevan.android.daily.dance.module.home.video.PublishVideoActivity;

import permission.PermissionCallback;

import permission.PermissionRequester;

/**
 * 申请权限
 */
public class PublishPermissionCallback implements PermissionCallback {
    public final PublishVideoActivity activity;

    @Override
    public void onSuccess() {
        PermissionRequester.request(
                activity,
                null,
                Manifest.permission.CAMERA,
                new CameraPermissionCallback(activity));
    }

    public PublishPermissionCallback(PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied() {

    }
}
