package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /imkit/addBlack, POST /imkit/remove (see RequestService).
 */
public class FriendBlockBean extends BaseModel {
}
