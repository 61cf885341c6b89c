/*
 * Same two-level shape as CategoryEntity: data, then a content list. This file has its own
 * Category, which shares the name but not the fields: it has no type or colors, and it adds
 * click_num. Items are Serializable, so they fit in a Bundle or Intent.
 */
package com.telnevan.android.daily.dance.entity;

import java.io.Serializable;
import java.util.List;

/** Answer of GET index/twocate: the child categories of one category. */
public class CategoryTwoEntity extends BaseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<Category> content;

        public List<Category> getContent() {
            return content;
        }

        public void setContent(List<Category> content) {
            this.content = content;
        }
    }

    /**
     * Refer to each nested type by its outer name (CategoryEntity.Category or
     * CategoryTwoEntity.Category) so the two are not mixed up.
     */
    public static class Category implements Serializable {
        public Category() {
        }

        /**
         * Sets only id and name; image, click_num and content stay null.
         */
        public Category(String id, String name) {
            this.id = id;
            this.name = name;
        }

        private String id;
        private String name;
        private String image;
        /**
         * The click count stays a string; callers must parse it themselves before doing any
         * arithmetic.
         */
        private String click_num;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getClick_num() {
            return click_num;
        }

        public void setClick_num(String click_num) {
            this.click_num = click_num;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
