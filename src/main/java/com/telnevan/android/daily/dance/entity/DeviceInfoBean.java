package com.telnevan.android.daily.dance.entity;

/**
 * One "label: value" line of the device information the web pages ask for through
 * JsBridge.getCommonData (sent to the page as JSON).
 */
public class DeviceInfoBean {

    private String name;
    private String value;

    public DeviceInfoBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
