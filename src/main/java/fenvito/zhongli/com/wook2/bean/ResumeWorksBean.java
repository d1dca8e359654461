/*
 * Holds one work history entry as five strings with plain accessors; ResumeDetailBean.DataDTO
 * keeps a list of these. It can be built empty and filled through setters, or in one call.
 */
package fenvito.zhongli.com.wook2.bean;

public class ResumeWorksBean {
    private String company;
    private String stime;
    private String etime;
    private String position;
    private String workContent;

    public ResumeWorksBean() {
    }

    /**
     * Parameters are assigned one to one in declaration order; stime and etime are adjacent
     * Strings, so swapping them at a call site compiles and silently stores them reversed.
     */
    public ResumeWorksBean(String company, String stime, String etime, String position, String workContent) {
        this.company = company;
        this.stime = stime;
        this.etime = etime;
        this.position = position;
        this.workContent = workContent;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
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

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }
}
