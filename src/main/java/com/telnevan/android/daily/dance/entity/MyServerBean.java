/*
 * Describes one entry: a drawable resource id, a display name and an int type. All three are given
 * at construction and can be replaced through setters, with no checks.
 */
package com.telnevan.android.daily.dance.entity;

import androidx.annotation.DrawableRes;

public class MyServerBean {

    /**
     * 资源
     */
    private int resource;
    /**
     * 名称
     */
    private String name;
    private int type;

    public MyServerBean(@DrawableRes int resource, String name, int type) {
        this.resource = resource;
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getResource() {
        return resource;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResource(@DrawableRes int resource) {
        this.resource = resource;
    }

    public void setType(int type) {
        this.type = type;
    }
}
