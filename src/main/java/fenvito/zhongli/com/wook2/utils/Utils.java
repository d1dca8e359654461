/*
 * Static helpers used across pages. The dialog helpers build a dialog, wire its buttons and show
 * it at once; their click handlers cast the given Context to Activity for Router navigation. The
 * two relative-time methods share one parser for "yyyy-MM-dd HH:mm:ss" text and return the input
 * unchanged when it does not match. The other methods stand alone: keyboard hiding, dp conversion,
 * great-circle distance with rounding, the WeChat install check, chat profile refresh and
 * search-term highlighting.
 */
package fenvito.zhongli.com.wook2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import fenvito.zhongli.com.wook2.acitivity.LoginActivity;
import fenvito.zhongli.com.wook2.acitivity.login_activity.CertificationActivity;
import fenvito.zhongli.com.wook2.utils.diglog.GoLoginDialog;

/**
 * 通用工具：登录/认证提示框、键盘、距离、时间显示、搜索关键字高亮等
 */
public class Utils {
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * 搜索关键字高亮色
     */
    private static final int SEARCH_COLOR = Color.parseColor("#FC5151");

    /**
     * 未登录时的提示框：“去登录”打开登录页，“取消”关闭提示框
     */
    public static void initGoLoginDialog(final Context context) {
        final GoLoginDialog goLoginDialog = new GoLoginDialog(context);
        goLoginDialog.getGoLogin().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLoginDialog.dismiss();
                // Because of this cast, context must be an Activity, or this click throws
                // ClassCastException.
                Router.newIntent((Activity) context).to(LoginActivity.class).launch();
            }
        });
        goLoginDialog.getGoCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLoginDialog.dismiss();
            }
        });
        goLoginDialog.show();
    }

    /**
     * 未实名认证时的提示框，显示 msg，“去认证”打开实名认证页（带当前用户的 userType 和 uid）
     */
    public static void initIfRealDialog(final Context context, String msg) {
        final OneButtonDialog dialog = new OneButtonDialog(context);
        dialog.getText().setText(msg);
        dialog.getAffirm().setText("去认证");
        dialog.getAffirm().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // userType and uid are read from SharedPref when the button is tapped, not when
                // the dialog was built. Missing keys send empty strings, and uid comes from the
                // "useId" key.
                Router.newIntent((Activity) context)
                        .putString("userType", SharedPref.getInstance().getString("userType", ""))
                        .putString("uid", SharedPref.getInstance().getString("useId", ""))
                        .to(CertificationActivity.class)
                        .launch();
            }
        });
        dialog.show();
    }

    /**
     * 第一次进入维修页时的发布维修提示框
     */
    public static void initRepariDialog(Context context) {
        new RepariDialog(context).show();
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // false is returned from the catch.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 修改昵称/头像后，用本地保存的资料刷新聊天里自己的昵称和头像
     */
    public static void refreshUser(Context context) {
        // Builds the chat profile from the locally saved id, name and avatar keys and updates the
        // chat library's cached profile for that id.
        UserInfo userInfo = new UserInfo(SharedPref.getInstance().getString("useId", ""),
                SharedPref.getInstance().getString("useName", ""),
                Uri.parse(SharedPref.getInstance().getString("userUrl", "")));
        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }

    /**
     * 收起软键盘
     */
    public static void hideSoftKeyboard(Context context) {
        hideInput(context);
    }

    /**
     * 收起软键盘
     */
    public static void hideInput(Context context) {
        // Only an Activity has a window and a focused view to take the token from, so any other
        // Context is silently ignored.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing is focused, the decor view still supplies a window token, so the
            // keyboard can be hidden.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * dp 转像素
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, and adding 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 两个经纬度之间的球面距离，单位公里，保留两位小数
     */
    public static double DistanceOfTwoPoints(double lat1, double lng1, double lat2, double lng2) {
        // Haversine formula on a sphere of radius 6378.137 km, where a and b are the latitude and
        // longitude differences in radians. Example: from (0, 0) to (0, 1), s = 0.017453 rad;
        // times the radius that is 111.319 km, rounded to 111.32.
        double earthRadius = 6378.137;
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return roundDouble(s * earthRadius, 2);
    }

    /**
     * 四舍五入保留 scale 位小数
     */
    public static double roundDouble(double value, int scale) {
        // Going through Double.toString keeps the short decimal form, so 2.675 rounds half up to
        // 2.68. new BigDecimal(2.675) would hold the slightly smaller binary value and give 2.67.
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 按格式把时间文字转成毫秒
     */
    public static long stringToLong(String time, String format) throws ParseException {
        // Parsing uses the device's default time zone. Text that does not match the format throws
        // ParseException to the caller, unlike the private parse below.
        return new SimpleDateFormat(format, Locale.CHINA).parse(time).getTime();
    }

    /**
     * 发布时间的显示：1 分钟内“刚刚”，1 小时内“x分钟前”，今天“x小时前”，昨天“昨天 HH:mm”，
     * 今年“MM-dd”，更早“yyyy-MM-dd”。无法解析时原样返回。
     */
    public static String formatDataForDisplay(String createDate) {
        Date date = parse(createDate);
        if (date == null) {
            return createDate;
        }
        // diff is negative for a time in the future, which skips the two guarded branches below.
        long diff = System.currentTimeMillis() - date.getTime();
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        // Branch order matters: at 00:30, a post made 40 minutes earlier reads "40分钟前" even though
        // it was made yesterday.
        if (diff >= 0 && diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        if (isSameDay(now, then)) {
            // A time on the same calendar day and at least an hour old lands here: for example,
            // 12000000 ms (3 h 20 min) divides to "3小时前".
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls across month and year ends, so on January 1 this lands on December 31
        // of the previous year, which isSameDay matches by year as well.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(yesterday, then)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 距今的时间差：“刚刚”、“x分钟前”、“x小时前”、“x天前”，超过 30 天显示日期。无法解析时原样返回。
     */
    public static String timecha(String time) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        // A future time has a negative diff and also reads "刚刚" here.
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        if (diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        // The ints multiply first to 2,592,000, then the final 1000L makes the product a long,
        // 2,592,000,000, which is beyond the int range.
        if (diff < 30 * 24 * 60 * 60 * 1000L) {
            // Days are whole and truncated: 2 days 5 hours gives "2天前".
            return diff / (24 * 60 * 60 * 1000L) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 把 text 中出现的搜索关键字 search 标成高亮色后设置到 textView
     */
    public static void setTextColors(TextView textView, Context context, String search, String text) {
        if (text == null) {
            text = "";
        }
        SpannableString spannable = new SpannableString(text);
        // The length check is needed because an empty search would match at the same index
        // forever.
        if (search != null && search.length() > 0) {
            int index = text.indexOf(search);
            while (index >= 0) {
                spannable.setSpan(new ForegroundColorSpan(SEARCH_COLOR), index, index + search.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching resumes after the end of each match, so matches never overlap:
                // searching "aa" in "aaa" colours only the first two characters.
                index = text.indexOf(search, index + search.length());
            }
        }
        textView.setText(spannable);
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        try {
            // A new formatter is made per call, so no SimpleDateFormat instance is shared. A
            // mismatch gives null rather than an exception.
            return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
