/*
 * Models a three-level region tree: a top node holds ChildrenBeanX nodes, and each of those holds
 * ChildrenBean leaf nodes. Every level carries a caption, id and parentCode. The middle level adds
 * provCode, and the leaves add both provCode and cityCode. All values are set and read through
 * plain accessors with no checks. No constructor or default fills the children lists, so
 * getChildren returns null until setChildren is called.
 */
package com.sky.leaf.mall.data.model.bean;

import java.util.List;

public class CityProvinceBean {

    private String caption;
    private int id;
    private int parentCode;
    /**
     * Left null until set; the getter returns this same list object, so changes made through it
     * show up in the bean.
     */
    private List<ChildrenBeanX> children;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentCode() {
        return parentCode;
    }

    public void setParentCode(int parentCode) {
        this.parentCode = parentCode;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    /**
     * Static nested, so instances need no enclosing CityProvinceBean; it repeats the top level's
     * fields and adds provCode.
     */
    public static class ChildrenBeanX {

        private String caption;
        private int id;
        private int parentCode;
        private int provCode;
        private List<ChildrenBean> children;

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getParentCode() {
            return parentCode;
        }

        public void setParentCode(int parentCode) {
            this.parentCode = parentCode;
        }

        public int getProvCode() {
            return provCode;
        }

        public void setProvCode(int provCode) {
            this.provCode = provCode;
        }

        /**
         * May return null, so code walking the tree needs a null check at this level as well as at
         * the top.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Leaf level with no children list; it carries both provCode and cityCode.
         */
        public static class ChildrenBean {

            private String caption;
            private int cityCode;
            private int id;
            private int parentCode;
            private int provCode;

            public String getCaption() {
                return caption;
            }

            public void setCaption(String caption) {
                this.caption = caption;
            }

            public int getCityCode() {
                return cityCode;
            }

            public void setCityCode(int cityCode) {
                this.cityCode = cityCode;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getParentCode() {
                return parentCode;
            }

            public void setParentCode(int parentCode) {
                this.parentCode = parentCode;
            }

            public int getProvCode() {
                return provCode;
            }

            public void setProvCode(int provCode) {
                this.provCode = provCode;
            }
        }
    }
}
