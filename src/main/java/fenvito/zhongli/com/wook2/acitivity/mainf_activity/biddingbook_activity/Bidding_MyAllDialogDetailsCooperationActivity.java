/*
 * Shows the bidder name and price passed in the "userName" and "price" extras as the cooperation
 * intention for one quote. Nothing from the presenter is used here, and the back button is the
 * only click handled.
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
import fenvito.zhongli.com.wook2.presenter.PBidding_MyAllDialogDetailsCooperationA;

/**
 * 竞价大厅_我的_议事_详情_合作意向：shows the bidder and quote passed in by the quote details.
 */
public class Bidding_MyAllDialogDetailsCooperationActivity extends XActivity<PBidding_MyAllDialogDetailsCooperationA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.myAllCooperation_name)
    TextView myAllCooperationName;
    @BindView(R.id.myAllCooperation_price)
    TextView myAllCooperationPrice;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("合作意向");
        // A missing extra yields null, which the TextView shows as empty text.
        myAllCooperationName.setText(getIntent().getStringExtra("userName"));
        myAllCooperationPrice.setText(getIntent().getStringExtra("price"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding_myall_cooperation;
    }

    @Override
    public PBidding_MyAllDialogDetailsCooperationA newP() {
        return new PBidding_MyAllDialogDetailsCooperationA();
    }

    /**
     * Only the back button is bound; it leaves the screen through Router.pop.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
        }
    }
}
