/*
 * Drives a group-deal detail screen whose buttons send the user elsewhere: back pops the screen;
 * the get, customer-service, shop and share rows open other activities through Router; the address
 * row opens a map popup; and the phone row shows a call dialog. initData styles the status bar and
 * builds that dialog, and the phone case in onViewClicked calls show() on the same field, so it
 * depends on initData having run first. Confirming in the dialog reads the number shown in it and
 * passes it to call(), which opens the system dialer.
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
import fenvito.zhongli.com.wook2.presenter.PGroup_MyDeal_SeckillDetailsA;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.gaode.OpenMapUtil;

public class Group_MyDeal_SeckillDetailsActivity extends XActivity<PGroup_MyDeal_SeckillDetailsA> {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.group_share)
    ImageView groupShare;
    @BindView(R.id.groupMydealSeckill_reuseDetailsAddressIv)
    ImageView groupMydealSeckillReuseDetailsAddressIv;
    @BindView(R.id.groupMydealSeckill_reuseDetailsAddressTv)
    TextView groupMydealSeckillReuseDetailsAddressTv;
    @BindView(R.id.groupMydealSeckill_reuseDetailsAddress)
    LinearLayout groupMydealSeckillReuseDetailsAddress;
    @BindView(R.id.groupMydealSeckill_reuseDetailsShop)
    LinearLayout groupMydealSeckillReuseDetailsShop;
    @BindView(R.id.groupMydealSeckill_reuseDetailsPhone)
    LinearLayout groupMydealSeckillReuseDetailsPhone;
    @BindView(R.id.groupMydealSeckill_reuseDetailsKefu)
    LinearLayout groupMydealSeckillReuseDetailsKefu;
    @BindView(R.id.groupMydealSeckill_reuseDetailsCollect_iv)
    ImageView groupMydealSeckillReuseDetailsCollectIv;
    @BindView(R.id.groupMydealSeckill_reuseDetailsCollect)
    LinearLayout groupMydealSeckillReuseDetailsCollect;
    @BindView(R.id.groupMydealSeckill_reuseDetailsGet)
    LinearLayout groupMydealSeckillReuseDetailsGet;
    //州里头条 - 电话弹出dialog
    private Information_LatestHeadDialog information_latestHeadDialog;
    private boolean isShow = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Dark status-bar icons are requested, with 0.2 as the status-bar alpha ImmersionBar
        // applies where dark icons are unavailable. The view found by getViewId() is handed over
        // as the status-bar spacer.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        // Must run before any click on the phone row, because that click uses the dialog field
        // without a null check.
        initDiglogTelePhone();
    }

    @Override
    public PGroup_MyDeal_SeckillDetailsA newP() {
        return new PGroup_MyDeal_SeckillDetailsA();
    }

    @Override
    public int getLayoutId() {
        // Every id looked up by the view binding has to exist in this layout, or the binding
        // throws while the screen is created.
        return R.layout.activity_group_mydeal_seckilldetails;
    }

    /**
     * The title and collect ids also reach this method, but no case matches them, so clicks on
     * them do nothing.
     */
    @OnClick({R.id.back, R.id.groupMydealSeckill_reuseDetailsAddress, R.id.groupMydealSeckill_reuseDetailsGet,
            R.id.groupMydealSeckill_reuseDetailsKefu, R.id.groupMydealSeckill_reuseDetailsPhone,
            R.id.groupMydealSeckill_reuseDetailsShop, R.id.group_share,
            R.id.groupMydealSeckill_reuseDetailsCollect, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.groupMydealSeckill_reuseDetailsAddress:
                // The address is read from the view at click time, so whatever text is on screen
                // is what goes to the map popup.
                String s = groupMydealSeckillReuseDetailsAddressTv.getText().toString();
                // The clicked row is the popup's anchor; the two numeric arguments are fixed and
                // do not depend on the address text.
                OpenMapUtil.openMapPopupWindow(context, view, s, 40.030202,116.334441);
                break;
            case R.id.groupMydealSeckill_reuseDetailsGet:
                Router.newIntent(context)
                        .to(Group_SubscriptionActivity.class)
                        .launch();
                break;
            case R.id.groupMydealSeckill_reuseDetailsKefu:
                Router.newIntent(context)
                        .to(CustomerServiceActivity.class)
                        .launch();
                break;
            case R.id.groupMydealSeckill_reuseDetailsPhone:
                // Shows the single dialog instance built in initDiglogTelePhone.
                information_latestHeadDialog.show();
                break;
            case R.id.groupMydealSeckill_reuseDetailsShop:
                Router.newIntent(context)
                        .to(Information_Latest_HeadActivity.class)
                        .launch();
                break;
            case R.id.group_share:
                Router.newIntent(context)
                        .to(EquipmentProductDetailsShareActivity.class)
                        .launch();
                break;
        }
    }

    /*
     *
     * 拨打电话diglog
     */
    private void initDiglogTelePhone()
    {
        // The null check makes later calls do nothing, so listeners are attached only once to a
        // single dialog.
        if (information_latestHeadDialog == null)
        {
            information_latestHeadDialog = new Information_LatestHeadDialog(context);

            TextView cancel = information_latestHeadDialog.getCancel();
            TextView affirm = information_latestHeadDialog.getAffirm();
            // Kept as a local variable so the affirm listener can read the dialog's number each
            // time it is clicked.
            TextView telePhone = information_latestHeadDialog.getTelePhone();

            cancel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    information_latestHeadDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The number is read when confirm is pressed, not when the dialog is built, so
                    // text set into the dialog later is used.
                    String s_telePhone = telePhone.getText().toString();
                    call(s_telePhone);
                    Log.i("ly", telePhone.getText().toString());
                    // Dismissing after starting the dialer leaves the dialog closed when the user
                    // returns.
                    information_latestHeadDialog.dismiss();
                }
            });
        }
    }

    private void call(String info)
    {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is involved.
        Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info));
        // The new-task flag starts the dialer in its own task rather than stacked in this one.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
    }
}
