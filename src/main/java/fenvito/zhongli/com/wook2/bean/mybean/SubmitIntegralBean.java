package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /sysTask/submitTask (see RequestService).
 */
public class SubmitIntegralBean extends BaseModel {
}
