/*
 * Holds the WeChat app id and signs request parameters: addSign stamps and sorts the map, and md5
 * turns the joined string into lowercase hex.
 */
package fenvito.zhongli.com.wook2;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * 常量与请求签名
 */
public class Constant {

    /**
     * 微信开放平台分配给本应用的AppID（登录与分享共用）
     */
    public static final String WX_APP_ID = "";

    /**
     * 签名：加入时间戳，再把全部参数按键名排序拼成 key=value&key=value，取其MD5作为 sign 一并发送
     */
    public static Map<String, String> addSign(Map<String, String> map) {
        // The caller's map is changed in place and returned; the timestamp goes in before sorting
        // so it is covered by the sign.
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        map.put("sign", md5(builder.toString()));
        return map;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255 so %02x yields two digits, e.g. byte
                // -1 gives "ff"; the 16 digest bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
