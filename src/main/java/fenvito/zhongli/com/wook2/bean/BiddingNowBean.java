package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /orderBiddingList/save (see RequestService).
 */
public class BiddingNowBean extends BaseModel {
}
