package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskIssueActivity;

/**
 * 发布指令
 */

public class PTaskIssueA extends XPresent<TaskIssueActivity> {
}
