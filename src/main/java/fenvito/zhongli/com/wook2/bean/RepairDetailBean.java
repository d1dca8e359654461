/*
 * Holds one detailed record in data. Its DataDTO type is broad enough to serve several answer
 * kinds, mixing order fields, place names and coordinates, a time range, maintainer and
 * application fields, and an evaluation. Both levels implement Serializable, as do EvaluationsBean
 * and the self-typed list. A whole record, with its nested list and evaluation, can therefore go
 * through Java serialization.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of GET maintenanceOrder/get, GET maintenanceResume/employeeCard (see RequestService).
 */
public class RepairDetailBean extends BaseModel implements Serializable {
    /**
     * Null until set, so callers check it before reading any field.
     */
    private RepairDetailBean.DataDTO data;

    public RepairDetailBean.DataDTO getData() {
        return data;
    }

    public void setData(RepairDetailBean.DataDTO data) {
        this.data = data;
    }

    /**
     * Eight state values are ints: ifEdit, workingState, status, type, audit, toReceive, ifSend
     * and cancel. A missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    public static class DataDTO implements Serializable {
        private int ifEdit;
        private int workingState;
        private String id;
        private int status;
        private String theme;
        private int type;
        /**
         * Place names and their codes are separate strings. city and area have setters, but
         * province and the three codes do not, so changing a name does not touch its code.
         */
        private String province;
        private String city;
        private String area;
        private String provinceCode;
        private String cityCode;
        private String areaCode;
        private String address;
        /**
         * Coordinates are text; converting them, e.g. "31.23" to a double, is the caller's job,
         * and null or malformed text must be handled there.
         */
        private String latitude;
        private String longitude;
        private String contactName;
        private String contactPhone;
        private String num;
        /**
         * money, num and nums are all strings with setters; nothing here relates num to nums or
         * checks that they are numbers.
         */
        private String money;
        /**
         * stime and etime, like startDate, endDate and the other dates, are unparsed strings, so
         * no ordering between start and end is enforced here.
         */
        private String stime;
        private String etime;
        private String faultDescribe;
        /**
         * image and resumeImage are single strings, and only image has a setter.
         */
        private String image;
        private String uid;
        private int audit;
        private String details;
        private int toReceive;
        private String createDate;
        private String maintenanceClass;
        private String nums;
        /**
         * list holds records of this same type, so a record can nest others; code that walks it
         * recursively must stop at a null or empty list.
         */
        private List<RepairDetailBean.DataDTO> list;
        private int ifSend;
        private String resumeImage;
        private String name;
        private int cancel;
        /**
         * resumeId has a setter, while maintenanceUid, toApplyDate and applyReason have getters
         * only, so resumeId is the only one of these that can be changed after parsing.
         */
        private String resumeId;
        private String maintenanceUid;
        private String toApplyDate;
        private String applyReason;
        private String startDate;
        private String endDate;
        private String results;
        /**
         * orderId is a separate string from id and has no setter.
         */
        private String orderId;
        /**
         * evaluations is a nested object holding only a creation date; score sits beside it as a
         * separate string, so the two are read independently.
         */
        private EvaluationsBean evaluations;
        private String score;

        public int getIfEdit() {
            return ifEdit;
        }

        public int getWorkingState() {
            return workingState;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getProvince() {
            return province;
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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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

        public String getFaultDescribe() {
            return faultDescribe;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getAudit() {
            return audit;
        }

        public String getDetails() {
            return details;
        }

        public int getToReceive() {
            return toReceive;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getMaintenanceClass() {
            return maintenanceClass;
        }

        public void setMaintenanceClass(String maintenanceClass) {
            this.maintenanceClass = maintenanceClass;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public List<RepairDetailBean.DataDTO> getList() {
            return list;
        }

        public void setList(List<RepairDetailBean.DataDTO> list) {
            this.list = list;
        }

        public int getIfSend() {
            return ifSend;
        }

        public String getResumeImage() {
            return resumeImage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCancel() {
            return cancel;
        }

        public String getResumeId() {
            return resumeId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

        public String getMaintenanceUid() {
            return maintenanceUid;
        }

        public String getToApplyDate() {
            return toApplyDate;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getResults() {
            return results;
        }

        public String getOrderId() {
            return orderId;
        }

        public EvaluationsBean getEvaluations() {
            return evaluations;
        }

        public String getScore() {
            return score;
        }

        /**
         * Serializable like its container; without it, serializing a record that has an evaluation
         * would fail with NotSerializableException.
         */
        public static class EvaluationsBean implements Serializable {
            private String createDate;

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
