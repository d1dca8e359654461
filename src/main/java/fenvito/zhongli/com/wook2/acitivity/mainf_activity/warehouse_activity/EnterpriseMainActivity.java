/*
 * Enterprise home screen. It sets the title, places an EnterpriseIssueFragment in the
 * enterprise_container area, and turns the three entry buttons into launches of the equipment,
 * return-order and publish screens; back closes the screen.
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
import fenvito.zhongli.com.wook2.presenter.warehouse.PEnterpriseMainA;
import fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment.EnterpriseIssueFragment;

/**
 * 企业端  首页主页面：发布页，以及产品设备、退货订单、发布的入口。
 */
public class EnterpriseMainActivity extends XActivity<PEnterpriseMainA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.equipmentTv)
    TextView equipmentTv;
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.issueTv)
    TextView issueTv;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("企业主页");
        // replace() removes any fragment already in the container, so a recreated activity still
        // ends with one fragment there; commit() applies the change later, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.enterprise_container, new EnterpriseIssueFragment()).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_main;
    }

    @Override
    public PEnterpriseMainA newP() {
        return new PEnterpriseMainA();
    }

    /**
     * Each entry launches its screen with no extras; issueTv opens the same publish screen as the
     * button on the equipment page.
     */
    @OnClick({R.id.back, R.id.equipmentTv, R.id.returnTv, R.id.issueTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.equipmentTv:
                Router.newIntent(context).to(EnterpriseEquipmentActivity.class).launch();
                break;
            case R.id.returnTv:
                Router.newIntent(context).to(EnterpriseReturnOrderActivity.class).launch();
                break;
            case R.id.issueTv:
                Router.newIntent(context).to(WarehouseIssueActivity.class).launch();
                break;
        }
    }
}
