package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.InformationFragment;

/**
 * 信息   案例
 *
 * 方法   数据
 *
 * 页面的
 */

public class PInformationF extends XPresent<InformationFragment> {

}
