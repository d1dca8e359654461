/*
 * Presenter for the share exposure activity; it adds nothing to XPresent and only binds the view
 * type.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_ExposureActivity;

public class PShareExposureA extends XPresent<Share_ExposureActivity> {

}
