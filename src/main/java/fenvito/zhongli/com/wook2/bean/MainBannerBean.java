package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET api/getFrontAd (see RequestService).
 */
public class MainBannerBean extends BaseModel {
}
