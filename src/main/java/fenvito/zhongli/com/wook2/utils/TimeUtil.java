/*
 * Time helpers for countdowns. One reads the clock from the API server's Date response header and
 * falls back to the device clock. The other turns a count of remaining milliseconds into a
 * day/hour/minute/second label.
 */
package fenvito.zhongli.com.wook2.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import fenvito.zhongli.com.wook2.net.Api;

/**
 * 倒计时用的时间工具
 */
public class TimeUtil {

    /**
     * 服务器当前时间（毫秒）。读取接口服务器响应头里的 Date，使倒计时不受手机本地时间影响；
     * 连不上服务器时用本机时间。会发网络请求，不要在主线程调用。
     */
    public static long getWebsiteDatetime() {
        HttpURLConnection conn = null;
        try {
            // When the api.url system property is set, it overrides Api.URL as the host whose
            // clock is read.
            URL url = new URL(System.getProperty("api.url", Api.URL));
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.connect();
            // getDate() is 0 when the response carries no Date header, and that case falls through
            // to the local clock.
            long date = conn.getDate();
            if (date > 0) {
                return date;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return System.currentTimeMillis();
    }

    /**
     * 剩余毫秒数转成倒计时文字，如 90061000 -> "1天01时01分01秒"。已结束（不大于 0）显示全零。
     */
    public static String longToStringTime(long time) {
        if (time < 0) {
            time = 0;
        }
        // Example: 3723000 ms gives 0 days, 1 hour, 2 minutes and 3 seconds, shown as
        // "0天01时02分03秒"; days are not padded.
        long day = time / (24 * 60 * 60 * 1000);
        long hour = time / (60 * 60 * 1000) % 24;
        long minute = time / (60 * 1000) % 60;
        long second = time / 1000 % 60;
        return day + "天" + pad(hour) + "时" + pad(minute) + "分" + pad(second) + "秒";
    }

    private static String pad(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
