/*
 * Keeps one process-wide preferences handle and converts the stored JSON array of accounts to
 * UserName objects with Gson; each read parses the whole array, and each write replaces it in a
 * single put.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 本机登录过的账号列表（账号管理/切换账号用），以 JSON 数组存于 "user_accounts" 文件。
 */
public class SharedPreSetUtil {
    private static final String NAME = "user_accounts";
    private static final String KEY_USERS = "users";
    private static SharedPreSetUtil instance;
    private SharedPreferences sp;
    private Gson gson = new Gson();

    private SharedPreSetUtil(Context context) {
        // Holding the application context keeps the singleton from retaining the first caller's
        // Activity.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used; contexts passed later are ignored.
     */
    public static synchronized SharedPreSetUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreSetUtil(context);
        }
        return instance;
    }

    /**
     * 已保存的账号，按保存顺序；没有时返回空列表
     */
    public List<UserName> getUserInfos() {
        String json = sp.getString(KEY_USERS, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<UserName> list = gson.fromJson(json, new TypeToken<List<UserName>>() {
        }.getType());
        // Gson yields null for stored JSON such as "null", and that also becomes an empty list.
        return list == null ? new ArrayList<UserName>() : list;
    }

    /**
     * 删除账号后保存剩下的账号列表（传入的列表整体替换已保存的列表）
     */
    public void deleteUser(List<UserName> userInfos) {
        // apply writes to disk in the background, but a following getUserInfos already sees the
        // new list because the in-memory preferences update at once.
        sp.edit().putString(KEY_USERS, gson.toJson(userInfos)).apply();
    }

    /**
     * 一个本机保存的账号
     */
    public static class UserName {
        /**
         * Gson matches the stored JSON keys to these field names, so renaming a field stops old
         * entries from loading that value.
         */
        private String uid;
        private String mUserName;
        private String imgUrl;
        private String phone;
        private String password;

        public String getUid() {
            return uid;
        }

        public String getmUserName() {
            return mUserName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPhone() {
            return phone;
        }

        public String getPassword() {
            return password;
        }
    }
}
