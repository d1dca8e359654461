package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /orderBiddingList/status (see RequestService).
 */
public class BidCooperationBean extends BaseModel {
}
