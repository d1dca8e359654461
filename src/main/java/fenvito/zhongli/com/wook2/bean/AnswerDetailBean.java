/*
 * Holds one question's detail: ids, theme and description text, an image, the asking user's name
 * and avatar link, several int flags and a follow state. Every member is a plain getter or setter
 * with no logic. Unfilled String fields read as null and int fields as 0.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET questionList/get (see RequestService).
 */
public class AnswerDetailBean extends BaseModel {
    /**
     * uid and id are separate Strings, and each can be replaced through its own setter.
     */
    private String uid;
    private String image;
    private String id;
    private String level;
    private String theme;
    private String description;
    private String userName;
    private String userUrl;
    /**
     * ifCertification, userType, ifLabor, ifTechnology, maintenance and audit have no setters, so
     * callers can only read them. A value of 0 cannot be told apart from an absent one.
     */
    private int ifCertification;
    private int userType;
    private int ifLabor;
    private int ifTechnology;
    private int maintenance;
    /**
     * Unlike the int flags, ifFollow is a String with a setter. Compare it with equals on a string
     * constant rather than ==, because == compares references and not content.
     */
    private String ifFollow;
    private int audit;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public int getIfCertification() {
        return ifCertification;
    }

    public int getUserType() {
        return userType;
    }

    public int getIfLabor() {
        return ifLabor;
    }

    public int getIfTechnology() {
        return ifTechnology;
    }

    public int getMaintenance() {
        return maintenance;
    }

    public String getIfFollow() {
        return ifFollow;
    }

    public void setIfFollow(String ifFollow) {
        this.ifFollow = ifFollow;
    }

    public int getAudit() {
        return audit;
    }
}
