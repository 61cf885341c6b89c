/* Stand-in for the Qiniu upload SDK (8.x API, not served): the upload host(s) to use. */
package com.qiniu.android.common;

public class FixedZone {
    private final String[] upDomains;

    public FixedZone(String[] upDomains) {
        this.upDomains = upDomains == null ? new String[0] : upDomains.clone();
    }

    public String[] getUpDomains() {
        return upDomains.clone();
    }
}
