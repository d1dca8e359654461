package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_QuizActivity;

/**
 * Attaches Share_QuizActivity to the XPresent base without adding any requests or state.
 */
public class PShareQuizA extends XPresent<Share_QuizActivity> {
}
