/*
 * Holds three counters of key-value operations for serialization through the KsJson annotation.
 * Each starts at -1 until set, and toString prints all three.
 */
package com.kwad.sdk.utils.kvrecord;

import com.ksad.json.annotation.KsJson;

@KsJson
public class KvOperationRecord extends com.kwad.sdk.commercial.c.a_2 {

    public int putCount = -1;

    public int getFailedCount = -1;

    public int getSuccessCount = -1;

    @Override
    public String toString() {
        return "KvOperationRecord{putCount=" + this.putCount +
                ", getFailedCount=" + this.getFailedCount +
                ", getSuccessCount=" + this.getSuccessCount +
                '}';
    }
}
