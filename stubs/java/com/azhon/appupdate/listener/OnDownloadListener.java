/* Stand-in for AppUpdate's (azhon) OnDownloadListener (io.github.azhon:appupdate, not served): the
   download's progress. Called on the download thread. (The app implements it under the name
   download.DownloadListener.) */
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    /** max = total bytes (-1 / 0 when unknown), progress = bytes so far. */
    void onProgress(int max, int progress);

    void onDownloaded(File apk);

    void cancel();

    void error(Throwable e);
}
