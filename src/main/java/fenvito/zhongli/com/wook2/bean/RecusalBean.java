package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /orderBusiness/update (see RequestService).
 */
public class RecusalBean extends BaseModel {
}
