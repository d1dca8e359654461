/*
 * Order-success screen. It shows the use time passed in as the "time" extra, can open the order
 * details with the same time, or can replace itself with the user's order list. The back arrow
 * simply closes it.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PSpellUseCarOrderSucceedA;

/**
 * 拼车运费_下单成功：显示用车时间，可查看订单详情或进入我的订单
 */
public class Spell_UseCar_OrderSucceedActivity extends XActivity<PSpellUseCarOrderSucceedA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ordersucceed_time)
    TextView ordersucceedTime;
    @BindView(R.id.ordersucceed_details)
    TextView ordersucceedDetails;
    @BindView(R.id.ordersucceed_my)
    TextView ordersucceedMy;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("下单成功");
        // There is no null check here: if the extra is missing, string concatenation shows "null"
        // after the label.
        ordersucceedTime.setText("用车时间：" + getIntent().getStringExtra("time"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_usecar_ordersucceed;
    }

    @Override
    public PSpellUseCarOrderSucceedA newP() {
        return new PSpellUseCarOrderSucceedA();
    }

    @OnClick({R.id.back, R.id.ordersucceed_details, R.id.ordersucceed_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            // Passes the same "time" extra on to the details screen; this screen stays open
            // underneath it.
            case R.id.ordersucceed_details:
                //立即用车订单详情
                Router.newIntent(context).putString("time", getIntent().getStringExtra("time"))
                        .to(Spell_ImmediatelyDetailsActivity.class).launch();
                break;
            case R.id.ordersucceed_my:
                // Closing this screen before opening the list means that going back from the order
                // list does not return to the success message.
                Router.pop(context);
                Router.newIntent(context).to(Spell_MyAllActivity.class).launch();
                break;
        }
    }
}
