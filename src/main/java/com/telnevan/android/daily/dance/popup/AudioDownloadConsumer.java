/*
 * Handles the HTTP response of an audio download started from MyAudioMenuPopup. On success it
 * writes the body to storage through MediaSaver, records the track with LocalAudioManager and
 * opens it with popup.openAudio. It then dismisses the dialog held in popup.callback and clears
 * the field. A non-successful status shows a failure toast and clears the same dialog, and
 * AudioErrorConsumer clears it on a thrown error.
 */
package com.telnevan.android.daily.dance.popup;

import android.app.DialogFragment;

import com.telnevan.common.entity.DanceMusicListEntity;

import io.reactivex.functions.Consumer;

import retrofit2.Response;
import okhttp3.ResponseBody;
import app.util3.LocalAudioManager;
import app.util3.MediaSaver;
import toast.ToastUtils;

public class AudioDownloadConsumer implements Consumer<Response> {
    public final MyAudioMenuPopup popup;
    public final DanceMusicListEntity.DanceMusicItem item;

    public AudioDownloadConsumer(MyAudioMenuPopup popup, DanceMusicListEntity.DanceMusicItem item) {
        this.popup = popup;
        this.item = item;
    }

    @Override
    public void accept(Response responseBodyHttpResult) throws Exception {
        if (responseBodyHttpResult.isSuccessful()) {
            // The file is saved under item's audio link, while the record below takes all its
            // fields, link included, from popup.audioItem rather than from item.
            MediaSaver.downloadAudio(popup.activity2, (ResponseBody) responseBodyHttpResult.body(), item.getAudio_link());
            LocalAudioManager.getInstance().saveAudio
                    (
                            popup.audioItem.getId(),
                            popup.audioItem.getName(),
                            popup.audioItem.getAuthor_name(),
                            popup.audioItem.getDuration(),
                            popup.audioItem.getAudio_link(),
                            popup.audioItem.getCover_image()
                    );
            popup.openAudio(item);
            // 关闭弹窗
            try {
                DialogFragment fragment = popup.callback;
                if (fragment != null) {
                    fragment.dismiss();
                }
                // Nulling callback after dismiss leaves no stale dialog reference on the popup; an
                // exception from dismiss is printed here and does not escape accept.
                popup.callback = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Unlike the success path, an exception from dismiss in this branch is not caught and
            // propagates out of accept.
            ToastUtils.show("下载失败", 0L);
            if (popup.callback != null) {
                popup.callback.dismiss();
            }
            popup.callback = null;
        }
    }
}
