/*
 * Shows a repair order and lets the current repairer move their own acceptance record forward.
 * onStart requests the order detail every time the screen becomes visible. detailResult stores the
 * order, finds this user's record by matching the saved "useId" against each record's maintenance
 * uid, fills the text views, and calls initStatus to set the status text and the action button. A
 * click on the action button is chosen by that record's status. Status 0 asks the presenter to set
 * status 1, and statusResult reloads the detail. Status 1 opens the result-upload screen. Status 4
 * opens the comment screen.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.view.RxToast;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.presenter.RepariOrderSpeedPresenter;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;

/**
 * 维修人员的订单进度："id" 为维修订单 id。显示订单信息和自己的接单状态：
 * 0 未开始（可开始维修），1 维修中（可上传维修结果），2 维修结束待确认，3 已确认待评价，4 已评价（可查看评价）。
 */
public class RepariOrderSpeedActivity extends XActivity<RepariOrderSpeedPresenter> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.mode)
    TextView mode;
    @BindView(R.id.repariType)
    TextView repariType;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.repariTime)
    TextView repariTime;
    @BindView(R.id.repariPrice)
    TextView repariPrice;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.repariOk)
    TextView repariOk;

    private String id;
    /**
     * Stays null until the first successful detailResult, so a customer-service click before then
     * does nothing.
     */
    private RepairDetailBean.DataDTO data;
    /**
     * 自己在这个订单里的接单记录
     */
    private RepairDetailBean.DataDTO mine;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("维修详情");
    }

    /**
     * Reloading here, rather than in initData, makes the page refresh after returning from the
     * upload or comment screens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 每次回到本页（如上传结果后）都重新加载
        id = getIntent().getStringExtra("id");
        getP().repariOrderDetail(id);
    }

    @OnClick({R.id.back, R.id.kefu, R.id.repariOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.kefu:
                //联系客服
                if (data != null) {
                    ResumeMessageUtils.conversionRepari(context, data);
                }
                break;
            case R.id.repariOk:
                // With no record for this user there is nothing to act on. initStatus has also
                // hidden the button in that case.
                if (mine == null) {
                    return;
                }
                if (mine.getStatus() == 0) {
                    // Requests status 1 for this record. On success, statusResult reloads the
                    // detail, and initStatus then switches the button to uploading results.
                    getP().updateStatusRepair(mine.getId(), 1);
                } else if (mine.getStatus() == 1) {
                    Router.newIntent(context).putString("id", mine.getId()).to(UpdateRepariResultActivity.class).launch();
                } else if (mine.getStatus() == 4) {
                    // Passes the record id as "id" without "listId", which opens
                    // RepariCommentActivity in its view-only mode.
                    Router.newIntent(context).putString("id", mine.getId()).to(RepariCommentActivity.class).launch();
                }
                break;
        }
    }

    public void detailResult(RepairDetailBean bean) {
        if (bean.isSuccess() && bean.getData() != null) {
            data = bean.getData();
            // Cleared before the scan, so a record from an earlier load is never kept if this user
            // no longer appears in the list.
            mine = null;
            String useId = SharedPref.getInstance().getString("useId", "");
            if (data.getList() != null) {
                // The loop does not stop at the first match, so if several records carry this uid,
                // the last one wins.
                for (RepairDetailBean.DataDTO item : data.getList()) {
                    if (useId.equals(item.getMaintenanceUid())) {
                        mine = item;
                    }
                }
            }
            time.setText("发布于:" + data.getCreateDate());
            titles.setText(data.getTheme());
            repariType.setText("类型：" + data.getMaintenanceClass());
            address.setText(data.getCity() + "·" + data.getArea());
            repariTime.setText("维修时间：" + data.getStime() + "--" + data.getEtime());
            // Type 0 means on-site repair, and its price is shown per person. Every other type is
            // shown as mailed by the client, with a flat price.
            if (data.getType() == 0) {
                mode.setText("上门维修");
                repariPrice.setText("费用：" + data.getMoney() + "元/人");
            } else {
                mode.setText("委托方邮寄");
                repariPrice.setText("费用：" + data.getMoney() + "元");
            }
            initStatus();
        }
    }

    /**
     * Sets the status text and the action button from mine, covering statuses 0 to 4. Any other
     * status shows cancelled with no button.
     */
    private void initStatus() {
        // The button is made visible first because an earlier call may have hidden it. For
        // example, a reload that moves the status from 2 to 4 must show the button again.
        repariOk.setVisibility(View.VISIBLE);
        if (mine == null) {
            state.setText("未接单");
            repariOk.setVisibility(View.GONE);
        } else if (mine.getStatus() == 0) {
            state.setText("已接单，未开始");
            repariOk.setText("开始维修");
        } else if (mine.getStatus() == 1) {
            state.setText("维修中");
            repariOk.setText("上传维修结果");
        } else if (mine.getStatus() == 2) {
            state.setText("维修结束，待对方确认");
            repariOk.setVisibility(View.GONE);
        } else if (mine.getStatus() == 3) {
            state.setText("对方已确认，待评价");
            repariOk.setVisibility(View.GONE);
        } else if (mine.getStatus() == 4) {
            state.setText("已评价");
            repariOk.setText("查看评价");
        } else {
            state.setText("已取消");
            repariOk.setVisibility(View.GONE);
        }
    }

    /**
     * The detail is reloaded only on success, but the server message is shown either way.
     */
    public void statusResult(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            getP().repariOrderDetail(id);
        }
        RxToast.showToast(bean.getMsg());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repari_order_speed;
    }

    @Override
    public RepariOrderSpeedPresenter newP() {
        return new RepariOrderSpeedPresenter();
    }
}
