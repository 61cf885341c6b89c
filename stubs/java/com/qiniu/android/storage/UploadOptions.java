/* Stand-in for the Qiniu upload SDK (8.x API, not served): per-upload options. */
package com.qiniu.android.storage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UploadOptions {
    public final Map<String, String> params;
    public final String mimeType;
    public final boolean checkCrc;
    public final UpProgressHandler progressHandler;
    public final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        // Copies every entry as given; the Qiniu SDK keeps only non-empty values whose keys start
        // with "x:".
        this.params = params == null ? Collections.emptyMap() : new HashMap<>(params);
        this.mimeType = mimeType == null ? "application/octet-stream" : mimeType;
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
