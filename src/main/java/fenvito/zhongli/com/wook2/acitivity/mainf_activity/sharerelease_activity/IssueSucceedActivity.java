/*
 * Confirmation screen shown after a publish. The caller passes a type code, an item id and, for
 * tasks, a state as intent extras. initData picks the message for the code, and onViewClicked uses
 * the same codes either to open the published item (tv_look_issue) or to start another publication
 * of that kind (tv_go). type, id and state are read in initData and shared by the handlers. For
 * the recruitment codes "8" and "9", the isBack flag links the click handler to onPause, which
 * opens a recruitment list when the user leaves without using either button.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.PublishNoticeActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.IssueDireTaskActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.IssueTaskbarActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskMySendDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.AnswerDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.PublishAnswerActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.CreateRecruitActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.CreateResumeActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.Recruitment_ForJobActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.Recruitment_MyRecruitmentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity.Recruitment_Forjob_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity.Recruitment_MyRecruitment_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.repairment_activity.RepairmentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepairmentDetailActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedIssueActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleDetailsMyActivity;
import fenvito.zhongli.com.wook2.presenter.PShareSeckillA;

public class IssueSucceedActivity extends XActivity<PShareSeckillA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tv_look_issue)
    TextView tvLookIssue;
    @BindView(R.id.tv_go)
    TextView tvGo;
    /**
     * Type code from the intent, null when the extra is absent; both buttons then do nothing.
     * Codes "0" to "12" are branched on, though not every code gets a message.
     */
    private String type;
    /**
     * Item id passed on unchanged to the next screen; no check is made on it here.
     */
    private String id;
    /**
     * Read only for type "3", where "0" and "1" choose the screen; any other value leads to no
     * navigation.
     */
    private String state;
    /**
     * Set when a button has opened a screen for type "8" or "9", so that onPause does not also
     * open the recruitment list.
     */
    private boolean isBack = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Dark status-bar icons, with a 0.2 alpha darkening where dark icons are not supported;
        // the view found by getViewId is used as the status-bar spacer.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        title.setText("发布成功");
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        id = intent.getStringExtra("id");
        state = intent.getStringExtra("state");
        // Types "8", "9" and "11", and any unknown code, set no message, so the layout's own text
        // stays; "4" and "7" show the same message, and "12" repeats the title.
        if (type!=null) {
            if (type.equals("2")){
                text.setText("您发布的租赁将显示在“设备租赁”列表中，并且会显示在您粉丝的好友圈内");
            }else if (type.equals("1")){
                text.setText("您发布的团购将显示在“产品直销-团购”列表中，并且会显示在您粉丝的好友圈内");
            }else if (type.equals("0")){
                text.setText("您发布的秒杀将显示在“产品直销-单品秒杀”列表中，并且会显示在您粉丝的好友圈内");
            }else if (type.equals("3")){
                text.setText("您发布的任务将显示在“任务”列表中，并且会显示在您粉丝的好友圈内");
            }else if (type.equals("4")){
                text.setText("您发布的案例将显示在“资讯-案例”列表中，并且会显示在您粉丝的好友圈内");
            }else if (type.equals("5")){
                text.setText("您发布的二手将显示在“二手捡漏”列表中，并且会显示在您粉丝的好友圈内");
            }else if (type.equals("6")){
                text.setText("您发布的订单将显示在“订单发布”列表中，并且会显示在您粉丝的好友圈内");
            }else if (type.equals("7")) {
                text.setText("您发布的案例将显示在“资讯-案例”列表中，并且会显示在您粉丝的好友圈内");
            }else if (type.equals("10")){
                text.setText("您发布的提问将显示在“资讯-问答”列表中，并且会显示在您粉丝的好友圈内");
            }else if (type.equals("12")){
                text.setText("发布成功");
            }
        }

    }

    @Override
    public PShareSeckillA newP() {
        return new PShareSeckillA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_succeed;
    }

    @OnClick({R.id.back, R.id.tv_go, R.id.tv_look_issue})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id; the @OnClick ids are the three views whose listeners
        // the binding sets.
        switch (view.getId()) {
            case R.id.back:
                // back only finishes. For types "8" and "9", isBack is still false at that point,
                // so onPause then runs the recruitment fallback.
                finish();
                break;
            case R.id.tv_look_issue:
                // Only type "2" also passes the current user's id, read from "useId" with "" when
                // it is unset. With no type there is nothing to open.
                if (type == null) break;
                if (type.equals("2")){
                    Router.newIntent(this)
                            .putString("id",id)
                            .putString("uid",SharedPref.getInstance().getString("useId",""))
                            .to(Equipment_ProductDetailsActivity.class)
                            .launch();
                }else if (type.equals("1")){
                    // Types "1" and "0" open the same detail screen, passing only the id.
                    Router.newIntent(this)
                            .putString("id",id)
                            .to(Group_SeckillReuseDetailsActivity.class)
                            .launch();
                }else if (type.equals("0")){
                    Router.newIntent(this)
                            .putString("id",id)
                            .to(Group_SeckillReuseDetailsActivity.class)
                            .launch();
                }else if (type.equals("3")){
                    // Both states open the same screen; a state other than "0" or "1" opens
                    // nothing.
                    if (state.equals("0")){
                        Router.newIntent(this)
                                .putString("id",id)
                                .to(TaskMySendDetailsActivity.class)
                                .launch();
                    }else if (state.equals("1")){
                        Router.newIntent(this)
                                .putString("id",id)
                                .to(TaskMySendDetailsActivity.class)
                                .launch();
                    }
                }else if (type.equals("4")){
                    Router.newIntent(context)
                            .putString("id",id)
                            .to(Information_SuccessItemActivity.class)
                            .launch();
                }else if (type.equals("5")){
                    Router.newIntent(context)
                            .putString("id",id)
                            .to(UsedRuleDetailsMyActivity.class)
                            .launch();
                }else if (type.equals("6")) {
                    // The extra "types" = "2" goes along with the id, as it also does for type
                    // "11".
                    Router.newIntent(context)
                            .putString("id", id)
                            .putString("types","2")
                            .to(Bidding_DemandDetailsActivity.class)
                            .launch();
                }else if (type.equals("7")){
                    Router.newIntent(context)
                            .putString("id", id)
                            .to(Information_SuccessItemActivity.class)
                            .launch();
                } else if (type.equals("8")){
                    // The recruitment detail screens take the id under "recruitmentId" instead of
                    // "id". This screen is not popped, so isBack keeps onPause from opening the
                    // recruitment list when it finishes later.
                    Router.newIntent(context)
                            .putString("recruitmentId", id)
                            .to(Recruitment_Forjob_DetailsActivity.class)
                            .launch();
                    isBack = true;
                }else if (type.equals("9")){
                    Router.newIntent(context)
                            .putString("recruitmentId", id)
                            .to(Recruitment_MyRecruitment_DetailsActivity.class)
                            .launch();
                    isBack = true;
                }else if (type.equals("10")){
                    Router.newIntent(context)
                            .putString("id", id)
                            .to(AnswerDetailsActivity.class)
                            .launch();
                }else if (type.equals("11")){
                    Router.newIntent(context)
                            .putString("id", id)
                            .putString("types","2")
                            .to(Information_SuccessItemActivity.class)
                            .launch();
                }else if (type.equals("12")){
                    Router.newIntent(context)
                            .putString("id", id)
                            .to(RepairmentDetailActivity.class)
                            .launch();
                }
                // An unknown code reaches this break without opening anything.
                break;
            case R.id.tv_go:
                if (type == null) break;
                // For types "0" to "7", Router.pop removes this screen before the new form opens,
                // while "8" to "12" leave it on the stack beneath the form.
                if (type.equals("2")) {
                    Router.pop(this);
                    Router.newIntent(this)
                            .putString("id", id)
                            .to(Share_RentoutActivity.class)
                            .launch();
                }else if (type.equals("1")){
                    Router.pop(this);
                    Router.newIntent(this)
                            .putString("id",id)
                            .to(Share_GrouppurchaseActivity.class)
                            .launch();
                }else if (type.equals("0")){
                    Router.pop(this);
                    Router.newIntent(this)
                            .putString("id",id)
                            .to(Share_SeckillActivity.class)
                            .launch();
                }else if (type.equals("3")){
                    Router.pop(this);
                    // The pop above happens before this check, so a state other than "0" or "1"
                    // removes this screen and opens nothing.
                    if (state.equals("0")){
                        Router.newIntent(this)
                                .putString("id",id)
                                .to(IssueDireTaskActivity.class)
                                .launch();
                    }else if (state.equals("1")){
                        Router.newIntent(this)
                                .putString("id",id)
                                .to(IssueTaskbarActivity.class)
                                .launch();
                    }
                }else if (type.equals("4")){
                    Router.pop(this);
                    Router.newIntent(this)
                            .putString("id",id)
                            .to(Share_ShareActivity.class)
                            .launch();
                }else if (type.equals("5")){
                    Router.pop(this);
                    Router.newIntent(this)
                            .putString("id",id)
                            .to(UsedIssueActivity.class)
                            .launch();
                }else if (type.equals("6")) {
                    Router.pop(this);
                    Router.newIntent(this)
                            .putString("id", id)
                            .to(Bidding_DemandActivity.class)
                            .launch();
                }else if (type.equals("7")){
                    Router.pop(this);
                    Router.newIntent(context)
                            .putString("id", id)
                            .to(Share_ShareActivity.class)
                            .launch();
                } else if (type.equals("8")){
                    // Types "8", "9", "11" and "12" name only the target screen and pass no id.
                    Router.newIntent(context)
                            .to(CreateRecruitActivity.class)
                            .launch();
                    // This screen stays beneath the form, so isBack stops onPause from also
                    // opening the recruitment list when it finishes.
                    isBack = true;
                }else if (type.equals("9")){
                    Router.newIntent(context)
                            .to(CreateResumeActivity.class)
                            .launch();
                    isBack = true;
                }else if (type.equals("10")){
                    // Type "10" passes the id to the answer form, unlike the other branches that
                    // do not pop.
                    Router.newIntent(context)
                            .putString("id", id)
                            .to(PublishAnswerActivity.class)
                            .launch();
                }else if (type.equals("11")){
                    Router.newIntent(context)
                            .to(PublishNoticeActivity.class)
                            .launch();
                }else if (type.equals("12")) {
                    Router.newIntent(context)
                            .to(RepairmentActivity.class)
                            .launch();
                }
                break;
        }
    }

    /**
     * Runs every time the screen leaves the foreground, but acts only when the screen is finishing
     * (back), not when the app goes to the background or the screen turns off.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // For types "8" and "9", leaving this screen for good without a button having navigated
        // sends the resume-list broadcast and opens a recruitment list.
        if (!isBack && isFinishing()) {
            // Calling equals on the literal keeps a null type from throwing here.
            if ("8".equals(type) || "9".equals(type)) {
                // A broadcast with no extras, sent before the list screen is launched, so
                // receivers registered for this action hear of the change first.
                Intent intent = new Intent("com.wumei.resumelist");
                context.sendBroadcast(intent);
                // A userType of "0" opens Recruitment_ForJobActivity, while any other value,
                // including an unset key read as "", opens Recruitment_MyRecruitmentActivity; both
                // branches store "resume" under "type" before launching.
                if (SharedPref.getInstance().getString("userType", "").equals("0")) {
                    SharedPref.getInstance().putString("type", "resume");
                    Router.newIntent(context)
                            .to(Recruitment_ForJobActivity.class)
                            .launch();
                } else {
                    SharedPref.getInstance().putString("type", "resume");
                    Router.newIntent(context)
                            .to(Recruitment_MyRecruitmentActivity.class)
                            .launch();
                }
            }
        }
    }
}
