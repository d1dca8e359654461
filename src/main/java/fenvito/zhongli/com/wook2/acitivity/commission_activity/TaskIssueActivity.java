/*
 * Entry screen for publishing: it shows one of two panels and starts the matching publishing
 * screen for each tapped option. The panel is picked from the launching intent alone: a "type"
 * extra shows productRl, otherwise taskRl is shown.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_GrouppurchaseActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_SeckillActivity;
import fenvito.zhongli.com.wook2.presenter.commission.PTaskIssueA;

/**
 * @功能:任务发布页面
 */
public class TaskIssueActivity extends XActivity<PTaskIssueA> {
    @BindView(R.id.taskRl)
    RelativeLayout taskRl;
    @BindView(R.id.productRl)
    RelativeLayout productRl;
    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets dark status-bar text with 0.2 alpha and turns keyboard adjustment off. The view
        // from getViewId serves as the status-bar spacer.
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();



        // Any non-null "type" counts as coming from a product, even an empty string.
        if (getIntent().getStringExtra("type")!=null){
            //来自商品
            productRl.setVisibility(View.VISIBLE);
            taskRl.setVisibility(View.GONE);
        }else {
            //来自其它
            productRl.setVisibility(View.GONE);
            taskRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public PTaskIssueA newP() {
        return new PTaskIssueA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_issue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    /**
     * One handler serves all five ids. Each case starts a screen through Router, except back,
     * which closes this one.
     */
    @OnClick({R.id.back,R.id.tv_issue_diretask,R.id.tv_issue_taskbar,R.id.skillPublish,R.id.groupPublish})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.back:
                Router.pop(this);
                break;
            case R.id.tv_issue_diretask:
                //直达任务
                Router.newIntent(context).to(IssueDireTaskActivity.class).launch();
                break;
            case R.id.tv_issue_taskbar:
                //推广任务
                Router.newIntent(context).to(IssueTaskbarActivity.class).launch();
                break;
            case R.id.skillPublish:
                //秒杀发布
                Router.newIntent(context).to(Share_SeckillActivity.class).launch();

                break;
            case R.id.groupPublish:
                //拼团发布
        Router.newIntent(context).to(Share_GrouppurchaseActivity.class).launch();
                break;

        }
    }
}
