/*
 * Holds a single bidding's full detail, including a list of BiddingDemandBean items, and can be
 * written whole with Java serialization. The fields cover the subject, genre, budget and unit,
 * start and end dates, addresses, phone, coordinates, the poster's name and avatar, counters and
 * int flags. Most are Strings with setters, and demand items are read through getList.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of GET /orderBidding/selectOne (see RequestService).
 */
public class BidOneDetailsBean extends BaseModel implements Serializable {
    /**
     * Serializing this object needs every field value to be serializable at write time. Strings
     * and ints are, and BiddingDemandBean implements Serializable, but the List object itself must
     * be too, as ArrayList is.
     */
    private String uid;
    private String theme;
    private String genre;
    /**
     * budget is text. new BigDecimal("500.00") parses it exactly, while null or non-numeric text
     * throws.
     */
    private String budget;
    private String unit;
    /**
     * dates and edate are unparsed strings. Comparing them as text orders them correctly only if
     * both use the same fixed-width format.
     */
    private String dates;
    private String edate;
    private String address;
    /**
     * sendAddress, phone, ids, frequency, details, ifSend and audit have no setters, so callers
     * can only read them.
     */
    private String sendAddress;
    private String phone;
    private String longitude;
    private String latitude;
    /**
     * The getter returns this same list, so adding demand items through it changes this object.
     */
    private List<BiddingDemandBean> list;
    private String id;
    /**
     * ids is a separate String from id and is read-only here.
     */
    private String ids;
    private String userName;
    private String userUrl;
    private String frequency;
    private String description;
    private String collection;
    private int audit;
    private String details;
    /**
     * ifSend and audit are ints and read as 0 when absent.
     */
    private int ifSend;
    private String num;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public String getPhone() {
        return phone;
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

    public List<BiddingDemandBean> getList() {
        return list;
    }

    public void setList(List<BiddingDemandBean> list) {
        this.list = list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIds() {
        return ids;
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

    public String getFrequency() {
        return frequency;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public int getAudit() {
        return audit;
    }

    public String getDetails() {
        return details;
    }

    public int getIfSend() {
        return ifSend;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
