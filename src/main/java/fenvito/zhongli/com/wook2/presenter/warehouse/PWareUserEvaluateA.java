package fenvito.zhongli.com.wook2.presenter.warehouse;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.WareUserEvaluateFragment;

/**普通用户  评价页面P
 */
public class PWareUserEvaluateA extends XPresent<WareUserEvaluateFragment> {
}
