/*
 * Binds Recruitment_ForJobActivity to XPresent without adding requests or state.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.Recruitment_ForJobActivity;

public class PRecruitmentForJobA extends XPresent<Recruitment_ForJobActivity> {
}
