/* Stand-in for the Qiniu upload SDK (8.x API, not served): asked before the upload starts. */
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
