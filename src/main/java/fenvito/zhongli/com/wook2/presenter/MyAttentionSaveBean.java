package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /sysFollow/delete, GET /sysFollow/save (see RequestService).
 */
public class MyAttentionSaveBean extends BaseModel {
}
