/*
 * Holds a flat list of entries shared by four requests, with no paging fields. Each DataDTO
 * carries identifiers, position and interview details, a location as latitude and longitude
 * strings, and two int fields, status and ifDelivery. A field that a given response omits stays
 * null, or 0 for the two ints.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /recruitmentUser/getRecruitment, GET recruitmentRecruitments/otherList, GET
 * recruitmentUser/getCollection, GET recruitmentUser/getInterview (see RequestService).
 */
public class HomeResumeListBean extends BaseModel {
    /**
     * Null when the response has no data key and returned by reference, so changes through getData
     * alter this bean.
     */
    private List<HomeResumeListBean.DataDTO> data;

    public List<HomeResumeListBean.DataDTO> getData() {
        return data;
    }

    public void setData(List<HomeResumeListBean.DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String id;
        /**
         * A primitive with a setter, so it can be changed on the entry in place; a missing value
         * reads as 0.
         */
        private int status;
        private String position;
        private String jobRequirements;
        private String education;
        private String years;
        /**
         * recruitmentId, recruitmentUid, jobRequirements, education, years, salary,
         * selfIntroduction and workYear have getters only, so they hold what was deserialized.
         */
        private String recruitmentId;
        /**
         * longitude and latitude are Strings, so convert them before use and expect null when they
         * are absent.
         */
        private String longitude;
        private String latitude;
        private String interviewPlace;
        private String userUrl;
        /**
         * interviewDate is stored as raw text, and no date parsing happens in this class.
         */
        private String interviewDate;
        private String salary;
        private String userName;
        private String recruitmentUid;
        private String positionPlace;
        private String address;
        private String uid;
        /**
         * ifDelivery has only a getter and reads 0 when the response omits it.
         */
        private int ifDelivery;
        private String selfIntroduction;
        private String workYear;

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

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getJobRequirements() {
            return jobRequirements;
        }

        public String getEducation() {
            return education;
        }

        public String getYears() {
            return years;
        }

        public String getRecruitmentId() {
            return recruitmentId;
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

        public String getInterviewPlace() {
            return interviewPlace;
        }

        public void setInterviewPlace(String interviewPlace) {
            this.interviewPlace = interviewPlace;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public String getInterviewDate() {
            return interviewDate;
        }

        public void setInterviewDate(String interviewDate) {
            this.interviewDate = interviewDate;
        }

        public String getSalary() {
            return salary;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRecruitmentUid() {
            return recruitmentUid;
        }

        public String getPositionPlace() {
            return positionPlace;
        }

        public void setPositionPlace(String positionPlace) {
            this.positionPlace = positionPlace;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getIfDelivery() {
            return ifDelivery;
        }

        public String getSelfIntroduction() {
            return selfIntroduction;
        }

        public String getWorkYear() {
            return workYear;
        }
    }
}
