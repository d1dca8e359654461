/*
 * Holds one detail record from the server: the outer class wraps a single DataDTO, and DataDTO
 * carries flat string fields, a few numeric ones and a nested list of ResumeWorksBean entries.
 * Fields an answer leaves out keep Java defaults: null for strings and the list, 0 for the ints
 * and 0.0 for the doubles. Nothing here validates or converts values, so callers read them exactly
 * as they arrived.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET maintenanceResume/get, GET recruitmentRecruitments/getById, GET
 * recruitmentResume/getById (see RequestService).
 */
public class ResumeDetailBean extends BaseModel {
    /**
     * Null until set, so callers that read through getData() must guard against an answer with no
     * data.
     */
    private ResumeDetailBean.DataDTO data;

    public ResumeDetailBean.DataDTO getData() {
        return data;
    }

    public void setData(ResumeDetailBean.DataDTO data) {
        this.data = data;
    }

    /**
     * Fields code, positionLabel, positionLabelName, years, education, salary, jobRequirements,
     * distance, phone, ifDelivery, ifCollection, selfIntroduction, age, cityCode and workingState
     * have getters only, so nothing in this file assigns them; only a reader that writes fields
     * directly can fill them.
     */
    public static class DataDTO {
        /**
         * Work history entries; this stays null, not empty, when the answer has no list, so
         * iterate only after a null check.
         */
        private List<ResumeWorksBean> list;
        private String stime;
        private String etime;
        private String position;
        private String code;
        private String positionLabel;
        private String positionLabelName;
        private String address;
        private String years;
        private String positionPlace;
        private String education;
        private String salary;
        private String jobRequirements;
        /**
         * Doubles default to 0.0 when absent, and 0.0, 0.0 is a real coordinate, so a missing
         * position cannot be told apart by value alone from one at that point.
         */
        private double latitude;
        private double longitude;
        private String userName;
        /**
         * uid is an int here, while ResumeListBean.DataDTO.ResultDTO keeps uid as a String;
         * passing a list row's uid here needs Integer.parseInt, so "42" becomes 42, and a
         * non-numeric string throws NumberFormatException.
         */
        private int uid;
        private String id;
        private String distance;
        private String phone;
        /**
         * ifDelivery and ifCollection are ints that read 0 when absent, unlike the String
         * ifDelivery in the list row type.
         */
        private int ifDelivery;
        private String userUrl;
        private int ifCollection;
        private String selfIntroduction;
        private String image;
        private String age;
        private String name;
        private String city;
        private String cityCode;
        private String workingState;

        public List<ResumeWorksBean> getList() {
            return list;
        }

        public void setList(List<ResumeWorksBean> list) {
            this.list = list;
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

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getCode() {
            return code;
        }

        public String getPositionLabel() {
            return positionLabel;
        }

        public String getPositionLabelName() {
            return positionLabelName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getYears() {
            return years;
        }

        public String getPositionPlace() {
            return positionPlace;
        }

        public void setPositionPlace(String positionPlace) {
            this.positionPlace = positionPlace;
        }

        public String getEducation() {
            return education;
        }

        public String getSalary() {
            return salary;
        }

        public String getJobRequirements() {
            return jobRequirements;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDistance() {
            return distance;
        }

        public String getPhone() {
            return phone;
        }

        public int getIfDelivery() {
            return ifDelivery;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public int getIfCollection() {
            return ifCollection;
        }

        public String getSelfIntroduction() {
            return selfIntroduction;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAge() {
            return age;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getWorkingState() {
            return workingState;
        }
    }
}
