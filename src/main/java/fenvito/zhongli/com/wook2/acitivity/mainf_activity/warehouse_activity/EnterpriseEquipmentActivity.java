/*
 * Shows the product equipment layout with its title and offers two actions: back closes the
 * screen, and the issue button opens WarehouseIssueActivity.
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
import fenvito.zhongli.com.wook2.presenter.warehouse.PEnterpriseEquipmentA;

/**
 * 企业端  产品设备页面，可发布新品。
 */
public class EnterpriseEquipmentActivity extends XActivity<PEnterpriseEquipmentA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.issueTv)
    TextView issueTv;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("产品设备");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_equipment;
    }

    @Override
    public PEnterpriseEquipmentA newP() {
        return new PEnterpriseEquipmentA();
    }

    @OnClick({R.id.back, R.id.issueTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            // Opens the publish screen without extras; the main enterprise page launches the same
            // target the same way.
            case R.id.issueTv:
                Router.newIntent(context).to(WarehouseIssueActivity.class).launch();
                break;
        }
    }
}
