/*
 * RongIM custom message content that carries resume and interview details as strings, plus
 * optional sender user info. encode writes them as a UTF-8 JSON object and the byte[] constructor
 * reads the same keys back. writeToParcel and the Parcel constructor move the same data in a fixed
 * order, and CREATOR builds instances from parcels. Key names must match between encode and
 * decode, and field order must match between the two parcel methods.
 */
package fenvito.zhongli.com.wook2.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

/**
 * The tag value identifies this message type on both ends. ISPERSISTED stores it in local history
 * and ISCOUNTED counts it toward unread totals.
 */
@MessageTag(value = "ec:HomeResumeInfo", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HomeResumeInfo extends MessageContent {

    private String positions;
    private String recruitId;
    private String resumeId;
    private String type;
    private String positionPlace;
    private String interviewTime;
    private String uid;
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        jsonObj.put("positions", positions);
        jsonObj.put("resumeId", resumeId);
        jsonObj.put("recruitId", recruitId);
        jsonObj.put("type", type);
        jsonObj.put("positionPlace", positionPlace);
        jsonObj.put("interviewTime", interviewTime);
        jsonObj.put("uid", uid);

        // Adds the "user" key only when user info was set on this message, which is why the
        // decoder checks containsKey first.
        if (this.getJSONUserInfo() != null) {
            jsonObj.put("user", this.getJSONUserInfo());
        }

        // Returns null only when UTF-8 encoding is unavailable, and Android always provides UTF-8.
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public HomeResumeInfo() {

    }
    /**
     * Fields are set one after another, so if parsing fails partway, the exception is logged and
     * the fields not yet set stay null. The "user" value is re-parsed as an org.json object
     * because parseJsonToUserInfo takes that type rather than fastjson's.
     */
    public HomeResumeInfo(byte[] data) {

        super(data);

        try {
            String jsonStr = new String(data, "UTF-8");

            JSONObject jsonObject = JSON.parseObject(jsonStr);

            setPositions(jsonObject.getString("positions"));
            setRecruitId(jsonObject.getString("recruitId"));
            setResumeId(jsonObject.getString("resumeId"));
            setType(jsonObject.getString("type"));
            setPositionPlace(jsonObject.getString("positionPlace"));
            setInterviewTime(jsonObject.getString("interviewTime"));
            setUid(jsonObject.getString("uid"));

            if (jsonObject.containsKey("user")) {
                setUserInfo(this.parseJsonToUserInfo(new org.json.JSONObject(jsonObject.getString("user"))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getPositions() {
        return positions;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    /**
     * Lets Android rebuild instances from a Parcel by calling the Parcel constructor.
     */
    public static final Creator<HomeResumeInfo> CREATOR = new Creator<HomeResumeInfo>() {

        @Override
        public HomeResumeInfo createFromParcel(Parcel source) {
            return new HomeResumeInfo(source);
        }

        @Override
        public HomeResumeInfo[] newArray(int size) {
            return new HomeResumeInfo[size];
        }
    };
    /**
     * Order written: positions, resumeId, recruitId, type, positionPlace, interviewTime, uid, then
     * user info. This differs from the JSON key order, which does not matter, but any change here
     * must be mirrored in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, positions);
        ParcelUtils.writeToParcel(dest, resumeId);
        ParcelUtils.writeToParcel(dest, recruitId);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, positionPlace);
        ParcelUtils.writeToParcel(dest, interviewTime);
        ParcelUtils.writeToParcel(dest, uid);

        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }
    public HomeResumeInfo(Parcel in) {

        // 读取顺序须与 writeToParcel 一致
        positions = ParcelUtils.readFromParcel(in);
        resumeId = ParcelUtils.readFromParcel(in);
        recruitId = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readFromParcel(in);
        positionPlace = ParcelUtils.readFromParcel(in);
        interviewTime = ParcelUtils.readFromParcel(in);
        uid = ParcelUtils.readFromParcel(in);

        // User info is written last, so it is read last, with its class given so the typed object
        // can be rebuilt.
        setUserInfo(ParcelUtils.readFromParcel(in,UserInfo.class));
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public String getPositionPlace() {
        return positionPlace;
    }

    public void setPositionPlace(String positionPlace) {
        this.positionPlace = positionPlace;
    }

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getRecruitId() {
        return recruitId;
    }

    public void setRecruitId(String recruitId) {
        this.recruitId = recruitId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
