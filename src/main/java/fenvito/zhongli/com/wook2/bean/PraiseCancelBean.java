package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /orderLaud/cancle (see RequestService).
 */
public class PraiseCancelBean extends BaseModel {
}
