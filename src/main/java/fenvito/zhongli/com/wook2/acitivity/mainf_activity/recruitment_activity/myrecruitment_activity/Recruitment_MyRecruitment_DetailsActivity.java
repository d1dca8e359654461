/*
 * Shows one resume in one of two modes, chosen by whether the "type" extra is present. initData
 * sets the mode and asks the presenter for details. getResumeDetailResult fills the page and
 * stores data. The call, chat and share actions skip while data is null, and the records action
 * falls back to the address extra. Collect, status and share requests report back through
 * collectResult, statusResult and getShareId. After a successful status change, leaving the screen
 * broadcasts a refresh and starts the home screen that matches the stored user type.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import fenvito.zhongli.com.wook2.MyApplication;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.CreateResumeActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.PostedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.Recruitment_ForJobActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.Recruitment_MyRecruitmentActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.ResumeDetailBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PRecruitment_MyRecruitmentDetailsA;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

/**
 * 简历详情："recruitmentId" 为简历 id。"type" 不为空时是自己的简历（可编辑、开放/关闭、看投递记录，"status" 为当前开放状态），
 * 否则是招聘方查看（可收藏、拨打电话、沟通，"resumeId" 为招聘方的职位 id）。
 */
public class Recruitment_MyRecruitment_DetailsActivity extends XActivity<PRecruitment_MyRecruitmentDetailsA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.avator)
    ImageView avator;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.positionTv)
    TextView positionTv;
    @BindView(R.id.workTimeTv)
    TextView workTimeTv;
    @BindView(R.id.educationTv)
    TextView educationTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.descTv)
    TextView descTv;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.myrecruitment_details_collect)
    ImageView myrecruitmentDetailsCollect;
    @BindView(R.id.btnRl)
    LinearLayout btnRl;
    @BindView(R.id.communicate)
    TextView communicate;
    @BindView(R.id.thirdRl)
    LinearLayout thirdRl;
    @BindView(R.id.open)
    TextView open;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.goList)
    TextView goList;

    private String recruitmentId;
    private String resumeId;
    private String address;
    private String type;
    /**
     * Open state, sent as text by updateStatus: 1 after open, 0 after close.
     */
    private int status;
    /**
     * Whether the viewer has collected this resume. It is read from the details and flipped by
     * collectResult on success.
     */
    private boolean collected;
    /**
     * Set by a successful open or close and consumed once in onPause.
     */
    private boolean isBack = false;
    private ResumeDetailBean.DataDTO data;
    private SharePop sharePop;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("简历详情");
        // Stores "resume" under "type" in the shared preferences each time this screen starts.
        SharedPref.getInstance().putString("type", "resume");
        recruitmentId = getIntent().getStringExtra("recruitmentId");
        resumeId = getIntent().getStringExtra("resumeId");
        address = getIntent().getStringExtra("address");
        type = getIntent().getStringExtra("type");
        // A missing extra gives 100, which initOpenStatus treats like any non-zero value: the
        // close button shows.
        status = getIntent().getIntExtra("status", 100);
        // Only the presence of "type" matters; its value is never read.
        if (type != null) {
            //自己的简历
            phone.setImageResource(R.mipmap.edit_white);
            btnRl.setVisibility(View.GONE);
            thirdRl.setVisibility(View.VISIBLE);
            myrecruitmentDetailsCollect.setVisibility(View.GONE);
            initOpenStatus();
        } else {
            btnRl.setVisibility(View.VISIBLE);
            thirdRl.setVisibility(View.GONE);
            myrecruitmentDetailsCollect.setVisibility(View.VISIBLE);
        }
        // Both modes load the same details; the collect star is drawn only when they arrive.
        getP().ResumeDetails(recruitmentId);
    }

    private void initOpenStatus() {
        if (status == 0) {
            close.setVisibility(View.GONE);
            open.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.VISIBLE);
            open.setVisibility(View.GONE);
        }
    }

    private void initFocusStatus() {
        if (collected) {
            myrecruitmentDetailsCollect.setImageResource(R.mipmap.star_yellow);
        } else {
            myrecruitmentDetailsCollect.setImageResource(R.mipmap.star_white);
        }
    }

    @OnClick({R.id.back, R.id.phone, R.id.communicate, R.id.myrecruitment_details_collect,
            R.id.myrecruitment_details_share, R.id.open, R.id.close, R.id.goList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.phone:
                // In owner mode this button edits, and CreateResumeActivity receives the resume id
                // as "id".
                if (type != null) {
                    //编辑简历
                    Router.newIntent(context).putString("id", recruitmentId).to(CreateResumeActivity.class).launch();
                } else if (data != null) {
                    if (data.getPhone() != null) {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getPhone()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        Toast.makeText(context, "该用户没有设置手机号", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.communicate:
                //沟通 直聊
                if (data != null) {
                    // uid and ifDelivery are turned into strings with + "", and resumeId from the
                    // intent is passed next to the resume's own id.
                    ResumeMessageUtils.conversion(context, data.getUid() + "", data.getName(), data.getPosition(), data.getId(), resumeId,
                            data.getIfDelivery() + "", data.getPositionPlace(), data.getImage());
                }
                break;
            case R.id.myrecruitment_details_collect:
                // The request follows the local flag; the flag itself changes only in
                // collectResult.
                if (collected) {
                    getP().cancelCollect(recruitmentId);
                } else {
                    getP().collect(recruitmentId);
                }
                break;
            case R.id.myrecruitment_details_share:
                // Built once and reused. The mask colour 0x6F000000 is black with alpha 0x6F,
                // about 44 percent opaque.
                if (sharePop == null) {
                    sharePop = new SharePop(this);
                    sharePop.setMaskViewBackColor(0x6F000000);
                }
                sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop.showBottom();
                // Set on every tap, and each new listener replaces the last. It sends the timeline
                // target and the chat target to share with their scene constants.
                sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {
                    @Override
                    public void onItemPengyouquan(View view) {
                        share(SendMessageToWX.Req.WXSceneTimeline);
                    }

                    @Override
                    public void onItemHaoyou(View view) {
                        share(SendMessageToWX.Req.WXSceneSession);
                    }
                });
                break;
            case R.id.open:
                // status is changed before the request so statusResult can redraw the buttons from
                // it; open sends "1", close sends "0".
                status = 1;
                getP().updateStatus(recruitmentId, status + "");
                break;
            case R.id.close:
                status = 0;
                getP().updateStatus(recruitmentId, status + "");
                break;
            case R.id.goList:
                //投递记录
                Router.newIntent(context).putString("id", recruitmentId)
                        .putString("address", data == null ? address : data.getAddress())
                        .to(PostedActivity.class).launch();
                break;
        }
    }

    /**
     * 分享到微信，发出后记一次分享量
     */
    private void share(int scene) {
        // First checks that the client is installed, then that details are loaded; either failure
        // stops before anything is sent.
        if (!Utils.isWeixinAvilible(context)) {
            Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        if (data == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://www.app-download.example:8081/down";
        WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
        mediaMessage.title = data.getPosition();
        mediaMessage.description = data.getSelfIntroduction();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id of this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = scene;
        MyApplication.api.sendReq(req);
        // Recorded right after the request is handed off, without waiting for any reply from the
        // client.
        getP().getShareId(data.getId(), SharedPref.getInstance().getString("useId", ""));
    }

    /**
     * A failed response shows a toast and leaves the fields empty; data may still be null
     * afterwards, which the click handlers check.
     */
    public void getResumeDetailResult(ResumeDetailBean bean) {
        data = bean.getData();
        if (bean.isSuccess() && data != null) {
            // From here on, collect, status, edit and records use the id returned by the server.
            recruitmentId = data.getId();
            ImageLoader.loadCircular(context, data.getImage(), avator);
            name.setText(data.getName());
            moneyTv.setText(data.getSalary());
            positionTv.setText(data.getPosition());
            workTimeTv.setText(data.getYears());
            educationTv.setText(data.getEducation());
            addressTv.setText(data.getPositionPlace());
            descTv.setText(data.getSelfIntroduction());
            // Comparing the text form works whether the value is a number or a string: 1 and "1"
            // both give "1" and true, while 0, "0" or null give false.
            collected = "1".equals(String.valueOf(data.getIfCollection()));
            // In owner mode the star is hidden, so it is not redrawn.
            if (type == null) {
                initFocusStatus();
            }
        } else {
            Toast.makeText(context, "该数据不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 收藏与取消收藏共用：成功时翻转收藏状态
     */
    public void collectResult(MyNIckNameBean bean) {
        // On failure both the flag and the star stay as they were; the server message is shown in
        // either case.
        if (bean.isSuccess()) {
            collected = !collected;
            initFocusStatus();
        }
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * 开放/关闭简历：成功后同步按钮，离开时通知列表刷新
     */
    public void statusResult(MyNIckNameBean bean) {
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.isSuccess()) {
            // Arms the refresh in onPause; initOpenStatus redraws from the status already set in
            // onViewClicked.
            isBack = true;
            initOpenStatus();
        }
    }

    /**
     * Reports only whether the server recorded the share; nothing here checks what the client did
     * with the request.
     */
    public void getShareId(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruitment_myrecruitment_details;
    }

    @Override
    public PRecruitment_MyRecruitmentDetailsA newP() {
        return new PRecruitment_MyRecruitmentDetailsA();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only when the screen is left, not when it opens the editor or the delivery records or
        // the app goes to the background.
        if (isBack && isFinishing()) {
            isBack = false;
            // The broadcast carries no extras, only its action.
            Intent intent = new Intent("com.wumei.resumelist");
            context.sendBroadcast(intent);
            // Starts the home matching the stored user type: "0" opens the job seeker home,
            // anything else the recruiter home.
            if (SharedPref.getInstance().getString("userType", "").equals("0")) {
                Router.newIntent(context).to(Recruitment_ForJobActivity.class).launch();
            } else {
                Router.newIntent(context).to(Recruitment_MyRecruitmentActivity.class).launch();
            }
        }
    }
}
