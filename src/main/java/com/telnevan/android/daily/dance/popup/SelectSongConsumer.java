/*
 * Completes a song download for SelectDanceSongPopup. For a successful response it writes the body
 * through MediaSaver, keeps the local path it returns, records the track in LocalAudioManager and
 * hands item and path to popup.listener. Whatever the status, it then dismisses and clears
 * popup.loadingDialog. A non-successful status shows no message here.
 */
package com.telnevan.android.daily.dance.popup;

import android.app.DialogFragment;

import com.telnevan.common.entity.DanceMusicListEntity;

import io.reactivex.functions.Consumer;

import retrofit2.Response;
import okhttp3.ResponseBody;
import app.util3.LocalAudioManager;
import app.util3.MediaSaver;

public class SelectSongConsumer implements Consumer<Response> {
    public final SelectDanceSongPopup popup;
    public final String musicUrl;
    public final DanceMusicListEntity.DanceMusicItem item;

    public SelectSongConsumer(SelectDanceSongPopup popup, String musicUrl, DanceMusicListEntity.DanceMusicItem item) {
        this.popup = popup;
        this.musicUrl = musicUrl;
        this.item = item;
    }

    @Override
    public void accept(Response responseBodyHttpResult) throws Exception {
        if (responseBodyHttpResult.isSuccessful()) {
            String songPath = MediaSaver.downloadAudio(popup.activity, (ResponseBody) responseBodyHttpResult.body(), musicUrl);
            LocalAudioManager.getInstance().saveAudio
                    (
                            item.getId(),
                            item.getName(),
                            item.getAuthor_name(),
                            item.getDuration(),
                            musicUrl,
                            item.getCover_image()
                    );
            // listener may be null; the file is then still saved and recorded, but no one receives
            // the path.
            if (popup.listener != null) {
                popup.listener.onSongReady(item, songPath);
            }
        }
        // 关闭弹窗
        try {
            // The dialog is closed outside the success check, so it is closed after any response;
            // an exception from dismiss is printed rather than thrown.
            DialogFragment fragment = popup.loadingDialog;
            if (fragment != null) {
                fragment.dismiss();
            }
            popup.loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
