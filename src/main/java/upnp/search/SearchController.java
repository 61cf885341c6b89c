/*
 * Singleton owning the search HandlerThread, the ControlHandler bound to its looper, and the
 * current control point, which ControlHandler creates and clears. stopSearch drops pending start,
 * stop and timeout messages, then queues a single stop.
 */
package upnp.search;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import pg.e_2;

public class SearchController {

  public final HandlerThread searchThread = new HandlerThread("search_device");
  public final Handler handler;
  public e_2 controlPoint;

  private SearchController() {
    // The thread must be started before getLooper, which waits until the looper exists and returns
    // null for a thread that was never started.
    searchThread.start();
    this.handler = new ControlHandler(this, searchThread.getLooper());
  }

  public void stopSearch() {
    Log.d("sjy", "stop search devices");
    handler.removeMessages(1);
    handler.removeMessages(2);
    handler.removeMessages(3);
    handler.sendEmptyMessage(2);
  }

  public static class ControllerHolder {
    public static final SearchController INSTANCE = new SearchController();
  }
}
