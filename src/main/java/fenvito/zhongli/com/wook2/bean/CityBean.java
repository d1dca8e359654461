/*
 * Models a three-level tree of named, coded places: each DataBean holds a name, a code and
 * children, and each ChildrenBean again holds a name, a code and children. Each ChildrenBeanX is a
 * leaf with only a name and a code. Walking the tree needs null checks at every level, since the
 * children lists are never created here.
 */
package fenvito.zhongli.com.wook2.bean;

import java.util.List;

public class CityBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * At this level and the next, code and children have getters only, and the leaf's code is
         * read-only too, so name is the only field these methods can change.
         */
        private String code;
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String name;
            private String code;
            private List<ChildrenBeanX> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public static class ChildrenBeanX {
                private String name;
                private String code;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCode() {
                    return code;
                }
            }
        }
    }
}
