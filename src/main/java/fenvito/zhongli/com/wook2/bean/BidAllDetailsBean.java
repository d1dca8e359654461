/*
 * Holds one bid's detail: the bidder's name and phone, the subject, price, description, image and
 * status, all Strings. There is no logic here, and phone is the only field without a setter.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /orderBiddingList/selectOne (see RequestService).
 */
public class BidAllDetailsBean extends BaseModel {
    private String userName;
    private String theme;
    private String phone;
    /**
     * The price is text. new BigDecimal("12.50") keeps it exact, but null throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    private String price;
    private String description;
    private String image;
    /**
     * status is a String, so compare it with equals and not with ==.
     */
    private String status;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
