package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.WareUserRecommendFragment;

/**普通用户  推荐页面P
 */
public class PWareUserRecommendA extends XPresent<WareUserRecommendFragment> {
}
