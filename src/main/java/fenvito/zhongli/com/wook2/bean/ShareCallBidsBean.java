package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /orderBidding/save (see RequestService).
 */
public class ShareCallBidsBean extends BaseModel {
}
