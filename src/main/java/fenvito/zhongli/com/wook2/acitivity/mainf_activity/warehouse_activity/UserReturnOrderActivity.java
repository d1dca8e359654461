/*
 * Shows the return-request screen. Confirming opens the agree-to-return screen and carries along
 * the "id" extra this screen was started with. The back button pops the screen through Router.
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
import fenvito.zhongli.com.wook2.presenter.warehouse.PUserReturnOrderA;

/**
 * 普通用户  退货申请页面，提交后进入同意退货页。
 */
public class UserReturnOrderActivity extends XActivity<PUserReturnOrderA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btnOk)
    TextView btnOk;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("退货申请");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_return_order;
    }

    @Override
    public PUserReturnOrderA newP() {
        return new PUserReturnOrderA();
    }

    @OnClick({R.id.back, R.id.btnOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.btnOk:
                // Passes along whatever "id" extra this screen received. getStringExtra yields
                // null when the extra is missing, and that null is what gets forwarded.
                Router.newIntent(context).putString("id", getIntent().getStringExtra("id")).to(UserConsentReturnActivity.class).launch();
                break;
        }
    }
}
