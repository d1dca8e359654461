/*
 * Shows the order-confirmation screen. Tapping the address area opens the shipping-address list
 * for a result under request code 1001, and the address picked there is shown as name, phone and
 * full address. Nothing is shown until a pick comes back, and each new pick replaces the previous
 * one.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.AddressListBean;
import fenvito.zhongli.com.wook2.presenter.warehouse.PWareConfirmOrderA;

/**
 * 普通用户  确认订单页面：从收货地址列表选择地址（请求码 1001）。
 */
public class WareConfirmOrderActivity extends XActivity<PWareConfirmOrderA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addressRl)
    LinearLayout addressRl;
    @BindView(R.id.nameAndPhone)
    TextView nameAndPhone;
    @BindView(R.id.addressTv)
    TextView addressTv;
    /**
     * Holds the most recently picked address. It stays null until a pick returns.
     */
    private AddressListBean.DataDTO addressData;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("确认订单");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ware_confirm_order;
    }

    @Override
    public PWareConfirmOrderA newP() {
        return new PWareConfirmOrderA();
    }

    @OnClick({R.id.back, R.id.addressRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.addressRl:
                // Started for a result so that ShipAddressActivity sees a calling activity and
                // returns the tapped address, instead of just staying open.
                startActivityForResult(new Intent(context, ShipAddressActivity.class), 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed. Leaving the list without picking returns a non-OK code with no
        // data, and that case keeps the current address.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            addressData = (AddressListBean.DataDTO) data.getSerializableExtra("data");
            // Name and phone are separated by two spaces. The address parts are joined with no
            // separator, the same way the list row shows them.
            nameAndPhone.setText(addressData.getConTactName() + "  " + addressData.getConTactPhone());
            addressTv.setText(addressData.getProvince() + addressData.getCity() + addressData.getArea() + addressData.getAddress() + addressData.getHouseNum());
        }
    }
}
