/*
 * Shows a group-purchase detail screen whose controls open other screens, open a map chooser,
 * toggle a favourite star and offer a dial prompt. Each bound click reaches onViewClicked, which
 * switches on the clicked view's id. initData styles the status bar and builds the phone dialog.
 * The phone case calls show() on that dialog with no null check, so the dialog must exist before
 * that button is tapped. The dialog reference and the isShow flag are the only state kept between
 * clicks.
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
import fenvito.zhongli.com.wook2.presenter.PGroup_GroupsReuseDetailsA;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.gaode.OpenMapUtil;

public class Group_GroupsReuseDetailsActivity extends XActivity<PGroup_GroupsReuseDetailsA> {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.group_share)
    ImageView groupShare;
    @BindView(R.id.groupGroup_reuseDetailsAddressIv)
    ImageView groupGroupReuseDetailsAddressIv;
    @BindView(R.id.groupGroup_reuseDetailsAddressTv)
    TextView groupGroupReuseDetailsAddressTv;
    @BindView(R.id.groupGroup_reuseDetailsAddress)
    LinearLayout groupGroupReuseDetailsAddress;
    @BindView(R.id.groupGroup_reuseDetailsShop)
    LinearLayout groupGroupReuseDetailsShop;
    @BindView(R.id.groupGroup_reuseDetailsPhone)
    LinearLayout groupGroupReuseDetailsPhone;
    @BindView(R.id.groupGroup_reuseDetailsKefu)
    LinearLayout groupGroupReuseDetailsKefu;
    @BindView(R.id.groupGroup_reuseDetailsCollect_iv)
    ImageView groupGroupReuseDetailsCollectIv;
    @BindView(R.id.groupGroup_reuseDetailsCollect)
    LinearLayout groupGroupReuseDetailsCollect;
    @BindView(R.id.groupGroup_reuseDetailsGet)
    LinearLayout groupGroupReuseDetailsGet;
    /**
     * Created at most once by initDiglogTelePhone; it stays null until that runs.
     */
    private Information_LatestHeadDialog information_latestHeadDialog;
    /**
     * Tracks the favourite star, starting at false; see the toggle in onViewClicked for how clicks
     * move it.
     */
    private boolean isShow = false;

    @Override
    public void initData(Bundle savedInstanceState) {

        // Sets a dark status-bar font with 0.2f as the second argument and turns off the library's
        // keyboard handling; the padding view is whichever view getViewId() identifies.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        // Runs here so the dialog and its listeners exist before the phone case can call show() on
        // them.
        initDiglogTelePhone();
    }

    @Override
    public PGroup_GroupsReuseDetailsA newP() {
        return new PGroup_GroupsReuseDetailsA();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_group_groupsreusedetails;
    }


    @OnClick({R.id.back, R.id.groupGroup_reuseDetailsGet, R.id.groupGroup_reuseDetailsCollect,
            R.id.groupGroup_reuseDetailsKefu, R.id.groupGroup_reuseDetailsPhone,
            R.id.groupGroup_reuseDetailsShop, R.id.groupGroup_reuseDetailsAddress
            ,R.id.title ,R.id.group_share,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.group_share:
                Router.newIntent(context).to(EquipmentProductDetailsShareActivity.class).launch();
                break;
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.groupGroup_reuseDetailsAddress:
                // The map label is whatever the address text view shows at click time, while the
                // coordinates are the literals below and do not change with that text.
                String address = groupGroupReuseDetailsAddressTv.getText().toString();
                double latitude = 40.030202;
                double longitude = 116.334441;
                OpenMapUtil.openMapPopupWindow(context, view, address, latitude, longitude);
                break;
            case R.id.groupGroup_reuseDetailsShop:
                Router.newIntent(context).to(Information_Latest_HeadActivity.class).launch();
                break;
            case R.id.groupGroup_reuseDetailsKefu:
                Router.newIntent(context).to(CustomerServiceActivity.class).launch();
                break;
            case R.id.groupGroup_reuseDetailsPhone:
                // Shows the one dialog built in initData; its cancel and affirm listeners are
                // already attached.
                information_latestHeadDialog.show();
                break;
            case R.id.groupGroup_reuseDetailsCollect:
                // The background is chosen from the flag's old value, then the flag flips: the
                // first click paints star_yellow and sets true, the second paints star_black and
                // sets false, and so on.
                if (isShow) {
                    groupGroupReuseDetailsCollectIv.setBackground(getResources().getDrawable(R.mipmap.star_black));
                } else {
                    groupGroupReuseDetailsCollectIv.setBackground(getResources().getDrawable(R.mipmap.star_yellow));
                }
                isShow = !isShow;
                break;
            case R.id.groupGroup_reuseDetailsGet:
                Router.newIntent(context).to(Group_SubscriptionActivity.class).launch();
                break;
        }
    }

    /**
     * The null check keeps the first dialog and its listeners if this is called again. Cancel only
     * dismisses. Affirm reads the number from the dialog's text view when tapped, so the dialed
     * number is whatever that view shows at that moment.
     */
    private void initDiglogTelePhone() {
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
                    String personPhone = telePhone.getText().toString();
                    call(personPhone);
                    Log.i("ly",telePhone.getText().toString());
                    information_latestHeadDialog.dismiss();
                }
            });
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user. Any string, even an empty one, is placed after "tel:" without checking.
     */
    private void call(String personPhone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + personPhone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
