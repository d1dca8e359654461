package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /orderBidding/delete, GET /orderBidding/reset, GET /orderBidding/shutdown, GET
 * /orderBiddingList/delete (see RequestService).
 */
public class OrderDeleteBean extends BaseModel {
}
