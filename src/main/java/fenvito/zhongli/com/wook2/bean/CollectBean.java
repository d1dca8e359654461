package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /orderCollection/save (see RequestService).
 */
public class CollectBean extends BaseModel {
}
