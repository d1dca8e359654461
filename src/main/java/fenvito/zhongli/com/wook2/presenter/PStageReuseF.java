/*
 * Presenter bound to StageReuseFragment through XPresent, with no request methods.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.stage_fragment.StageReuseFragment;

public class PStageReuseF extends XPresent<StageReuseFragment> {
}
