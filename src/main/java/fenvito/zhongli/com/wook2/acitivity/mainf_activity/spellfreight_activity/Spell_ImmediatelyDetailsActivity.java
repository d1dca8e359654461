/*
 * Sets the order-detail title and, when the launching intent carries a "time" extra, shows it
 * after a "用车时间：" (time of use) label; otherwise the layout's default text stays. The back button
 * closes the screen.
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
import fenvito.zhongli.com.wook2.presenter.PSpellImmediatelyDetailsA;

/**
 * 拼车运费_立即用车订单详情
 */
public class Spell_ImmediatelyDetailsActivity extends XActivity<PSpellImmediatelyDetailsA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    /**
     * The field named time is bound to the view id immediately_time.
     */
    @BindView(R.id.immediately_time)
    TextView time;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("订单详情");
        // With no "time" extra, the view is left unchanged rather than showing the label alone.
        if (getIntent().getStringExtra("time") != null) {
            time.setText("用车时间：" + getIntent().getStringExtra("time"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_immediately_details;
    }

    @Override
    public PSpellImmediatelyDetailsA newP() {
        return new PSpellImmediatelyDetailsA();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
        }
    }
}
