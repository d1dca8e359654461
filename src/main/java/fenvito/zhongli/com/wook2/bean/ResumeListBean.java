/*
 * Holds one page of summary records: data wraps a page count and a list of ResultDTO rows, each a
 * set of string fields. Every row field, including uid and ifDelivery, is a String here, so values
 * pass through unparsed.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.util.List;

/**
 * Answer of GET /recruitmentRecruitments/getList, GET recruitmentResume/getList, GET
 * recruitmentUser/search (see RequestService).
 */
public class ResumeListBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * An int with a getter only; it reads 0 when the answer omits it, which a caller cannot
         * tell apart from a real count of zero.
         */
        private int totalPageCount;
        /**
         * Null rather than empty when the answer has no rows; setResult replaces the whole list
         * reference.
         */
        private List<ResumeListBean.DataDTO.ResultDTO> result;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<ResumeListBean.DataDTO.ResultDTO> getResult() {
            return result;
        }

        public void setResult(List<ResumeListBean.DataDTO.ResultDTO> result) {
            this.result = result;
        }

        /**
         * Fields jobRequirements, years, workYear, selfIntroduction, education, salary and
         * ifDelivery have getters only, so nothing in this file assigns them.
         */
        public static class ResultDTO {
            /**
             * uid and ifDelivery are Strings, unlike the int fields of the same names in
             * ResumeDetailBean.DataDTO, so checks here are string equality: "1" equals "1" but not
             * "01", and a missing value is null rather than 0.
             */
            private String uid;
            private String ifDelivery;
            private String userName;
            private String position;
            private String id;
            private String address;
            private String userUrl;
            private String jobRequirements;
            private String years;
            private String workYear;
            private String selfIntroduction;
            private String education;
            private String positionPlace;
            private String salary;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getIfDelivery() {
                return ifDelivery;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getUserUrl() {
                return userUrl;
            }

            public void setUserUrl(String userUrl) {
                this.userUrl = userUrl;
            }

            public String getJobRequirements() {
                return jobRequirements;
            }

            public String getYears() {
                return years;
            }

            public String getWorkYear() {
                return workYear;
            }

            public String getSelfIntroduction() {
                return selfIntroduction;
            }

            public String getEducation() {
                return education;
            }

            public String getPositionPlace() {
                return positionPlace;
            }

            public void setPositionPlace(String positionPlace) {
                this.positionPlace = positionPlace;
            }

            public String getSalary() {
                return salary;
            }
        }
    }
}
