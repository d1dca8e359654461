package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.CreateRecruitActivity;

/**
 * Attaches CreateRecruitActivity to the XPresent base without adding any requests or state.
 */
public class PShareRecruitA extends XPresent<CreateRecruitActivity> {
}
