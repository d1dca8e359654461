/*
 * A feedback form. Submit trims the text, rejects empty input with a toast, and otherwise sends it
 * with the stored user id. getProblem takes the reply: on success it closes this screen and opens
 * the success page, and on failure it shows the server's message.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PMySetting_ProblemA;

/**
 * 设置->问题反馈：提交后进入反馈成功页
 */
public class MySetting_ProblemActivity extends XActivity<PMySetting_ProblemA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edt_problem)
    EditText edtProblem;
    @BindView(R.id.tv_problem_submit)
    TextView tvProblemSubmit;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("问题反馈");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mysetting_problem;
    }

    @Override
    public PMySetting_ProblemA newP() {
        return new PMySetting_ProblemA();
    }

    @OnClick({R.id.back, R.id.tv_problem_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.tv_problem_submit:
                // Trimmed, so input made only of spaces is treated as empty.
                String theme = edtProblem.getText().toString().trim();
                if (RxDataTool.isNullString(theme)) {
                    RxToast.normal("请输入您遇到的问题");
                    return;
                }
                // When no user id is stored, the empty default is sent without any check.
                getP().getProblem(SharedPref.getInstance().getString("useId", ""), theme);
                break;
        }
    }

    public void getProblem(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            // This screen is closed before the success page is launched, so the form is not left
            // under the success page.
            Router.pop(context);
            Router.newIntent(context).to(FeedBackSucceedActivity.class).launch();
        } else {
            // On failure the typed text stays in the form, so the user can submit again.
            RxToast.normal(myBeans.getMsg());
        }
    }
}
