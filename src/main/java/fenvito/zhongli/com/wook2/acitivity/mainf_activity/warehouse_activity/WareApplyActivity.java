/*
 * Shows the after-sales screen. The return option opens the return-request screen and passes on
 * the "id" extra this screen received. The back button pops the screen through Router.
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
import fenvito.zhongli.com.wook2.presenter.warehouse.PWareApplyA;

/**
 * 普通用户  申请售后页面，可进入退货申请。
 */
public class WareApplyActivity extends XActivity<PWareApplyA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.returnTv)
    TextView returnTv;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("申请售后");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ware_apply;
    }

    @Override
    public PWareApplyA newP() {
        return new PWareApplyA();
    }

    /**
     * Only back and returnTv are bound, and each leads to exactly one action.
     */
    @OnClick({R.id.back, R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.returnTv:
                // Forwards the incoming "id" extra unchanged. It is null if the screen was started
                // without one.
                Router.newIntent(context).putString("id", getIntent().getStringExtra("id")).to(UserReturnOrderActivity.class).launch();
                break;
        }
    }
}
