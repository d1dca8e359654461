package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET Homepage/selectLable (see RequestService).
 */
public class HomePageMyLabelBean extends BaseModel {
}
