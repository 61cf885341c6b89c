/*
 * Pairs two CategoryEntity.Category values, top and bottom, into one object that also extends
 * BaseEntity.
 */
package com.telnevan.android.daily.dance.entity;

public class HomeCategoryWrap extends BaseEntity{
    /**
     * 上面的分类
     */
    public CategoryEntity.Category top;

    /**
     * 下面的分类
     */
    public CategoryEntity.Category bottom;

    /**
     * Both fields are public, so they can be changed directly as well as through the setters, and
     * the constructor takes either one as null without a check.
     */
    public HomeCategoryWrap(CategoryEntity.Category top, CategoryEntity.Category bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public CategoryEntity.Category getBottom() {
        return bottom;
    }

    public CategoryEntity.Category getTop() {
        return top;
    }

    public void setBottom(CategoryEntity.Category bottom) {
        this.bottom = bottom;
    }

    public void setTop(CategoryEntity.Category top) {
        this.top = top;
    }
}
