package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.CreateResumeActivity;

/**
 * Attaches CreateResumeActivity to the XPresent base without adding any requests or state.
 */
public class PShareJobWantedA extends XPresent<CreateResumeActivity> {
}
