/*
 * Pairs a permission's name and description with whether it is currently granted. The grant state
 * is set at construction and can be refreshed later through setHasPermission without building a
 * new object.
 */
package com.telnevan.android.daily.dance.entity;

public class PermissionManageBean {

    private String name;
    private String desc;
    private boolean hasPermission;

    public PermissionManageBean(String name, String desc, boolean hasPermission) {
        this.name = name;
        this.desc = desc;
        this.hasPermission = hasPermission;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    /**
     * The getter is named isHasPermission because the bean pattern puts "is" in front of the
     * boolean field name hasPermission.
     */
    public boolean isHasPermission() {
        return hasPermission;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public void setName(String name) {
        this.name = name;
    }
}
