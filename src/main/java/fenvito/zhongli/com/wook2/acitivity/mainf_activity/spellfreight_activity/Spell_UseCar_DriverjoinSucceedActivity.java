/*
 * Confirmation shown after a driver sign-up has been submitted: it sets the title, and both the
 * back arrow and the confirm text close the screen.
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
import fenvito.zhongli.com.wook2.presenter.PSpellUseCarDriverJoinSucceedA;

/**
 * 抢单专车司机入驻_提交成功
 */
public class Spell_UseCar_DriverjoinSucceedActivity extends XActivity<PSpellUseCarDriverJoinSucceedA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.driverjoin_succeed_affirm)
    TextView driverjoinSucceedAffirm;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("提交成功");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_usecar_driverjoin_succeed;
    }

    @Override
    public PSpellUseCarDriverJoinSucceedA newP() {
        return new PSpellUseCarDriverJoinSucceedA();
    }

    @OnClick({R.id.back, R.id.driverjoin_succeed_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            // Falls through from back, so confirm behaves exactly like back.
            case R.id.driverjoin_succeed_affirm:
                Router.pop(context);
                break;
        }
    }
}
