/*
 * Lets the user choose between the ordinary-user and provider identities and save the choice. On
 * start neither identity is shown as chosen, then the presenter is asked for the current account
 * state, and getIsRealname marks the matching identity when that response succeeds. The click
 * handler keeps the two flags isUser and isProvider mutually exclusive, and showChecked redraws
 * both icons from them. Next sends type 2 or 0 through the presenter; on success updateUserType
 * stores the type under "userType" and opens the range label screen with it.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.view.RxToast;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.label_activity.AccountLabel_LabelActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.label_activity.AccountLabel_RangeActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.presenter.PAccount_LabelA;

/**
 * 身份切换：普通用户（type 0）或服务商（type 2），保存后进入范围标签；也可进入我的标签
 */
public class Account_LabelActivity extends XActivity<PAccount_LabelA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.user)
    ImageView user;
    @BindView(R.id.provider)
    ImageView provider;
    @BindView(R.id.account_label_labels)
    TextView accountLabelLabels;
    @BindView(R.id.account_label_next)
    TextView accountLabelNext;

    /**
     * When both flags are false nothing is chosen yet, and Next only shows a toast.
     */
    private boolean isUser = false;
    private boolean isProvider = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("身份切换");
        // Draws both icons unchecked before the request returns, because the flags start false.
        showChecked();
        getP().getIsRealname();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_label;
    }

    @Override
    public PAccount_LabelA newP() {
        return new PAccount_LabelA();
    }

    private void showChecked() {
        // Each icon depends only on its own flag, so callers set the flags first and then call
        // this.
        provider.setImageResource(isProvider ? R.mipmap.provider_checked : R.mipmap.provider_uncheck);
        user.setImageResource(isUser ? R.mipmap.user_checked : R.mipmap.user_uncheck);
    }

    @OnClick({R.id.back, R.id.user, R.id.provider, R.id.account_label_labels, R.id.account_label_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.user:
                isUser = true;
                isProvider = false;
                showChecked();
                break;
            case R.id.provider:
                isProvider = true;
                isUser = false;
                showChecked();
                break;
            case R.id.account_label_labels:
                Router.newIntent(context).to(AccountLabel_LabelActivity.class).launch();
                break;
            case R.id.account_label_next:
                // The provider branch is tested first, although the click handlers never leave
                // both flags true.
                if (!isUser && !isProvider) {
                    RxToast.normal("请先选择你的身份~");
                } else if (isProvider) {
                    getP().updateUserType(2);
                } else {
                    getP().updateUserType(0);
                }
                break;
        }
    }

    /**
     * 当前身份：服务商（2）或普通用户（0）先被选中
     */
    public void getIsRealname(IsLoginLabelBean bean) {
        if (bean.isSuccess() && bean.getData() != null) {
            String userType = bean.getData().getUserType();
            // A userType other than "0" or "2" clears both flags, so no icon appears checked; for
            // example "1" gives false and false.
            isProvider = "2".equals(userType);
            isUser = "0".equals(userType);
            showChecked();
        }
    }

    public void updateUserType(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            // Taken from isProvider at the moment the response arrives: true gives "2", otherwise
            // "0".
            String userType = isProvider ? "2" : "0";
            SharedPref.getInstance().putString("userType", userType);
            Router.newIntent(context).putString("userType", userType).to(AccountLabel_RangeActivity.class).launch();
        } else {
            RxToast.normal(bean.getMsg());
        }
    }
}
