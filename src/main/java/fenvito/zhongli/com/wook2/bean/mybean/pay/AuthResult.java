package fenvito.zhongli.com.wook2.bean.mybean.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads the map that Alipay's AuthTask.authV2 returns ("resultStatus", "result", "memo").
 * "result" is a list of key=value pairs joined with '&' (resultCode, auth_code, alipay_open_id,
 * ...); resultCode "200" with resultStatus "9000" means the user granted access. With
 * stripQuotes set, a value written as "..." or {...} loses its outer quote or brace pair.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean stripQuotes) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (stripQuotes) {
                value = strip(value);
            }
            if ("resultCode".equals(key) || "result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    private static String strip(String value) {
        if (value.length() >= 2
                && ((value.startsWith("\"") && value.endsWith("\""))
                || (value.startsWith("{") && value.endsWith("}")))) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
