/*
 * Consumes the HTTP response of an audio download started from a DownloadVideoPopup. On success it
 * writes the body to a file, records the music metadata through LocalAudioManager, then either
 * chains a video download when the popup has a selected URL or shows a success toast and closes
 * the loading dialog. The popup is read for its context, detail, selectedUrl and fragment.
 */
package com.telnevan.android.daily.dance.popup;

import android.text.TextUtils;

import toast.ToastUtils;

import app.util3.LocalAudioManager;
import app.util3.MediaSaver;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class DownloadVideoConsumer implements Consumer<Response<ResponseBody>> {
    public final DownloadVideoPopup popup;
    public final String fileName;

    public DownloadVideoConsumer(DownloadVideoPopup popup, String fileName) {
        this.popup = popup;
        this.fileName = fileName;
    }

    @Override
    public void accept(Response<ResponseBody> responseBodyHttpResult) throws Exception {
        // On an unsuccessful result a toast is shown and the loading dialog is dismissed.
        if (responseBodyHttpResult.isSuccessful()) {
            // 把下载下来的流保存为文件
            MediaSaver.downloadAudio(popup.context, responseBodyHttpResult.body(), fileName);
            // The metadata comes from popup.detail and is registered under the same fileName that
            // the body was just saved to.
            LocalAudioManager.getInstance().saveLocalAudio(popup.detail.getMusic_id(), popup.detail.getMusic_name(), popup.detail.getMusic_author_name(), popup.detail.getDuration(), fileName, popup.detail.getMusic_cover_image());
            // 检测是否还需要下载视频
            if (!TextUtils.isEmpty(popup.selectedUrl)) {
                // The loading dialog is left open on this branch, because a second download
                // follows.
                DownloadVideoPopup.downloadVideo(popup, popup.selectedUrl);
            } else {
                ToastUtils.show("下载成功", 0L);
                popup.fragment.dismissLoading();
            }
        } else {
            ToastUtils.show("下载失败", 0L);
            popup.fragment.dismissLoading();
        }
    }
}
