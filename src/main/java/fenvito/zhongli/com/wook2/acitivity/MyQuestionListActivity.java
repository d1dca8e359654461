package fenvito.zhongli.com.wook2.acitivity;

import fenvito.zhongli.com.wook2.acitivity.informationf_activity.MyAnswerActivity;

/**
 * 我的问答（从“我的”页进入）：我的提问、我的解答、收藏三页，即 MyAnswerActivity
 */
public class MyQuestionListActivity extends MyAnswerActivity {
}
