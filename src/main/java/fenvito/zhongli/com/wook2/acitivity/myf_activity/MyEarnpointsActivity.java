/*
 * Shows the user's points, sign-in streak and a list of point tasks. initData wires the task list
 * to dataBeans and then requests both the sign-in state and the task list. The presenter answers
 * through getSignIn and getIntegral. The sign-in button and reward claims go through the presenter
 * and come back through getSignInSubmit or getSubmitIntegral. On success, both of those re-request
 * the sign-in state and the task list, so every count on the screen comes from the server.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.MyEarnpointsAdapter;
import fenvito.zhongli.com.wook2.bean.MyEarnpointsBean;
import fenvito.zhongli.com.wook2.bean.mybean.SignInBean;
import fenvito.zhongli.com.wook2.bean.mybean.SignInSubmitBean;
import fenvito.zhongli.com.wook2.bean.mybean.SubmitIntegralBean;
import fenvito.zhongli.com.wook2.presenter.PMyEarnpointsA;

/**
 * 我的等级/赚积分：积分与签到，积分任务列表（去完成、领取奖励、任务完成），可查看积分明细
 */
public class MyEarnpointsActivity extends XActivity<PMyEarnpointsA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_my_integral)
    TextView tvMyIntegral;
    @BindView(R.id.tv_sign_days)
    TextView tvSignDays;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_integral_record)
    TextView tvIntegralRecord;
    @BindView(R.id.rec_earnpoints)
    RecyclerView recEarnpoints;

    /**
     * Read once in initData from shared preferences, falling back to an empty string, and passed
     * to every presenter call.
     */
    private String useId;
    /**
     * true 表示今天还没签到；签到信息返回前为 false
     */
    private boolean nowDay;
    /**
     * The adapter holds this same list, so updates must change it in place rather than replace it.
     */
    private List<MyEarnpointsBean.DataBean> dataBeans = new ArrayList<>();
    private MyEarnpointsAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的等级");
        useId = SharedPref.getInstance().getString("useId", "");
        recEarnpoints.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyEarnpointsAdapter(context, dataBeans);
        recEarnpoints.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyEarnpointsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onLineItemClick(View v, int position) {
                // Only the task-line tap acts; the plain item tap is left empty.
                MyEarnpointsBean.DataBean item = dataBeans.get(position);
                // 只有可领取（status 1）的任务能领奖励
                if ("1".equals(item.getStatus())) {
                    // Sends the task's points value and id with the user id; the reply lands in
                    // getSubmitIntegral.
                    getP().getSubmitIntegral(useId, item.getInregrals(), item.getId());
                } else if ("0".equals(item.getStatus())) {
                    // Statuses other than "1" and "0" are ignored without a message.
                    RxToast.normal("请先完成任务");
                }
            }
        });
        // These two requests are independent, and their replies may arrive in either order.
        getP().getSignIn(useId);
        getP().getIntegral(useId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_earnpoints;
    }

    @Override
    public PMyEarnpointsA newP() {
        return new PMyEarnpointsA();
    }

    @OnClick({R.id.back, R.id.tv_sign_in, R.id.tv_integral_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.tv_sign_in:
                // Because nowDay starts false, a tap before the sign-in info arrives shows the
                // already-signed toast and sends nothing.
                if (nowDay) {
                    getP().getSignInSubmit(useId, "10");
                } else {
                    RxToast.normal("已签到，无需重复签到");
                }
                break;
            case R.id.tv_integral_record:
                Router.newIntent(context).to(IntegralActivity.class).launch();
                break;
        }
    }

    public void getIntegral(MyEarnpointsBean bean) {
        if (bean.isSuccess()) {
            // Clears and refills the shared list, then notifies, so the adapter sees the new tasks
            // without being rebuilt.
            dataBeans.clear();
            dataBeans.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 签到信息：总积分、连续签到天数、今天是否已签到
     */
    public void getSignIn(SignInBean bean) {
        if (bean.isSuccess()) {
            tvMyIntegral.setText(bean.getData().getIntegral());
            tvSignDays.setText("已连续签到" + bean.getData().getDays() + "天");
            // nowDay true means a sign-in is still possible: the button reads 签到 on a blue
            // background, otherwise 已签 on a gray one.
            nowDay = bean.getData().isNowDay();
            tvSignIn.setText(nowDay ? "签到" : "已签");
            tvSignIn.setBackgroundResource(nowDay ? R.drawable.blue_two_radius_12 : R.drawable.gray_two_radius_12);
        }
    }

    public void getSignInSubmit(SignInSubmitBean bean) {
        // The server message is shown whether or not the sign-in succeeded.
        RxToast.normal(bean.getMsg());
        if (bean.isSuccess()) {
            // On success, the points, streak and task statuses are refreshed from the server
            // rather than changed locally.
            getP().getSignIn(useId);
            getP().getIntegral(useId);
        }
    }

    public void getSubmitIntegral(SubmitIntegralBean bean) {
        // Shown for both success and failure, so the server's text is the only feedback.
        RxToast.normal(bean.getMsg());
        if (bean.isSuccess()) {
            // On success, both views are re-requested, so the claimed task's new status and the
            // new total come from the server.
            getP().getSignIn(useId);
            getP().getIntegral(useId);
        }
    }
}
