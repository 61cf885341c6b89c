/*
 * Holds the code, message, server date and server time fields shared by the entity subclasses
 * here, and makes those subclasses Serializable through inheritance.
 */
package com.telnevan.android.daily.dance.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable {

    /**
     * Defaults to 0 when never set; this class attaches no meaning to any code value.
     */
    private int code;
    private String msg;
    private String server_date;
    private long server_time;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getServer_date() {
        return server_date;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setServer_date(String server_date) {
        this.server_date = server_date;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }
}
