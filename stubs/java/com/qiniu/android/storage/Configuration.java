/* Stand-in for the Qiniu upload SDK (8.x API, not served): upload settings. Only the zone is
 * used by the stand-in UploadManager; the rest is kept as given. */
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

/**
 * The builder's values are copied once into final fields by build(), so later builder calls never
 * change a Configuration that is already built, and any option left unset keeps the builder's
 * default.
 */
public class Configuration {
    public static final int RESUME_UPLOAD_VERSION_V1 = 1;
    public static final int RESUME_UPLOAD_VERSION_V2 = 2;

    public final FixedZone zone;
    public final int putThreshold;
    public final boolean useConcurrentResumeUpload;
    public final int resumeUploadVersion;
    public final int writeTimeout;
    public final int connectTimeout;
    public final int responseTimeout;

    private Configuration(Builder b) {
        zone = b.zone;
        putThreshold = b.putThreshold;
        useConcurrentResumeUpload = b.useConcurrentResumeUpload;
        resumeUploadVersion = b.resumeUploadVersion;
        writeTimeout = b.writeTimeout;
        connectTimeout = b.connectTimeout;
        responseTimeout = b.responseTimeout;
    }

    public static class Builder {
        private FixedZone zone;
        private int putThreshold = 4 * 1024 * 1024;
        private boolean useConcurrentResumeUpload;
        private int resumeUploadVersion = RESUME_UPLOAD_VERSION_V1;
        private int writeTimeout = 30;
        private int connectTimeout = 10;
        private int responseTimeout = 10;

        public Builder zone(FixedZone zone) { this.zone = zone; return this; }
        public Builder putThreshold(int bytes) { this.putThreshold = bytes; return this; }
        public Builder useConcurrentResumeUpload(boolean use) { this.useConcurrentResumeUpload = use; return this; }
        public Builder resumeUploadVersion(int version) { this.resumeUploadVersion = version; return this; }
        public Builder writeTimeout(int seconds) { this.writeTimeout = seconds; return this; }
        public Builder connectTimeout(int seconds) { this.connectTimeout = seconds; return this; }
        public Builder responseTimeout(int seconds) { this.responseTimeout = seconds; return this; }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
