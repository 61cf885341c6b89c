/*
 * Event carrying one public string code fixed by its constructor.
 */
package com.telnevan.common.event;

public class WxLoginEvent {
    public String code;

    public WxLoginEvent(String code) {
        this.code = code;
    }
}
