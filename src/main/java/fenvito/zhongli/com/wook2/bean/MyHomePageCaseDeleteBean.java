package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /orderCases/delete, GET /orderList/delete (see RequestService).
 */
public class MyHomePageCaseDeleteBean extends BaseModel {
}
