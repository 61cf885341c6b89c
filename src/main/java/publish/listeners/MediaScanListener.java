package publish.listeners;

import android.net.Uri;

/** No-op callback for a finished media scan. */
public final class MediaScanListener
    implements android.media.MediaScannerConnection.OnScanCompletedListener {
  /**
   * Shared stateless instance; scan results are ignored.
   */
  public static final MediaScanListener instance = new MediaScanListener();

  @Override
  public final void onScanCompleted(String s, Uri uri) {
  }
}
