/*
 * A custom Rong message content carrying a single status string, registered under the tag
 * "ec:ResumeNullBgInfo" and flagged to be counted and persisted. encode writes it as a UTF-8 JSON
 * object with one "status" key, and the byte[] constructor reads that key back. writeToParcel and
 * the Parcel constructor move the same field through a Parcel via ParcelUtils.
 */
package fenvito.zhongli.com.wook2.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

@MessageTag(value = "ec:ResumeNullBgInfo", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ResumeNullBgInfo extends MessageContent {
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("status", status);

        try {
            // UTF-8 is always supported on Android, so the null return below is not reached in
            // practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }
    public static final Parcelable.Creator<ResumeNullBgInfo> CREATOR = new Parcelable.Creator<ResumeNullBgInfo>() {
        @Override
        public ResumeNullBgInfo createFromParcel(Parcel source){
            return new ResumeNullBgInfo(source);
        }

        @Override
        public ResumeNullBgInfo[] newArray(int size) {
            return new ResumeNullBgInfo[size];
        }
    };

    public ResumeNullBgInfo() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String status;

    /**
     * Any parse failure, such as non-JSON bytes, is printed and swallowed, leaving status null; a
     * missing "status" key also yields null.
     */
    public ResumeNullBgInfo(byte[] data) {
        super(data);

        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = JSON.parseObject(jsonStr);
            setStatus(jsonObj.getString("status"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        // The Parcel constructor reads back exactly this one value, so writes and reads must stay
        // in the same order if fields are added.
        ParcelUtils.writeToParcel(dest, status);
    }

    public ResumeNullBgInfo(Parcel in){
         status = ParcelUtils.readFromParcel(in);
    }
}
