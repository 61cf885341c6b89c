/* Stand-in for the R8 short name of AppUpdate's (azhon) download-progress relay of a
   DownloadManager; b() releases it (drops the listeners) before a new manager replaces the old. */
package h0;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.util.List;

public class a_2 {
    private final List<OnDownloadListener> listeners;

    public a_2(List<OnDownloadListener> listeners) {
        this.listeners = listeners;
    }

    public void b() {
        listeners.clear();
    }
}
