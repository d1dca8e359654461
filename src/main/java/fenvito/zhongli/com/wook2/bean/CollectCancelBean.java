package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /orderCollection/cancle (see RequestService).
 */
public class CollectCancelBean extends BaseModel {
}
