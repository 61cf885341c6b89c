/*
 * Chains runtime permission requests for the audio menu in the fixed order storage write, camera,
 * record audio; each grant requests the next one with a fresh callback, and only the record-audio
 * grant opens the item. A denial ends the chain, since onDenied is empty.
 */
package app.popup.listeners;

import android.Manifest;

import com.telnevan.android.daily.dance.popup.MyAudioMenuPopup;
import com.telnevan.common.entity.DanceMusicListEntity;

import permission.PermissionCallback;
import permission.PermissionRequester;

public class PermissionResultCallback implements PermissionCallback {
    public final MyAudioMenuPopup popup;
    public final String permission;
    public final DanceMusicListEntity.DanceMusicItem item;

    public PermissionResultCallback(MyAudioMenuPopup popup, String permission, DanceMusicListEntity.DanceMusicItem item) {
        this.popup = popup;
        this.permission = permission;
        this.item = item;
    }

    @Override
    public void onSuccess() {
        String next;
        if (this.permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            next = Manifest.permission.CAMERA;
            // The new callback holds next as its permission, so its onSuccess takes the following
            // branch; e.g. a storage grant requests CAMERA, whose grant then requests
            // RECORD_AUDIO.
            PermissionRequester.requestPermission(this.popup.activity2, null, next, new PermissionResultCallback(
                    this.popup, next, this.item));
        } else if (this.permission.equals(Manifest.permission.CAMERA)) {
            next = Manifest.permission.RECORD_AUDIO;
            PermissionRequester.requestPermission(this.popup.activity2, null, next, new PermissionResultCallback(
                    this.popup, next, this.item));
        } else if (this.permission.equals(Manifest.permission.RECORD_AUDIO)) {
            this.popup.openAudio(this.item);
        }
    }

    @Override
    public void onDenied() {
    }
}
