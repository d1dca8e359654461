/*
 * Shows the details of one quote on the user's bidding demand and lets the user open the
 * cooperation screen for it. initData reads the "biddingId" and "id" extras and the stored user
 * id, then asks the presenter for the responses. When getBiddingResponseDetailsDatas is given that
 * result, it picks one response into the bean field and fills the name, price and time views. The
 * cooperation click forwards that bean's name and price, so it does nothing until a successful,
 * non-empty result has arrived.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.BiddingResponseBean;
import fenvito.zhongli.com.wook2.presenter.PBidding_MyAllDialogDetailsA;

/**
 * 竞价大厅_我的_需求_详情_报价：one response (quote) to the user's demand.
 */
public class Bidding_MyAllDialogDetailsActivity extends XActivity<PBidding_MyAllDialogDetailsA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.myAllDialogDetails_name)
    TextView myAllDialogDetailsName;
    @BindView(R.id.myAllDialogDetails_price)
    TextView myAllDialogDetailsPrice;
    @BindView(R.id.myAllDialogDetails_time)
    TextView myAllDialogDetailsTime;
    @BindView(R.id.myAllDialogDetails_cooperation)
    TextView myAllDialogDetailsCooperation;

    /**
     * Key of the demand, read from the launching intent and forwarded unchanged to the cooperation
     * screen.
     */
    private String biddingId;
    /**
     * Id of the quote to show; used to pick the matching response and also forwarded to the
     * cooperation screen.
     */
    private String id;
    /**
     * Response on screen; stays null until a successful, non-empty result arrives, and the
     * cooperation click checks that.
     */
    private BiddingResponseBean.DataBean bean;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("报价详情");
        biddingId = getIntent().getStringExtra("biddingId");
        id = getIntent().getStringExtra("id");
        // Falls back to an empty string when nothing is stored under "useId".
        String uid = SharedPref.getInstance().getString("useId", "");
        getP().getBiddingResponseDetailsData(biddingId, id, uid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding_myall_dialog_details;
    }

    @Override
    public PBidding_MyAllDialogDetailsA newP() {
        return new PBidding_MyAllDialogDetailsA();
    }

    @OnClick({R.id.back, R.id.myAllDialogDetails_cooperation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            //合作意向
            case R.id.myAllDialogDetails_cooperation:
                // Ignores clicks made before the details have loaded.
                if (bean != null) {
                    Router.newIntent(context)
                            .putString("biddingId", biddingId)
                            .putString("id", id)
                            .putString("userName", bean.getUserName())
                            .putString("price", bean.getPrice())
                            .to(Bidding_MyAllDialogDetailsCooperationActivity.class)
                            .launch();
                }
                break;
        }
    }

    /**
     * Shows the response whose id was passed in; the first one when none matches.
     */
    public void getBiddingResponseDetailsDatas(BiddingResponseBean biddingResponseBean) {
        List<BiddingResponseBean.DataBean> data = biddingResponseBean.getData();
        // A failed, missing or empty result leaves the views and bean as they were.
        if (biddingResponseBean.isSuccess() && data != null && data.size() > 0) {
            // Starts from the first entry so something is shown even when no id matches; with ids
            // [a, b] and id c the screen shows a.
            bean = data.get(0);
            // The loop has no break, so if several entries share the id, the last one wins.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId() != null && data.get(i).getId().equals(id)) {
                    bean = data.get(i);
                }
            }
            myAllDialogDetailsName.setText(bean.getUserName());
            myAllDialogDetailsPrice.setText(bean.getPrice());
            myAllDialogDetailsTime.setText(bean.getCreateDate());
        }
    }
}
