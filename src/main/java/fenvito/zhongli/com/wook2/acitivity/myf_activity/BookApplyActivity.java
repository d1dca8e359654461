/*
 * Hosts a single MyDemandBidsFragment in the fl_book_apply container, under a titled header with a
 * back button.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.MyDemandBidsFragment;

/**
 * 标书申请：我对招标书的投标申请，分投标中、达成合作、已拒绝
 */
public class BookApplyActivity extends XActivity<XPresent> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("标书申请");
        // When the activity is recreated, the fragment manager restores the earlier fragment on
        // its own, so adding it only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_book_apply, new MyDemandBidsFragment())
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_apply;
    }

    @Override
    public XPresent newP() {
        // No presenter is created for this screen.
        return null;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(context);
    }
}
