/*
 * Shows a deal detail screen whose buttons open share, customer service, profile and subscription
 * pages without extras, and a map popup for the address text. A phone dialog is built once in
 * initData and reused; its confirm button reads the number from the dialog and opens the dialer
 * with it. The collect star only toggles between two drawables on the isShow flag; this class
 * sends no request for it.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_Latest_HeadActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.CustomerServiceActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.equipment_activity.EquipmentProductDetailsShareActivity;
import fenvito.zhongli.com.wook2.presenter.PGroup_MyDeal_AllDetailsA;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.gaode.OpenMapUtil;

/**
 * 我的成交全部界面
 */
public class Group_MyDeal_AllDetailsActivity extends XActivity<PGroup_MyDeal_AllDetailsA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.group_share)
    ImageView groupShare;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.groupMydeal_reuseDetailsKefu)
    LinearLayout groupMydealReuseDetailsKefu;
    @BindView(R.id.groupMydeal_reuseDetailsPhone)
    LinearLayout groupMydealReuseDetailsPhone;
    @BindView(R.id.groupMydeal_reuseDetailsCollect)
    LinearLayout groupMydealReuseDetailsCollect;
    @BindView(R.id.groupMydeal_reuseDetailsAddress)
    LinearLayout groupMydealReuseDetailsAddress;
    @BindView(R.id.groupMydeal_reuseDetailsShop)
    LinearLayout groupMydealReuseDetailsShop;
    @BindView(R.id.groupMydeal_reuseDetailsGet)
    LinearLayout groupMydealReuseDetailsGet;
    @BindView(R.id.groupMydeal_reuseDetailsAddressIv)
    ImageView groupMydealReuseDetailsAddressIv;
    @BindView(R.id.groupMydeal_reuseDetailsAddressTv)
    TextView groupMydealReuseDetailsAddressTv;
    @BindView(R.id.groupMydeal_reuseDetailsCollect_iv)
    ImageView groupMydealReuseDetailsCollectIv;
    /**
     * Created only by initDiglogTelePhone; the phone click calls show() on it without a null
     * check.
     */
    private Information_LatestHeadDialog information_latestHeadDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_group_mydeal_alldetails;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        // Must run in initData, before any click can arrive, since the phone row shows the dialog
        // built here.
        initDiglogTelePhone();
    }


    @Override
    public PGroup_MyDeal_AllDetailsA newP() {
        return new PGroup_MyDeal_AllDetailsA();
    }

    @OnClick({R.id.back, R.id.title, R.id.group_share, R.id.groupMydeal_reuseDetailsKefu, R.id.groupMydeal_reuseDetailsPhone, R.id.groupMydeal_reuseDetailsCollect, R.id.groupMydeal_reuseDetailsShop, R.id.groupMydeal_reuseDetailsAddress, R.id.groupMydeal_reuseDetailsGet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.group_share:
                Router.newIntent(context).to(EquipmentProductDetailsShareActivity.class).launch();
                break;
            case R.id.groupMydeal_reuseDetailsKefu:
                Router.newIntent(context).to(CustomerServiceActivity.class).launch();
                break;
            case R.id.groupMydeal_reuseDetailsPhone:

                // Reuses the one dialog, so its listeners are the ones set in initDiglogTelePhone.
                information_latestHeadDialog.show();
                break;
            case R.id.groupMydeal_reuseDetailsCollect:
                // isShow starts false, so the first tap sets the yellow star and flips it to true,
                // and the second tap sets the black one.
                if (isShow) {
                    groupMydealReuseDetailsCollectIv.setBackground(getResources().getDrawable(R.mipmap.star_black));
                } else {
                    groupMydealReuseDetailsCollectIv.setBackground(getResources().getDrawable(R.mipmap.star_yellow));

                }
                isShow = !isShow;
                break;
            case R.id.groupMydeal_reuseDetailsShop:
                Router.newIntent(context).to(Information_Latest_HeadActivity.class).launch();
                break;
            case R.id.groupMydeal_reuseDetailsAddress:
                // The address is read from the on-screen text at click time; the two numeric
                // arguments after it are fixed and don't change with the address.
                String address = groupMydealReuseDetailsAddressTv.getText().toString();
                OpenMapUtil.openMapPopupWindow(context, view, address, 40.030202, 116.334441);
                break;
            case R.id.groupMydeal_reuseDetailsGet:
                Router.newIntent(context).to(Group_SubscriptionActivity.class).launch();

                break;
        }
    }

    private void initDiglogTelePhone() {
        // The null check makes a repeat call do nothing, so there is one dialog with one set of
        // listeners.
        if (information_latestHeadDialog == null) {
            information_latestHeadDialog = new Information_LatestHeadDialog(context);

            TextView cancel = information_latestHeadDialog.getCancel();
            TextView affirm = information_latestHeadDialog.getAffirm();
            TextView telePhone = information_latestHeadDialog.getTelePhone();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    information_latestHeadDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The number is read from the dialog's text view at click time, so whatever it
                    // holds then is dialed.
                    String telephone = telePhone.getText().toString();
                    call(telephone);
                    Log.i("ly", telePhone.getText().toString());
                    information_latestHeadDialog.dismiss();
                }
            });
        }
    }

    /**
     * True after an odd number of star taps; it is kept only in memory, so it is false again
     * whenever the activity is created anew.
     */
    private boolean isShow = false;

    /**
     * 拨号
     */
    private void call(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in and doesn't place the call,
        // so the user still confirms it there.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
