package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of POST /user/checkCode (see RequestService).
 */
public class RegisterJudgeBean extends BaseModel {
}
