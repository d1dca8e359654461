/*
 * Hosts a form screen built from the fragment_spell_usecar_driverjoin layout, with three text
 * inputs and eight image-and-container pairs, and uses PSpellUseCarDriverJoinF as its presenter.
 * Spell_UseCar_DriverjoinFragment_ViewBinding fills the annotated fields from the inflated layout
 * and routes taps on two views to onViewClicked. Only the confirm view leads anywhere: it opens
 * Spell_UseCar_DriverjoinSucceedActivity.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.spellfreight_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.Spell_UseCar_DriverjoinSucceedActivity;
import fenvito.zhongli.com.wook2.presenter.PSpellUseCarDriverJoinF;

/**
 * 抢单专车司机入驻
 */
public class Spell_UseCar_DriverjoinFragment extends XFragment<PSpellUseCarDriverJoinF> {


    @BindView(R.id.usecar_driverjojn_tv1)
    TextView usecarDriverjojnTv1;
    @BindView(R.id.usecar_driverjojn_ed1)
    EditText usecarDriverjojnEd1;
    @BindView(R.id.usecar_driverjojn_ed2)
    EditText usecarDriverjojnEd2;
    @BindView(R.id.usecar_driverjojn_ed3)
    EditText usecarDriverjojnEd3;
    @BindView(R.id.front_sZ_img)
    ImageView frontSZImg;
    @BindView(R.id.usecar_driverjojn_sZ_front)
    RelativeLayout usecarDriverjojnSZFront;
    @BindView(R.id.front_sF_img)
    ImageView frontSFImg;
    @BindView(R.id.usecar_driverjojn_sF_front)
    RelativeLayout usecarDriverjojnSFFront;
    @BindView(R.id.front_jZ_img)
    ImageView frontJZImg;
    @BindView(R.id.usecar_driverjojn_jZ_front)
    RelativeLayout usecarDriverjojnJZFront;
    @BindView(R.id.front_jF_img)
    ImageView frontJFImg;
    @BindView(R.id.usecar_driverjojn_jF_front)
    RelativeLayout usecarDriverjojnJFFront;
    @BindView(R.id.front_cZ_img)
    ImageView frontCZImg;
    @BindView(R.id.usecar_driverjojn_cZ_front)
    RelativeLayout usecarDriverjojnCZFront;
    @BindView(R.id.front_cF_img)
    ImageView frontCFImg;
    @BindView(R.id.usecar_driverjojn_cF_front)
    RelativeLayout usecarDriverjojnCFFront;
    @BindView(R.id.front_cL_img)
    ImageView frontCLImg;
    @BindView(R.id.usecar_driverjojn_cL_front)
    RelativeLayout usecarDriverjojnCLFront;
    @BindView(R.id.front_cR_img)
    ImageView frontCRImg;
    @BindView(R.id.usecar_driverjojn_cR_front)
    RelativeLayout usecarDriverjojnCRFront;
    @BindView(R.id.usecar_driverjojn_affirm)
    TextView usecarDriverjojnAffirm;



    /**
     * The XFragment base calls this to create the presenter attached to the fragment.
     */
    @Override
    public PSpellUseCarDriverJoinF newP() {
        return new PSpellUseCarDriverJoinF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_spell_usecar_driverjoin;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    /**
     * Both annotated ids arrive here with the clicked view, and the switch on getId tells them
     * apart.
     */
    @OnClick({R.id.usecar_driverjojn_tv1, R.id.usecar_driverjojn_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /* 提交订单*/
            case R.id.usecar_driverjojn_affirm:
                // Router builds an Intent from the fragment's context and starts the activity,
                // passing no extras.
                Router.newIntent(context).to(Spell_UseCar_DriverjoinSucceedActivity.class).launch();
                break;
        }

    }


}
