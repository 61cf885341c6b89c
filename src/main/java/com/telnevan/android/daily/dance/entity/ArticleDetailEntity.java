/*
 * Carries one ArticleDetailListEntity.Detail as its data, sharing that type with the list
 * entities.
 */
package com.telnevan.android.daily.dance.entity;

public class ArticleDetailEntity extends BaseEntity{

    private ArticleDetailListEntity.Detail data;

    public ArticleDetailListEntity.Detail getData() {
        return data;
    }

    public void setData(ArticleDetailListEntity.Detail data) {
        this.data = data;
    }
}
