package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /user/switchAccount (see RequestService).
 */
public class SwitchAccountBean extends BaseModel {
}
