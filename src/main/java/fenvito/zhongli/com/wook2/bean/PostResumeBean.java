/*
 * Holds a list of records, each combining a position, interview place and date, a user name and
 * userUrl, salary, creation date, an int status and two ids; every value except status is text.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET recruitmentList/getUser, GET recruitmentList/getVender (see RequestService).
 */
public class PostResumeBean extends BaseModel {
    /**
     * Null until set, so callers check it before reading records.
     */
    private List<PostResumeBean.DataDTO> data;

    public List<PostResumeBean.DataDTO> getData() {
        return data;
    }

    public void setData(List<PostResumeBean.DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String position;
        private String interviewPlace;
        /**
         * interviewDate and createDate are kept as the text received; no date parsing or format
         * check happens here.
         */
        private String interviewDate;
        private String userUrl;
        private String userName;
        /**
         * salary has a getter only, so nothing here can change it after parsing.
         */
        private String salary;
        private String createDate;
        /**
         * status is the only int field, so an absent value reads as 0 and cannot be told apart
         * from an explicit 0.
         */
        private int status;
        private String id;
        private String uid;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getInterviewPlace() {
            return interviewPlace;
        }

        public void setInterviewPlace(String interviewPlace) {
            this.interviewPlace = interviewPlace;
        }

        public String getInterviewDate() {
            return interviewDate;
        }

        public void setInterviewDate(String interviewDate) {
            this.interviewDate = interviewDate;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getSalary() {
            return salary;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
