/* Stand-in for the Qiniu upload SDK (8.x API, not served): the outcome of one upload. */
package com.qiniu.android.http;

public class ResponseInfo {
    public static final int CANCELLED = -2;
    public static final int LOCAL_ERROR = -1;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    public boolean isCancelled() {
        return statusCode == CANCELLED;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + "}";
    }
}
