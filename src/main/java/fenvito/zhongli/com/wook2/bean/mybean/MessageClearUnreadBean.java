package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /sysPushList/clearUnread (see RequestService).
 */
public class MessageClearUnreadBean extends BaseModel {
}
