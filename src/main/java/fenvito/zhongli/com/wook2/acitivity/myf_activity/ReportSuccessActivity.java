/*
 * Shows the screen that confirms a report was submitted, titled 举报. Both the back icon and the
 * done text close it by popping this activity.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PReportSuccessA;

/**
 * 举报提交成功
 */
public class ReportSuccessActivity extends XActivity<PReportSuccessA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_report_done)
    TextView tvReportDone;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("举报");
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the back, title and tv_report_done ids, because the binding
        // class requires all three.
        return R.layout.activity_report_success;
    }

    @Override
    public PReportSuccessA newP() {
        return new PReportSuccessA();
    }

    @OnClick({R.id.back, R.id.tv_report_done})
    public void onViewClicked(View view) {
        // Both bound ids end up here and the view is not inspected, so either click just leaves
        // the screen.
        Router.pop(context);
    }
}
