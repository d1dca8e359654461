/*
 * Shows the details of one balance transaction, fetched by the "id" extra passed in the intent.
 * initData makes views visible and asks the presenter for the record. getTradingRecordDetails
 * hides views and, on success, fills the header and one of four detail sections chosen by the
 * numeric type. It also keeps the order id for the linked-order row, and tapping that row opens
 * RepairmentDetailActivity with the stored id.
 */
package fenvito.zhongli.com.wook2.acitivity.balance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepairmentDetailActivity;
import fenvito.zhongli.com.wook2.bean.mybean.TradingRecordDetailsBean;
import fenvito.zhongli.com.wook2.presenter.balance.PTradingRecordDetailsA;

public class TradingRecordDetailsActivity extends XActivity<PTradingRecordDetailsA> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_top_account)
    TextView tvTopAccount;
    @BindView(R.id.tv_top_odd)
    TextView tvTopOdd;
    @BindView(R.id.tv_top_time)
    TextView tvTopTime;
    @BindView(R.id.tv_consume_time)
    TextView tvConsumeTime;
    @BindView(R.id.tv_tv_consume_quxiang)
    TextView tvTvConsumeQuxiang;
    @BindView(R.id.tv_enter_time)
    TextView tvEnterTime;
    @BindView(R.id.tv_enter_source)
    TextView tvEnterSource;
    @BindView(R.id.tv_withdraw_account)
    TextView tvWithdrawAccount;
    @BindView(R.id.tv_withdraw_odd)
    TextView tvWithdrawOdd;
    @BindView(R.id.tv_withdraw_time)
    TextView tvWithdrawTime;
    @BindView(R.id.tv_withdraw_time_into)
    TextView tvWithdrawTimeInto;
    @BindView(R.id.tv_record_state)
    TextView tvRecordState;
    @BindView(R.id.orderType)
    TextView orderType;
    @BindView(R.id.tv_record_price)
    TextView tvRecordPrice;
    @BindView(R.id.line_record_top)
    LinearLayout lineRecordTop;
    @BindView(R.id.line_record_consume)
    LinearLayout lineRecordConsume;
    @BindView(R.id.line_record_enter)
    LinearLayout lineRecordEnter;
    @BindView(R.id.line_record_withdraw)
    LinearLayout lineRecordWithdraw;
    @BindView(R.id.theme)
    TextView theme;
    @BindView(R.id.themeRl)
    LinearLayout themeRl;
    /**
     * Set only from a successful detail response; a tap before that sends null.
     */
    private String orderId;
    @BindView(R.id.views)
    View views;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        title.setText("交易记录");
        // Shown before the request and hidden first thing in the response handler, whether or not
        // the response succeeds.
        views.setVisibility(View.VISIBLE);
        // A missing extra gives null, which is passed to the presenter as-is.
        String id = getIntent().getStringExtra("id");
        getP().getTradingRecordDetails(id);
    }

    @Override
    public PTradingRecordDetailsA newP() {
        return new PTradingRecordDetailsA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trading_record_details;
    }

    @OnClick({R.id.back, R.id.themeRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
            case R.id.themeRl:
                // themeRl is made visible only when the response carried an order id, so a tap
                // from the shown row carries that id.
                Router.newIntent(context)
                        .putString("id", orderId)
                        .to(RepairmentDetailActivity.class)
                        .launch();
                break;
        }
    }

    public void getTradingRecordDetails(TradingRecordDetailsBean bean) {
        views.setVisibility(View.GONE);
        if (bean.isSuccess()) {
            orderId = bean.getData().getOrderId();
            String orderTheme = bean.getData().getTheme();
            int type = bean.getData().getType();
            String createDate = bean.getData().getCreateDate();
            String money = bean.getData().getMoney();
            String phone = bean.getData().getPhone();
            String id = bean.getData().getId();
            String endDate = bean.getData().getEndDate();
            // Only classification 1 sets the order-type label and theme text; any other value
            // leaves them as they were.
            if (bean.getData().getClassification() == 1) {
                orderType.setText("维修订单");
                theme.setText(bean.getData().getOrderTheme());
            }
            // Visibility follows getOrderId, the same value that is stored in orderId.
            if (bean.getData().getOrderId() != null) {
                themeRl.setVisibility(View.VISIBLE);
            } else {
                themeRl.setVisibility(View.GONE);
            }

            // Each case shows exactly one of the four sections and hides the other three. Types 0
            // and 3 prefix the money with "+", and types 1 and 2 with "-". Example: type 2 with
            // money "50" shows the withdraw section and "-50". A type outside 0-3 leaves the
            // sections, status and amount untouched.
            switch (type) {
                case 0://充值
                    lineRecordTop.setVisibility(View.VISIBLE);
                    lineRecordConsume.setVisibility(View.GONE);
                    lineRecordEnter.setVisibility(View.GONE);
                    lineRecordWithdraw.setVisibility(View.GONE);
                    // Phone and the record's own id fill the account and number rows; withdrawals
                    // use the same pair.
                    tvTopAccount.setText(phone);
                    tvTopOdd.setText(id);
                    tvTopTime.setText(createDate);
                    tvRecordState.setText("充值成功");
                    tvRecordPrice.setText("+" + money);
                    break;
                case 1://消费
                    lineRecordTop.setVisibility(View.GONE);
                    lineRecordConsume.setVisibility(View.VISIBLE);
                    lineRecordEnter.setVisibility(View.GONE);
                    lineRecordWithdraw.setVisibility(View.GONE);
                    tvConsumeTime.setText(createDate);
                    // This section and the entry section take their text from getTheme
                    // (orderTheme), while the header theme above uses getOrderTheme.
                    tvTvConsumeQuxiang.setText(orderTheme);
                    tvRecordState.setText("消费成功");
                    tvRecordPrice.setText("-" + money);
                    break;
                case 2://提现
                    lineRecordTop.setVisibility(View.GONE);
                    lineRecordConsume.setVisibility(View.GONE);
                    lineRecordEnter.setVisibility(View.GONE);
                    lineRecordWithdraw.setVisibility(View.VISIBLE);
                    tvWithdrawAccount.setText(phone);
                    tvWithdrawOdd.setText(id);
                    tvWithdrawTime.setText(createDate);
                    // Only withdrawals show a second time, taken from endDate.
                    tvWithdrawTimeInto.setText(endDate);
                    tvRecordState.setText("提现成功");
                    tvRecordPrice.setText("-" + money);
                    break;
                case 3://入账
                    lineRecordTop.setVisibility(View.GONE);
                    lineRecordConsume.setVisibility(View.GONE);
                    lineRecordEnter.setVisibility(View.VISIBLE);
                    lineRecordWithdraw.setVisibility(View.GONE);
                    tvEnterTime.setText(createDate);
                    tvEnterSource.setText(orderTheme);
                    tvRecordState.setText("入账成功");
                    tvRecordPrice.setText("+" + money);
                    break;
            }
        }
    }
}
