/*
 * Holds two label lists inside data: yixuan entries with name and id, and weixuan entries that add
 * a boolean check flag. Both lists have getters only, so nothing in this file replaces them,
 * though the entries in them can be edited through their setters.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /user/updateLeaseLabel (see RequestService).
 */
public class UpdateProLabelBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private List<UpdateProLabelBean.DataDTO.YixuanDTO> yixuan;
        private List<UpdateProLabelBean.DataDTO.WeixuanDTO> weixuan;

        public List<UpdateProLabelBean.DataDTO.YixuanDTO> getYixuan() {
            return yixuan;
        }

        public List<UpdateProLabelBean.DataDTO.WeixuanDTO> getWeixuan() {
            return weixuan;
        }

        public static class WeixuanDTO {
            /**
             * check defaults to false, both for entries read from an answer without it and for
             * entries made by either constructor, since neither constructor sets it.
             */
            private boolean check;
            private String id;
            private String name;

            public WeixuanDTO() {
            }

            /**
             * Takes id before name, the reverse of YixuanDTO's field order; check stays false
             * until setCheck is called.
             */
            public WeixuanDTO(String id, String name) {
                this.id = id;
                this.name = name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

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

        /**
         * Has no check flag, so turning an entry of this type into a WeixuanDTO means passing its
         * id and name to the two-argument constructor.
         */
        public static class YixuanDTO {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
