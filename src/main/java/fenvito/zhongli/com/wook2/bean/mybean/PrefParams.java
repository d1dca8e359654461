/*
 * Groups string constants: spName holds a store name, and the rest are key names for an auth-login
 * flag, an open id, access and refresh tokens, an expiry and a code.
 */
package fenvito.zhongli.com.wook2.bean.mybean;


public class PrefParams {
    public static final String spName = "WX_SP";
    public static final String IS_AUTH_LOGIN = "is_auth_login";
    public static final String WXOPENID = "wxopenid";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String EXPIRES_IN = "expires_in";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String CODE = "code";
}
