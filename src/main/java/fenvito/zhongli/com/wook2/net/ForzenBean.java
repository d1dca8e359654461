/*
 * Models a paged list. data holds totalPageCount and the result entries. Each entry holds an int
 * type code, the total, consumption and remaining amounts as strings, an orderId, and a nested
 * FreezeViewBean with the order's own details. Until set, int fields read 0 and the others read
 * null, so callers must check data, result and freezeView for null before using them.
 */
package fenvito.zhongli.com.wook2.net;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET transactionFreeze/list (see RequestService).
 */
public class ForzenBean extends BaseModel {
    /**
     * Null until set, so it must be checked before calling getResult or getTotalPageCount.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * There is no setter, so this stays 0 unless it is filled from the answer.
         */
        private int totalPageCount;
        private List<ForzenBean.DataDTO.ResultDTO> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<ForzenBean.DataDTO.ResultDTO> getResult() {
            return result;
        }

        public void setResult(List<ForzenBean.DataDTO.ResultDTO> result) {
            this.result = result;
        }

        public static class ResultDTO {
            /**
             * An int code with no named values in this class. An absent value and a sent 0 both
             * read as 0, so the two cannot be told apart.
             */
            private int type;
            private FreezeViewBean freezeView;
            /**
             * The amounts keep the server's text as it came, with no number parsing or rounding
             * here. Any arithmetic needs a parse first.
             */
            private String total;
            private String consumption;
            private String remaining;
            private String orderId;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public FreezeViewBean getFreezeView() {
                return freezeView;
            }

            public String getTotal() {
                return total;
            }

            public String getConsumption() {
                return consumption;
            }

            public String getRemaining() {
                return remaining;
            }

            public String getOrderId() {
                return orderId;
            }

            /**
             * Details of the order behind an entry. Every field except orderType is text,
             * including stime and etime, and none of them is parsed here.
             */
            public static class FreezeViewBean {
                private String money;
                private String num;
                private String nums;
                private String city;
                private String area;
                private String maintenanceClass;
                private String stime;
                private String etime;
                /**
                 * Has a getter only, like totalPageCount, orderId and the three amount fields.
                 */
                private int orderType;
                private String theme;
                private String createDate;

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getNums() {
                    return nums;
                }

                public void setNums(String nums) {
                    this.nums = nums;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getMaintenanceClass() {
                    return maintenanceClass;
                }

                public void setMaintenanceClass(String maintenanceClass) {
                    this.maintenanceClass = maintenanceClass;
                }

                public String getStime() {
                    return stime;
                }

                public void setStime(String stime) {
                    this.stime = stime;
                }

                public String getEtime() {
                    return etime;
                }

                public void setEtime(String etime) {
                    this.etime = etime;
                }

                public int getOrderType() {
                    return orderType;
                }

                public String getTheme() {
                    return theme;
                }

                public void setTheme(String theme) {
                    this.theme = theme;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }
            }
        }
    }
}
