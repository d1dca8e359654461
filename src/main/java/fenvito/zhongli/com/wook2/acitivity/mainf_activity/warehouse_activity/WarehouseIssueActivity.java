/*
 * Shows the issue screen with its header title set and a back button that closes it.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.warehouse.PWarehouseIssueA;

/**
 * 首页  发布页面。PWarehouseIssueA 不发请求，页面只显示布局。
 */
public class WarehouseIssueActivity extends XActivity<PWarehouseIssueA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("发布");
    }

    @Override
    public int getLayoutId() {
        // The layout must contain back and title views, or the binding throws.
        return R.layout.activity_warehouse_issue;
    }

    @Override
    public PWarehouseIssueA newP() {
        return new PWarehouseIssueA();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // @OnClick registers only back, so that is the only id this switch ever receives.
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
        }
    }
}
