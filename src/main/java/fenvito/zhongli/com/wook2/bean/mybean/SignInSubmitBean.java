package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /sysSign/in (see RequestService).
 */
public class SignInSubmitBean extends BaseModel {
}
