/*
 * Wraps a list of saved-address entries on top of BaseModel. Each DataDTO carries coordinates,
 * region names and codes, street details, contact and a default flag, all as strings. DataDTO is
 * Serializable, so an entry can be passed whole between screens in an Intent or Bundle. Several
 * fields have getters but no setters, so other code can read them and cannot change them on an
 * existing object.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of GET yuancangUseraddress/list (see RequestService).
 */
public class AddressListBean extends BaseModel {
    /**
     * Null until set, so callers must check getData before iterating.
     */
    private List<AddressListBean.DataDTO> data;

    public List<AddressListBean.DataDTO> getData() {
        return data;
    }

    public void setData(List<AddressListBean.DataDTO> data) {
        this.data = data;
    }

    /**
     * Every field is a String, which keeps the class serializable without extra work.
     */
    public static class DataDTO implements Serializable {
        /**
         * Coordinates arrive as text and must be parsed before any numeric use, for example with
         * Double.parseDouble, which throws on empty or malformed values.
         */
        private String latitude;
        private String longitude;
        private String city;
        private String province;
        private String area;
        /**
         * Region codes sit next to the region names; code and name for the same level belong
         * together.
         */
        private String provinceCode;
        private String cityCode;
        private String areaCode;
        private String houseNum;
        private String address;
        private String conTactName;
        private String conTactPhone;
        private String id;
        /**
         * Kept as a String rather than a boolean, so a default check compares text.
         */
        private String isDefault;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * Province has a getter only; once the object is built, it can be read but not changed.
         */
        public String getProvince() {
            return province;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getHouseNum() {
            return houseNum;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConTactName() {
            return conTactName;
        }

        public String getConTactPhone() {
            return conTactPhone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsDefault() {
            return isDefault;
        }
    }
}
