package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /orderList/homeKill (see RequestService).
 */
public class MainSeckillBean extends BaseModel {
}
