/*
 * Holds a two-level tree. Data has a content list of top-level DanceType entries, and each entry
 * has its own child list of DanceTypeChild leaves. The tree stops there: a child has no further
 * children.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/** Answer of GET index/cate/option: the dance-type tree offered when publishing. */
public class DanceTypeListEntity extends BaseEntity {

    private DanceTypeList data;

    public DanceTypeList getData() {
        return data;
    }

    public void setData(DanceTypeList data) {
        this.data = data;
    }

    public static class DanceTypeList {
        private List<DanceType> content;

        public List<DanceType> getContent() {
            return content;
        }

        public void setContent(List<DanceType> content) {
            this.content = content;
        }
    }

    public static class DanceType {
        private String id;
        private String name;
        /**
         * child may be null or empty for a type with no subtypes, so code that walks the tree must
         * guard each level.
         */
        private List<DanceTypeChild> child;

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

        public List<DanceTypeChild> getChild() {
            return child;
        }

        public void setChild(List<DanceTypeChild> child) {
            this.child = child;
        }
    }

    /**
     * Nothing links a child back to its parent, so a caller that needs the parent must keep it
     * while walking the tree.
     */
    public static class DanceTypeChild {
        private String id;
        private String name;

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
    }
}
