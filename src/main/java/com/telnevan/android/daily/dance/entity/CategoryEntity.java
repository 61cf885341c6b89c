/*
 * Holds the category answer as data, then a content list of Category items, each with plain
 * getters and setters and no logic. Category is Serializable, so a whole item can be put into a
 * Bundle or Intent. Fields the answer does not fill keep Java defaults: null for the strings, 0
 * for type.
 */
package com.telnevan.android.daily.dance.entity;

import java.io.Serializable;
import java.util.List;

/** Answer of GET index/category: a strip of categories (type 1 home strip, 2 category page). */
public class CategoryEntity extends BaseEntity {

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
     * The no-argument constructor leaves every field at its default; the (id, name) one sets only
     * those two, leaving type 0 and the other strings null.
     */
    public static class Category implements Serializable {
        public Category() {
        }

        public Category(String id, String name) {
            this.id = id;
            this.name = name;
        }

        private String id;
        private String name;
        /**
         * Type is a plain int, so an absent value reads as 0, which is neither 1 nor 2 from the
         * class comment.
         */
        private int type;
        private String image;
        private String background_image;
        /**
         * Colors and image addresses are kept as raw strings; this class neither parses nor checks
         * them.
         */
        private String background_color;
        private String text_color;
        private String style_image;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getBackground_image() {
            return background_image;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        public String getBackground_color() {
            return background_color;
        }

        public void setBackground_color(String background_color) {
            this.background_color = background_color;
        }

        public String getText_color() {
            return text_color;
        }

        public void setText_color(String text_color) {
            this.text_color = text_color;
        }

        public String getStyle_image() {
            return style_image;
        }

        public void setStyle_image(String style_image) {
            this.style_image = style_image;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
