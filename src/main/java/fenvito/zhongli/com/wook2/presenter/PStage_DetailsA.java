/*
 * Presenter bound to Stage_DetailsActivity that declares nothing beyond what XPresent provides.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.techsavvy_activity.Stage_DetailsActivity;

public class PStage_DetailsA extends XPresent<Stage_DetailsActivity> {
}
