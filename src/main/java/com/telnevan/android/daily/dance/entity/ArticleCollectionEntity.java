/*
 * Wraps a list of article details under the common fields of BaseEntity, reusing the
 * ArticleDetailListEntity.Detail type.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class ArticleCollectionEntity extends BaseEntity {

    private ArticleCollection data;

    public ArticleCollection getData() {
        return data;
    }

    public void setData(ArticleCollection data) {
        this.data = data;
    }

    public static class ArticleCollection {
        /**
         * Null until set, so an empty list and a missing one are different cases for callers.
         */
        private List<ArticleDetailListEntity.Detail> content;

        public List<ArticleDetailListEntity.Detail> getContent() {
            return content;
        }

        public void setContent(List<ArticleDetailListEntity.Detail> content) {
            this.content = content;
        }
    }
}
