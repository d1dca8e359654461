/*
 * Lazily builds one RequestService from the XApi Retrofit instance and returns that same object to
 * every caller; each presenter sends its requests through it.
 */
package fenvito.zhongli.com.wook2.net;

import cn.droidlover.xdroidmvp.net.XApi;

/**
 * Api管理类
 */
public class Api {
    public static final String SHARE = "http://share.example:8081/down";
    public static final String URL = "http://203.0.113.10:8081/";
    /**
     * Volatile so that the double-checked locking below never lets another thread see a partly
     * built service.
     */
    private static volatile RequestService requestService;
    public static String REGID = "";

    public static RequestService getRequestService() {
        if (requestService == null) {
            synchronized (Api.class) {
                if (requestService == null) {
                    // The base URL is the api.url system property, or URL when that property is
                    // unset; it is read only on this first build.
                    requestService = XApi.getInstance().getRetrofit(System.getProperty("api.url", URL), true).create(RequestService.class);
                }
            }
        }
        return requestService;
    }
}
