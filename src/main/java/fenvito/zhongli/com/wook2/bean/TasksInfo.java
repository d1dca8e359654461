/*
 * A chat message type carrying six string fields: id, theme, uid, price, label and iforient.
 * encode turns them into UTF-8 JSON bytes, and the byte-array constructor parses them back using
 * the same keys. writeToParcel and the Parcel constructor, reached through CREATOR, move the
 * object between Android components. Both pairs depend on matching keys or matching field order.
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
 * The tag string names this message type, and the flags combine the counted and persisted bits
 * with a bitwise OR.
 */
@MessageTag(value = "ec:TasksInfo", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)


public class TasksInfo extends MessageContent {


    private String id;
    private String theme;
    private String uid;
    private String price;
    private String label;
    private String iforient;

    public TasksInfo() {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("id", this.id);
        jsonObj.put("theme", this.theme);
        jsonObj.put("uid", this.uid);
        jsonObj.put("price", this.price);
        jsonObj.put("label", this.label);
        jsonObj.put("iforient", this.iforient);
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // UTF-8 is a charset every Java platform must support, so this null return is not expected
        // to be reached.
        return null;
    }


    public TasksInfo(byte[] data) {
        super(data);
        try {
            String jsonStr = new String(data, "UTF-8");

            JSONObject jsonObject = JSON.parseObject(jsonStr);
            setId(jsonObject.getString("id"));
            setTheme(jsonObject.getString("theme"));
            setUid(jsonObject.getString("uid"));
            setPrice(jsonObject.getString("price"));
            setLabel(jsonObject.getString("label"));
            setIforient(jsonObject.getString("iforient"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getIforient() {
        return iforient;
    }

    public void setIforient(String iforient) {
        this.iforient = iforient;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<TasksInfo> CREATOR = new Parcelable.Creator<TasksInfo>() {
        @Override
        public TasksInfo createFromParcel(Parcel source) {
            return new TasksInfo(source);
        }

        @Override
        public TasksInfo[] newArray(int size) {
            return new TasksInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, theme);
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, price);
        ParcelUtils.writeToParcel(dest, label);
        ParcelUtils.writeToParcel(dest, iforient);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: id, theme, uid, price, label, iforient.
     */
    public TasksInfo(Parcel in) {
        id = ParcelUtils.readFromParcel(in);
        theme = ParcelUtils.readFromParcel(in);
        uid = ParcelUtils.readFromParcel(in);
        price = ParcelUtils.readFromParcel(in);
        label = ParcelUtils.readFromParcel(in);
        iforient = ParcelUtils.readFromParcel(in);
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
