/*
 * Holds one page of an after-sales list: paging counts at the top and a list of ResultDTO entries.
 * Each entry describes one location with phone, distance, coordinates, address parts and business
 * date and time, all as Strings. Callers read the counts to decide on paging and walk getResult()
 * for the rows. No value is converted or checked, so unfilled Strings and lists stay null and the
 * int stays 0.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of GET afterSales/list (see RequestService).
 */
public class AfterSalesBean extends BaseModel {
    /**
     * There is no setter, so nothing in this class assigns it. An absent value reads as 0, which a
     * check such as page < getTotalPageCount() treats as no further pages.
     */
    private int totalPageCount;
    /**
     * getResult hands back this same list object, not a copy, so a caller that adds or removes
     * entries changes the bean. It is null until filled or set.
     */
    private List<AfterSalesBean.ResultDTO> result;
    /**
     * This total is a String while totalPageCount is an int, so parse it before any arithmetic.
     * Integer.parseInt throws NumberFormatException on null or non-digit text.
     */
    private String totalCount;

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public List<AfterSalesBean.ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<AfterSalesBean.ResultDTO> result) {
        this.result = result;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding,
     * removing or renaming a field changes it, and entries serialized before such a change fail to
     * read back.
     */
    public static class ResultDTO implements Serializable {
        private String phone;
        /**
         * Distance and the coordinates are text. Double.parseDouble("30.5") gives 30.5, but it
         * throws NullPointerException on null and NumberFormatException on other non-numeric text.
         */
        private String distance;
        private String longitude;
        private String latitude;
        private String address;
        private String id;
        private String name;
        private String provinceCityDistrict;
        private String houseNumber;
        private String businessDate;
        private String businessTime;
        /**
         * The field is used as spelled. getPrvovince is its only accessor and there is no setter,
         * unlike city and area.
         */
        private String prvovince;
        private String city;
        private String area;

        public String getPhone() {
            return phone;
        }

        public String getDistance() {
            return distance;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getProvinceCityDistrict() {
            return provinceCityDistrict;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public String getBusinessDate() {
            return businessDate;
        }

        public String getBusinessTime() {
            return businessTime;
        }

        public String getPrvovince() {
            return prvovince;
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
    }
}
