package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /user/updatePass (see RequestService).
 */
public class ForgetPasWordBean extends BaseModel {
}
