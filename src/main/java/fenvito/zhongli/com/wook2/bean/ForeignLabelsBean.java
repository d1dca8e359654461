package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /user/lable (see RequestService).
 */
public class ForeignLabelsBean extends BaseModel {
}
