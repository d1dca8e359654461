/*
 * Unlike RongCloud's class, encode writes no "user" field, so user info set on this content does
 * not travel in its bytes.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * Stand-in for RongCloud's RichContentMessage, written from this project's callers: a card with a
 * title, a line of text and a picture, as the conversation screen shows it.
 */
public class RichContentMessage extends MessageContent {
    private final String title;
    private final String content;
    private final String imgUrl;

    private RichContentMessage(String title, String content, String imgUrl) {
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
    }

    public static RichContentMessage obtain(String title, String content, String imgUrl) {
        return new RichContentMessage(title, content, imgUrl);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            json.put("content", content);
            json.put("imageUri", imgUrl);
        } catch (JSONException e) {
            return null;
        }
        return json.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, imgUrl);
    }
}
