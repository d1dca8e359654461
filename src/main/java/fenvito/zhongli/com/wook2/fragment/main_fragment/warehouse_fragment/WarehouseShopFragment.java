/*
 * Shows the warehouse shop page with an empty-state view, a refresh layout and a confirm button.
 * Its only behavior is that the button opens the order confirmation screen. Its presenter comes
 * from newP and its layout from getLayoutId.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WareConfirmOrderActivity;
import fenvito.zhongli.com.wook2.presenter.warehouse.PWarehouseShopA;

public class WarehouseShopFragment extends XFragment<PWarehouseShopA> {
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btnOk)
    TextView btnOk;

    /**
     * Does nothing after binding; emptyRl and refreshLayout are bound but never configured in this
     * class.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_warehouse_shop;
    }

    @Override
    public PWarehouseShopA newP() {
        return new PWarehouseShopA();
    }
    /**
     * The switch has one case because only btnOk is routed to this handler.
     */
    @OnClick(R.id.btnOk)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnOk:
                Router.newIntent(context).to(WareConfirmOrderActivity.class).launch();
                break;
        }
    }
}
