/*
 * Holds one page of records: data carries totalPageCount and a result list of ResultDTO entries.
 * Each entry repeats most RepairDetailBean.DataDTO fields and adds listId. Its own list field
 * holds RepairDetailBean.DataDTO records, which ties the list and detail types together. Only
 * ResultDTO is Serializable; the outer bean and its DataDTO are not.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of GET maintenanceOrder/list, GET maintenanceOrder/maintenanceOrderList, GET
 * maintenanceOrder/mySend (see RequestService).
 */
public class RepairListBean extends BaseModel {
    /**
     * Null until set, so callers check it before reading the page.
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
         * int with no setter, read alongside result; a missing count reads as 0.
         */
        private int totalPageCount;
        /**
         * result has a setter, so callers can swap in another list; it stays null until set.
         */
        private List<RepairListBean.DataDTO.ResultDTO> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<RepairListBean.DataDTO.ResultDTO> getResult() {
            return result;
        }

        public void setResult(List<RepairListBean.DataDTO.ResultDTO> result) {
            this.result = result;
        }

        /**
         * Serializable, so an entry can be serialized on its own without the outer page, together
         * with its list of RepairDetailBean.DataDTO records, which are Serializable too.
         */
        public static class ResultDTO implements Serializable {
            /**
             * status, type, audit and toReceive are ints; absent values read as 0 and cannot be
             * told apart from an explicit 0.
             */
            private int status;
            /**
             * nums and num are distinct strings, both with setters, and nothing keeps them
             * consistent.
             */
            private String nums;
            /**
             * listId exists only on this type, not on RepairDetailBean.DataDTO, and has no setter.
             */
            private String listId;
            private String id;
            private String theme;
            private int type;
            private String createDate;
            private String city;
            private String area;
            /**
             * money is text; a value such as "150" must be parsed by the caller, which also
             * handles null.
             */
            private String money;
            private String num;
            private String maintenanceClass;
            /**
             * stime and etime are unparsed strings, so no start-before-end check happens here.
             */
            private String stime;
            private String etime;
            /**
             * Entries of this list are RepairDetailBean.DataDTO, not ResultDTO, so a nested record
             * exposes detail-only fields such as workingState and evaluations.
             */
            private List<RepairDetailBean.DataDTO> list;
            private int audit;
            /**
             * province and the three codes have getters only, while city and area also have
             * setters, so changing a city name leaves cityCode as it was.
             */
            private String province;
            private String provinceCode;
            private String cityCode;
            private String areaCode;
            private String address;
            /**
             * Coordinates are strings with setters; converting them, e.g. "120.15" to a double, is
             * left to the caller.
             */
            private String latitude;
            private String longitude;
            /**
             * contactName, contactPhone and faultDescribe have getters only, so they are read-only
             * here.
             */
            private String contactName;
            private String contactPhone;
            private String faultDescribe;
            private String image;
            private int toReceive;
            private String uid;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getNums() {
                return nums;
            }

            public void setNums(String nums) {
                this.nums = nums;
            }

            public String getListId() {
                return listId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTheme() {
                return theme;
            }

            public void setTheme(String theme) {
                this.theme = theme;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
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

            public List<RepairDetailBean.DataDTO> getList() {
                return list;
            }

            public void setList(List<RepairDetailBean.DataDTO> list) {
                this.list = list;
            }

            public int getAudit() {
                return audit;
            }

            public String getProvince() {
                return province;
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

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

            public String getContactName() {
                return contactName;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public String getFaultDescribe() {
                return faultDescribe;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getToReceive() {
                return toReceive;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
