/*
 * Saves a downloaded video and records it for offline use. accept first hides the loading
 * indicator. For a successful response it streams the body into an app cache folder and then
 * publishes a copy to the shared gallery: a DCIM subfolder below Android Q, or a MediaStore insert
 * from Q on. Finally it adds or replaces the video's entry in the JSON list that LocalVideoStore
 * keeps under "local_video", taking metadata from popup.detail. A non-successful response does
 * nothing beyond hiding the indicator.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telnevan.android.daily.dance.entity.LocalVideoBean;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;

import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import utils.FileNames;
import retrofit2.Response;
import okhttp3.ResponseBody;
import storage.AudioCacheDirs;
import toast.ToastUtils;
import app.util3.LocalVideoStore;
import app.util3.MediaSaver;
import publish.listeners.MediaScanListener;

public class DownloadVideoSaveConsumer implements Consumer<Response> {
    public final DownloadVideoPopup popup;
    public final String vUrl;

    public DownloadVideoSaveConsumer(DownloadVideoPopup popup, String vUrl) {
        this.popup = popup;
        this.vUrl = vUrl;
    }

    @Override
    public void accept(Response result) throws Exception {
        popup.fragment.dismissLoading();
        if (result.isSuccessful()) {
            Context context = popup.context;
            ResponseBody responseBody = (ResponseBody) result.body();
            String url = vUrl;
            // The folder comes from AudioCacheDirs with selector 1, and it and any missing parents
            // are created before writing.
            String externalFilesDir = AudioCacheDirs.getDirPath(context, 1);
            File folder = new File(externalFilesDir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String fileExtension = url.substring(url.lastIndexOf("."));
            // The file name is FileNames.nameFromUrl(url) plus this extension, the same rule used
            // for the stored file name in the record below, so the record and the file agree.
            String fileName = FileNames.nameFromUrl(url) + fileExtension;

            File destinationFile = new File(folder, fileName);
            InputStream in = null;
            OutputStream out = null;
            // Any IOException while copying returns from accept at once: the finally block still
            // closes both streams, but no gallery copy, no record and no success toast follow.
            try {
                byte[] buffer = new byte[4096];
                in = responseBody.byteStream();
                out = new FileOutputStream(destinationFile);
                while (true) {
                    // read returns -1 at end of stream, and each pass writes only the k bytes
                    // actually read, so the last partial chunk is not padded.
                    int k = in.read(buffer);
                    if (k == -1) {
                        break;
                    }
                    out.write(buffer, 0, k);
                }
                out.flush();
            } catch (IOException e) {
                //  Failed to save the file!
                return;
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Below Android Q the cached file is copied byte for byte into DCIM/<package name>/
            // under the same name, and the media scanner is asked to index it as video; errors
            // there are printed and the method carries on to the record.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // 复制到 DCIM 目录
                String path = destinationFile.getAbsolutePath();
                File sdFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File file = new File(path);
                File sdFolder = new File(sdFile, context.getPackageName());
                File newPath = new File(sdFile, context.getPackageName() + File.separator + file.getName());
                if (!sdFolder.exists()) {
                    sdFolder.mkdirs();
                }
                FileInputStream ins = null;
                BufferedOutputStream bos = null;
                try {
                    ins = new FileInputStream(file);
                    bos = new BufferedOutputStream(new FileOutputStream(newPath));
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = ins.read(buffer)) > 0) {
                        bos.write(buffer, 0, len);
                    }
                    bos.flush();
                    // 通知相册更新
                    MediaScannerConnection.scanFile(context, new String[]{newPath.getAbsolutePath()}, new String[]{"video/*"}, MediaScanListener.instance);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (ins != null) {
                            ins.close();
                        }
                        if (bos != null) {
                            bos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // From Q on, a row is inserted into the external video collection with values
                // built by MediaSaver, and the file bytes are copied into that row only when the
                // app also targets Q or higher.
                String path = destinationFile.getAbsolutePath();
                try {
                    ContentResolver cr = context.getContentResolver();
                    File file = new File(path);
                    long dateSeconds = System.currentTimeMillis();
                    ContentValues values = MediaSaver.createVideoValues(context, file, dateSeconds);
                    Uri uri = cr.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                        try (OutputStream ops = cr.openOutputStream(uri)) {
                            Files.copy(file.toPath(), ops);
                        }
                    }
                    // Clearing the values and writing IS_PENDING as 0 marks the MediaStore item as
                    // complete; this update runs even when the byte copy above was skipped.
                    values.clear();
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    context.getContentResolver().update(uri, values, null, null);
                    // 通知图库刷新
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    // A scan broadcast for the content URI follows; any exception in this branch
                    // is printed and the local record is still saved.
                    context.sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 保存到本地
            LocalVideoStore localVideoStore = LocalVideoStore.getInstance();
            VideoDetailEntity.Detail detail = popup.detail;
            String url1 = vUrl;
            // A missing or empty stored string starts a fresh bean with an empty list; otherwise
            // the existing JSON is parsed with Gson.
            String localVideoJson = LocalVideoStore.store.decodeString("local_video", "");
            LocalVideoBean localVideoBean;
            if (TextUtils.isEmpty(localVideoJson)) {
                localVideoBean = new LocalVideoBean();
                LocalVideoBean.LocalVideoWrap localVideoWrap = new LocalVideoBean.LocalVideoWrap();
                localVideoWrap.setList(new ArrayList<>());
                localVideoBean.setData(localVideoWrap);
            } else {
                localVideoBean = new Gson().fromJson(localVideoJson, LocalVideoBean.class);
            }
            String videoExtension = url1.substring(url1.lastIndexOf("."));
            String videoKey = "";
            // The clarity name comes from the resolution entry whose URL equals vUrl; with several
            // matches the last one wins, and with none the key stays empty.
            for (VideoDetailEntity.VideoClarity videoClarity : detail.getResolution()) {
                if (videoClarity.getUrl().equals(url1)) {
                    videoKey = videoClarity.getName();
                }
            }
            LocalVideoBean.LocalVideo localVideo = new LocalVideoBean.LocalVideo(
                    detail.getId(), detail.getCover_image(), detail.getName(), detail.getAuthor_id(), detail.getDuration(),
                    detail.getUser_avatar(), detail.getAuthor_name(), url1, FileNames.nameFromUrl(url1) + videoExtension, videoKey, detail.getTime_axis_list());
            //存在则替换
            boolean exist = false;
            // Entries are matched by video id, so saving another clarity of the same video
            // replaces the earlier entry instead of adding a second; in both cases the whole list
            // is serialized and written back.
            for (int i = 0; i < localVideoBean.getData().getList().size(); i++) {
                if (localVideoBean.getData().getList().get(i).getId().equals(detail.getId())) {
                    exist = true;
                    localVideoBean.getData().getList().set(i, localVideo);
                    localVideoStore.putValue("local_video", new Gson().toJson(localVideoBean));
                    System.out.println("覆盖视频成功");
                    break;
                }
            }
            if (!exist) {
                localVideoBean.getData().getList().add(localVideo);
                localVideoStore.putValue("local_video", new Gson().toJson(localVideoBean));
                System.out.println("保存视频成功");
            }
            popup.fragment.dismissLoading();
            ToastUtils.show("保存成功", 0L);
        }
    }
}
