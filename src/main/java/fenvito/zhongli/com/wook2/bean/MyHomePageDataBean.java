/*
 * Declares no members, so its whole content is whatever BaseModel defines.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

public class MyHomePageDataBean extends BaseModel {
}
