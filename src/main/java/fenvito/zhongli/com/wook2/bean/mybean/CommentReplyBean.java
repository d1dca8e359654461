package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /sysReply/save (see RequestService).
 */
public class CommentReplyBean extends BaseModel {
}
