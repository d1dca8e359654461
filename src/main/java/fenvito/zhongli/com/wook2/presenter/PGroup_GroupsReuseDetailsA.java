package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_GroupsReuseDetailsActivity;

/**
 * 拼团_拼团_推荐_详情、功能实现层
 */

public class PGroup_GroupsReuseDetailsA  extends XPresent<Group_GroupsReuseDetailsActivity> {
}
