/*
 * Carries resume and interview details as custom Rong IM message content with two serialized
 * forms. encode and the byte-array constructor turn the fields into and out of a UTF-8 JSON
 * object, while writeToParcel and the Parcel constructor copy them through ParcelUtils. The
 * UserInfo inherited from MessageContent travels in both forms. Each pair must agree on fields,
 * keys and order, or values land in the wrong fields or go missing.
 */
package fenvito.zhongli.com.wook2.bean;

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
 * Combines the ISCOUNTED and ISPERSISTED flags with a bitwise OR, so both apply to this message
 * type.
 */
@MessageTag(value = "ec:ResumeMessageinfo", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ResumeMessageInfo extends MessageContent {

    /**
     * 岗位
     */

    private String position;
    /**
     * 简历id
     */
    private String resumeId;
    /**
     * 招聘id
     */
    private String recruitId;


    /**
     * 面试id
     */
    private String interviewId;
    /**
     * 面试位置
     */
    private String positionPlace;
    /**
     * 面试时间
     */
    private String interviewTime;
    /**
     * 招聘者id
     */
    private String uid;

    /**
     * Free-form status string, copied as-is through JSON and Parcel with no check of allowed
     * values.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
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

    @Override
    public byte[] encode() {
        // These keys are the ones the byte-array constructor reads back, so renaming one side
        // alone loses that field on receipt.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("position",position);
        jsonObject.put("resumeId",resumeId);
        jsonObject.put("recruitId",recruitId);
        jsonObject.put("interviewId",interviewId);
        jsonObject.put("positionPlace",positionPlace);
        jsonObject.put("interviewTime",interviewTime);
        jsonObject.put("uid",uid);
        jsonObject.put("status",status);

        // The user object is added only when getJSONUserInfo returns non-null, which is why the
        // decoder checks containsKey before reading it.
        if (this.getJSONUserInfo() != null) {
            jsonObject.put("user", this.getJSONUserInfo());
        }
        try {
            // UTF-8 matches the charset the byte-array constructor decodes with.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rebuilds a message from bytes produced by encode.
     */
    public ResumeMessageInfo(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // One try covers every read, so if parsing fails midway, fields already set keep their
        // values and the rest stay null; the error is only printed.
        try {
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            setPosition(jsonObject.getString("position"));
            setRecruitId(jsonObject.getString("recruitId"));
            setResumeId(jsonObject.getString("resumeId"));
            setInterviewId(jsonObject.getString("interviewId"));
            setPositionPlace(jsonObject.getString("positionPlace"));
            setInterviewTime(jsonObject.getString("interviewTime"));
            setUid(jsonObject.getString("uid"));
            setStatus(jsonObject.getString("status"));

            // The nested user object is turned back into text and reparsed as an org.json
            // JSONObject, the type passed to parseJsonToUserInfo.
            if (jsonObject.containsKey("user"))
                setUserInfo(parseJsonToUserInfo(new org.json.JSONObject(jsonObject.getJSONObject("user").toJSONString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty constructor for building an outgoing message field by field through the setters.
     */
    public ResumeMessageInfo() {
    }


    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<ResumeMessageInfo> CREATOR = new Parcelable.Creator<ResumeMessageInfo>() {
        @Override
        public ResumeMessageInfo createFromParcel(Parcel source) {
            return new ResumeMessageInfo(source);
        }

        @Override
        public ResumeMessageInfo[] newArray(int size) {
            return new ResumeMessageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is position, resumeId, recruitId, interviewId, positionPlace, interviewTime,
        // uid, status, then the user info; a new field must go at the same spot in the Parcel
        // constructor.
        ParcelUtils.writeToParcel(parcel,position);
        ParcelUtils.writeToParcel(parcel,resumeId);
        ParcelUtils.writeToParcel(parcel,recruitId);
        ParcelUtils.writeToParcel(parcel,interviewId);
        ParcelUtils.writeToParcel(parcel,positionPlace);
        ParcelUtils.writeToParcel(parcel,interviewTime);
        ParcelUtils.writeToParcel(parcel,uid);
        ParcelUtils.writeToParcel(parcel,status);
        ParcelUtils.writeToParcel(parcel,getUserInfo());

    }

    // Reads fields in the same order writeToParcel writes them
    public ResumeMessageInfo(Parcel in) {
        // Each read consumes the next value, so a missing or extra read shifts every later field.
        position = ParcelUtils.readFromParcel(in);
        resumeId = ParcelUtils.readFromParcel(in);
        recruitId = ParcelUtils.readFromParcel(in);
        interviewId = ParcelUtils.readFromParcel(in);
        positionPlace = ParcelUtils.readFromParcel(in);
        interviewTime = ParcelUtils.readFromParcel(in);
        uid = ParcelUtils.readFromParcel(in);
        status = ParcelUtils.readFromParcel(in);
        // Read last to match writeToParcel; the class argument tells ParcelUtils which type to
        // rebuild.
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        
    }
}
