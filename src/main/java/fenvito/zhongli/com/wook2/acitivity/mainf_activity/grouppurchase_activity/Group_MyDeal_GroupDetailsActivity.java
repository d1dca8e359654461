/*
 * Shows a group-deal detail screen and routes all its action clicks through one handler that
 * dispatches on the clicked view's id. Depending on the view, it goes back, opens the share, shop,
 * customer-service or subscription screen, passes the address text to OpenMapUtil, toggles a star
 * icon, or shows a phone dialog. initData sets up the status bar and builds that dialog once. The
 * phone case calls show on the dialog, so initData must have run before that view is clicked.
 * Confirming in the dialog reads its phone text and hands it to call, which opens the dialer.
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
import fenvito.zhongli.com.wook2.presenter.PGroup_MyDeal_GroupDetailsA;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.gaode.OpenMapUtil;

public class Group_MyDeal_GroupDetailsActivity extends XActivity<PGroup_MyDeal_GroupDetailsA> {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.group_share)
    ImageView groupShare;
    @BindView(R.id.groupMydealGroup_reuseDetailsAddressIv)
    ImageView groupMydealGroupReuseDetailsAddressIv;
    @BindView(R.id.groupMydealGroup_reuseDetailsAddressTv)
    TextView groupMydealGroupReuseDetailsAddressTv;
    @BindView(R.id.groupMydealGroup_reuseDetailsAddress)
    LinearLayout groupMydealGroupReuseDetailsAddress;
    @BindView(R.id.groupMydealGroup_reuseDetailsShop)
    LinearLayout groupMydealGroupReuseDetailsShop;
    @BindView(R.id.groupMydealGroup_reuseDetailsPhone)
    LinearLayout groupMydealGroupReuseDetailsPhone;
    @BindView(R.id.groupMydealGroup_reuseDetailsKefu)
    LinearLayout groupMydealGroupReuseDetailsKefu;
    @BindView(R.id.groupMydealGroup_reuseDetailsCollect_iv)
    ImageView groupMydealGroupReuseDetailsCollectIv;
    @BindView(R.id.groupMydealGroup_reuseDetailsCollect)
    LinearLayout groupMydealGroupReuseDetailsCollect;
    @BindView(R.id.groupMydealGroup_reuseDetailsGet)
    LinearLayout groupMydealGroupReuseDetailsGet;
    /**
     * Built by initDiglogTelePhone and reused for every phone click. It is null until initData has
     * run.
     */
    private Information_LatestHeadDialog information_latestHeadDialog;

    @Override
    public PGroup_MyDeal_GroupDetailsA newP() {
        return new PGroup_MyDeal_GroupDetailsA();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        // Builds the phone dialog here so that it exists before the phone view can be clicked.
        initDiglogTelePhone();

    }

    /**
     * Collect toggle state. It starts false, so the first click shows the yellow star and the
     * second shows the black one.
     */
    private boolean isShow = false;

    @OnClick({R.id.back, R.id.title, R.id.group_share, R.id.groupMydealGroup_reuseDetailsAddress, R.id.groupMydealGroup_reuseDetailsShop, R.id.groupMydealGroup_reuseDetailsPhone, R.id.groupMydealGroup_reuseDetailsKefu, R.id.groupMydealGroup_reuseDetailsCollect, R.id.groupMydealGroup_reuseDetailsGet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this.context);
                break;
            case R.id.group_share:
                Router.newIntent(this.context).to(EquipmentProductDetailsShareActivity.class).launch();
                break;
            case R.id.groupMydealGroup_reuseDetailsAddress:
                // The address is read at click time and passed with two constant numbers that are
                // the same on every click.
                String address = groupMydealGroupReuseDetailsAddressTv.getText().toString();
                //拿到数据点击打开
                OpenMapUtil.openMapPopupWindow(context, view, address, 40.030202, 116.334441);
                break;
            case R.id.groupMydealGroup_reuseDetailsShop:
                Router.newIntent(this.context).to(Information_Latest_HeadActivity.class).launch();
                break;
            case R.id.groupMydealGroup_reuseDetailsPhone:
                // Depends on initData having created the dialog; if the field were still null,
                // show would throw NullPointerException.
                information_latestHeadDialog.show();
                break;
            case R.id.groupMydealGroup_reuseDetailsKefu:
                Router.newIntent(this.context).to(CustomerServiceActivity.class).launch();
                break;
            case R.id.groupMydealGroup_reuseDetailsCollect:
                // The drawable is chosen before the flag flips. Trace: false gives yellow, then
                // true; true gives black, then false.
                if (isShow) {//黑色
                    groupMydealGroupReuseDetailsCollectIv.setBackground(getResources().getDrawable(R.mipmap.star_black));
                } else {//黄色
                    groupMydealGroupReuseDetailsCollectIv.setBackground(getResources().getDrawable(R.mipmap.star_yellow));
                }
                isShow = !isShow;
                break;
            case R.id.groupMydealGroup_reuseDetailsGet:
                Router.newIntent(this.context).to(Group_SubscriptionActivity.class).launch();
                break;
        }
    }

    private void initDiglogTelePhone() {
        // The guard keeps repeated calls from replacing the dialog and its listeners.
        if (information_latestHeadDialog == null) {
            information_latestHeadDialog = new Information_LatestHeadDialog(context);
            // All three views come from this dialog instance, so the listeners set here act only
            // on it.
            TextView cancel = information_latestHeadDialog.getCancel();
            TextView affirm = information_latestHeadDialog.getAffirm();
            TextView telePhone = information_latestHeadDialog.getTelePhone();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    information_latestHeadDialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The number is read when confirm is pressed, so the phone view's text at that
                    // moment is what gets dialed.
                    String phoneNum = telePhone.getText().toString();
                    call(phoneNum);   //执行拨号操作
                    Log.i("ly", telePhone.getText().toString());
                    // The dialog is dismissed only after the dialer intent has been started.
                    information_latestHeadDialog.dismiss();
                }
            });
        }
    }

    private void call(String phoneNum) {
        // ACTION_DIAL opens the dialer pre-filled with the number without placing the call. For
        // example, "123" becomes tel:123.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity throws ActivityNotFoundException if no installed app handles the dial
        // intent.
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_mydeal_groupdetails;
    }
}
