/*
 * Receives WeChat Open SDK callbacks. Every launching or re-delivered intent goes to the shared
 * api in MyApplication, which calls back onResp on this activity. A login response with a
 * non-empty code stores it in the private "WX_SP" preferences under "code" and broadcasts the
 * "authlogin" action. Its error code is only logged. Login and share responses both close the
 * activity.
 */
package fenvito.zhongli.com.wook2.wxapi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import fenvito.zhongli.com.wook2.MyApplication;

/*
 * 微信回调页面
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MyApplication.api must already be set before WeChat opens this page, or this call
        // throws.
        MyApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent() calls return this delivery rather than the
        // original launch.
        setIntent(intent);
        MyApplication.api.handleIntent(intent, this);
    }

    /*
     * 获取到请求的响应onResp
     * 判断请求类型接口：getType
     */
    @Override
    public void onResp(BaseResp resp) {
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                //微信登陆授权返回
                SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                // A null or empty code skips saving and broadcasting, but the error is still
                // logged and the page still finishes.
                if (sendAuthResp.code != null && !sendAuthResp.code.equals("")) {
                    String code = sendAuthResp.code;
                    Log.e("打印code值", "code received");
                    //保存code并广播通知登录页面
                    SharedPreferences.Editor editor = this.getApplicationContext().getSharedPreferences("WX_SP", MODE_PRIVATE).edit();
                    editor.putString("code", code);
                    // apply() updates the in-memory preferences at once, so a receiver in this
                    // process reading "WX_SP" after the broadcast gets the new code.
                    editor.apply();

                    Intent it = new Intent();
                    it.setAction("authlogin");
                    sendBroadcast(it);
                }

                //错误码列表
                int errcode = sendAuthResp.errCode;
                String errString = "";
                switch (errcode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        errString = "登录失败";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        errString = "用户取消";
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        errString = "登录成功";
                        break;
                    // Any other error value, such as a send failure, is logged as unknown.
                    default:
                        errString = "未知错误";
                        break;
                }

                Log.e("login", errString);
                finish();
                break;
            //来自微信的分享
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                finish();
                break;
            // Other response types leave the activity open.
            default:
                break;
        }

    }

    @Override
    public void onReq(BaseReq req) {
    }
}
