/*
 * Shows the enterprise return-order screen with a fixed title. Back closes it, and the confirm
 * button opens EnterpriseConsentReturnActivity.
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
import fenvito.zhongli.com.wook2.presenter.warehouse.PEnterpriseReturnOrderA;

/**
 * 企业端  退货页面，进入同意退货页。
 */
public class EnterpriseReturnOrderActivity extends XActivity<PEnterpriseReturnOrderA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btnOk)
    TextView btnOk;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("退货订单");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_return_order;
    }

    @Override
    public PEnterpriseReturnOrderA newP() {
        return new PEnterpriseReturnOrderA();
    }

    @OnClick({R.id.back, R.id.btnOk})
    public void onViewClicked(View view) {
        // Both ids in @OnClick arrive at this one method, so the view id decides the action; any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.back:
                // Router.pop closes this activity and returns to the previous screen.
                Router.pop(context);
                break;
            case R.id.btnOk:
                // Opens the consent screen with no extras; this screen stays on the back stack.
                Router.newIntent(context).to(EnterpriseConsentReturnActivity.class).launch();
                break;
        }
    }
}
