package fenvito.zhongli.com.wook2.bean;

import java.util.List;

/**
 * Holds a list of entries, each pairing a label, a description, an image reference and a count,
 * all as text. Unlike the response classes beside it, it extends nothing and names its collection
 * list rather than data.
 */
public class BiddingDemandSubmitBean {
    private List<BiddingDemandSubmitBean.ListBean> list;

    public List<BiddingDemandSubmitBean.ListBean> getList() {
        return list;
    }

    public void setList(List<BiddingDemandSubmitBean.ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String label;
        private String description;
        private String image;
        /**
         * The count is a String, so any arithmetic needs parsing by the caller; nothing here
         * checks its format.
         */
        private String num;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
