/*
 * Moves a repair order as a message with twelve string fields, along two separate paths. For
 * sending, encode() puts every field into a fastjson object and returns its UTF-8 bytes, and the
 * byte-array constructor parses those bytes back through the setters. For Android parcelling,
 * writeToParcel and the Parcel constructor write and read the same fields in a fixed order through
 * ParcelUtils. The JSON keys and the parcel order are the contracts each path depends on, so a new
 * field has to be added to encode, both constructors and writeToParcel together.
 */
package fenvito.zhongli.com.wook2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

/**
 * RongCloud custom message carrying a door-to-door repair order card (sent by
 * SendMessagesUtils.sendRepari, shown by RepariProvider). The tag value names this message type
 * on the wire; sender and receiver must use the same string.
 */
@MessageTag(value = "ec:RepariInfo", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RepariInfo extends MessageContent {

    /**
     * All twelve fields are plain strings, including money, num and nums, so values pass through
     * encode and both constructors exactly as given, with no number parsing or formatting, and any
     * of them may be null.
     */
    private String id;
    private String theme;
    private String type;
    private String createDate;
    private String city;
    private String area;
    private String money;
    private String num;
    private String nums;
    private String maintenanceClass;
    private String stime;
    private String etime;

    public RepariInfo() {
    }

    @Override
    public byte[] encode() {
        // Each key below must be spelled the same as the one read in the byte-array constructor; a
        // mismatch compiles fine but leaves that field null on the receiving side. A field that is
        // null here also reads back as null there.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("id", this.id);
        jsonObj.put("theme", this.theme);
        jsonObj.put("type", this.type);
        jsonObj.put("createDate", this.createDate);
        jsonObj.put("city", this.city);
        jsonObj.put("area", this.area);
        jsonObj.put("money", this.money);
        jsonObj.put("num", this.num);
        jsonObj.put("nums", this.nums);
        jsonObj.put("maintenanceClass", this.maintenanceClass);
        jsonObj.put("stime", this.stime);
        jsonObj.put("etime", this.etime);
        try {
            // The bytes are UTF-8, the same charset the byte-array constructor decodes with; using
            // different charsets on the two sides would garble any non-ASCII text.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the keys written by encode(); a parse failure is only logged and leaves the fields
     * null.
     */
    public RepariInfo(byte[] data) {
        // The superclass constructor must run first, as Java requires. The catch below also covers
        // a null array, where new String throws NullPointerException, and malformed JSON; valid
        // JSON that lacks a key simply leaves that one field null.
        super(data);
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            setId(jsonObject.getString("id"));
            setTheme(jsonObject.getString("theme"));
            setType(jsonObject.getString("type"));
            setCreateDate(jsonObject.getString("createDate"));
            setCity(jsonObject.getString("city"));
            setArea(jsonObject.getString("area"));
            setMoney(jsonObject.getString("money"));
            setNum(jsonObject.getString("num"));
            setNums(jsonObject.getString("nums"));
            setMaintenanceClass(jsonObject.getString("maintenanceClass"));
            setStime(jsonObject.getString("stime"));
            setEtime(jsonObject.getString("etime"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Android recreates instances from a Parcel through this field; it delegates to the Parcel
     * constructor, so createFromParcel relies on the read order there.
     */
    public static final Parcelable.Creator<RepariInfo> CREATOR = new Parcelable.Creator<RepariInfo>() {
        @Override
        public RepariInfo createFromParcel(Parcel source) {
            return new RepariInfo(source);
        }

        @Override
        public RepariInfo[] newArray(int size) {
            return new RepariInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, since every field is a string.
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, theme);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, createDate);
        ParcelUtils.writeToParcel(dest, city);
        ParcelUtils.writeToParcel(dest, area);
        ParcelUtils.writeToParcel(dest, money);
        ParcelUtils.writeToParcel(dest, num);
        ParcelUtils.writeToParcel(dest, nums);
        ParcelUtils.writeToParcel(dest, maintenanceClass);
        ParcelUtils.writeToParcel(dest, stime);
        ParcelUtils.writeToParcel(dest, etime);
    }

    /**
     * Reads the twelve fields in exactly the order writeToParcel wrote them, id first and etime
     * last. Moving one read shifts every later field, so theme would receive type's value and so
     * on, without any error being raised.
     */
    public RepariInfo(Parcel in) {
        id = ParcelUtils.readFromParcel(in);
        theme = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readFromParcel(in);
        createDate = ParcelUtils.readFromParcel(in);
        city = ParcelUtils.readFromParcel(in);
        area = ParcelUtils.readFromParcel(in);
        money = ParcelUtils.readFromParcel(in);
        num = ParcelUtils.readFromParcel(in);
        nums = ParcelUtils.readFromParcel(in);
        maintenanceClass = ParcelUtils.readFromParcel(in);
        stime = ParcelUtils.readFromParcel(in);
        etime = ParcelUtils.readFromParcel(in);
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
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

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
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
}
