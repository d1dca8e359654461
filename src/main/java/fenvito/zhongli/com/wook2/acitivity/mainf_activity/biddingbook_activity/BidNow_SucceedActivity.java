/*
 * Confirms a submitted bid. It keeps the demand id passed in the intent. Back and the second
 * button simply close the screen, while the view button opens Bidding_DemandDetailsActivity for
 * that demand with types "1" and then closes this screen.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PBidNow_SucceedA;

//招标投标----投标成功
public class BidNow_SucceedActivity extends XActivity<PBidNow_SucceedA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tv_look_issue)
    TextView tvLookIssue;
    @BindView(R.id.tv_go)
    TextView tvGo;

    /**
     * The demand the bid was placed on.
     */
    private String biddingId;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("投标成功");
        text.setText("您的投标已提交，发布者将在“查看所有投标”中看到您的报价");
        // The value is read here and used only when the view button is pressed, so it stays null
        // if the caller sent none.
        biddingId = getIntent().getStringExtra("biddingId");
    }

    @Override
    public PBidNow_SucceedA newP() {
        return new PBidNow_SucceedA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bid_now_succeed;
    }

    @OnClick({R.id.back, R.id.tv_look_issue, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and tv_go share one branch, so both only close this screen.
            case R.id.back:
            case R.id.tv_go:
                finish();
                break;
            //查看订单，其中可查看我的投标
            case R.id.tv_look_issue:
                Router.newIntent(context)
                        .putString("id", biddingId)
                        .putString("types", "1")
                        .to(Bidding_DemandDetailsActivity.class)
                        .launch();
                // The screen is closed after the launch, so back from the details page skips this
                // confirmation.
                finish();
                break;
        }
    }
}
