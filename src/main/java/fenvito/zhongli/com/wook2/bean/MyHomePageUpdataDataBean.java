package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /Homepage/updateMy (see RequestService).
 */
public class MyHomePageUpdataDataBean extends BaseModel {
}
