/*
 * Offers two buttons that both open CertificationActivity with the stored useId as uid.
 * recruitment_forjob passes userType "0" and recruitment_recruitment passes userType "1". back
 * closes the screen.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.login_activity.CertificationActivity;
import fenvito.zhongli.com.wook2.presenter.PAccount_LabelA;

public class RecruitmentActivity extends XActivity<PAccount_LabelA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recruitment_forjob)
    TextView recruitmentForjob;
    @BindView(R.id.recruitment_recruitment)
    TextView recruitmentRecruitment;
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once here; when nothing is stored, an empty string is passed on as uid.
        useId = SharedPref.getInstance().getString("useId", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruitment;
    }

    @Override
    public PAccount_LabelA newP() {
        return new PAccount_LabelA();
    }


    @OnClick({R.id.back, R.id.recruitment_forjob, R.id.recruitment_recruitment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.recruitment_forjob:
                Router.newIntent(context).putString("userType", "0").putString("uid", useId).to(CertificationActivity.class).launch();
                break;
            case R.id.recruitment_recruitment:
                Router.newIntent(context).putString("userType", "1").putString("uid", useId).to(CertificationActivity.class).launch();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPref.getInstance().remove("type");
    }
}
