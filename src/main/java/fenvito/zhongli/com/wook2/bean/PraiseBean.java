package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /orderLaud/save (see RequestService).
 */
public class PraiseBean extends BaseModel {
}
