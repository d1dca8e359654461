/*
 * Lets the person pick one of two roles, user or provider, and submit it through the presenter's
 * updateUserType together with the stored "useId". Two flags hold the choice, and the click
 * handler keeps them exclusive while redrawing both images after each tap. requestedType records
 * the code sent, 2 for provider and 0 for user. getIsLoginLabel receives the request's result and
 * opens ForeignLabels_RangeActivity with that code.
 */
package fenvito.zhongli.com.wook2.acitivity.login_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;
import com.vondear.rxtool.view.RxToast;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.PForeignLabelsA;

/**
 * 标签
 */

public class ForeignLabelsActivity extends XActivity<PForeignLabelsA> {
    @BindView(R.id.user)
    ImageView user;
    @BindView(R.id.provider)
    ImageView provider;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.foreignLabels_next)
    TextView foreignLabelsNext;
    /**
     * At most one of isUser and isProvider is true at a time; both may be false.
     */
    private boolean isUser = false;
    private boolean isProvider = false;
    /**
     * Role code of the last request sent: -1 before any request, 2 for provider, 0 for user.
     */
    private int requestedType = -1;

    @Override
    public PForeignLabelsA newP() {
        return new PForeignLabelsA();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Writes "useId" back with its current value, or "" if none is stored, so the key exists
        // after this line.
        SharedPref.getInstance().putString("useId", SharedPref.getInstance().getString("useId", ""));

        title.setText("身份选择");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(this.getViewId()))
                .init();
        // On a freshly created activity both flags start false, so both images show as unchecked.
        if (isProvider) {
            provider.setImageResource(R.mipmap.provider_checked);
        } else
            provider.setImageResource(R.mipmap.provider_uncheck);
        if (isUser) {
            user.setImageResource(R.mipmap.user_checked);
        } else
            user.setImageResource(R.mipmap.user_uncheck);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_foreign_labels;
    }


    @OnClick({R.id.back, R.id.foreignLabels_next, R.id.provider, R.id.user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.foreignLabels_next:
                // With nothing chosen, only a toast appears: no request is sent and requestedType
                // keeps its old value. For example, after one tap on user, isUser is true, so the
                // last branch sends 0.
                if (!isUser && !isProvider) {
                    RxToast.normal("请先选择你的身份~");
                } else if (isProvider) {
                    requestedType = 2;
                    getP().updateUserType(SharedPref.getInstance().getString("useId", ""), 2);
                } else {
                    requestedType = 0;
                    getP().updateUserType(SharedPref.getInstance().getString("useId", ""), 0);
                }
                break;
            case R.id.provider:
                // A tap toggles provider. Selecting it clears user; deselecting it leaves user as
                // it was, which is already false. Trace: with user selected, a tap on provider
                // gives isProvider true and isUser false, and both images are redrawn.
                isProvider = !isProvider;
                if (isProvider) {
                    isUser = false;
                    provider.setImageResource(R.mipmap.provider_checked);
                } else {
                    provider.setImageResource(R.mipmap.provider_uncheck);
                }
                // The user image is redrawn on every tap because selecting provider may just have
                // cleared isUser.
                if (isUser) {
                    user.setImageResource(R.mipmap.user_checked);
                } else
                    user.setImageResource(R.mipmap.user_uncheck);
                break;
            case R.id.user:
                // The mirror of the provider case: selecting user clears provider, and both images
                // are then redrawn.
                isUser = !isUser;
                if (isUser) {
                    isProvider = false;
                    user.setImageResource(R.mipmap.user_checked);
                } else {
                    user.setImageResource(R.mipmap.user_uncheck);
                }
                if (isProvider) {
                    provider.setImageResource(R.mipmap.provider_checked);
                } else
                    provider.setImageResource(R.mipmap.provider_uncheck);
                break;


        }

    }

    /**
     * Result of updateUserType. The next screen opens only on success, with the same role code as
     * a string. The role is the one recorded when the request was sent, so a toggle made while the
     * request is pending does not change the userType passed. If no request was sent, nothing opens.
     */
    public void getIsLoginLabel(MyNIckNameBean myNIckNameBean) {
        // On failure nothing happens and the screen stays open, so the person can press next
        // again.
        if (myNIckNameBean.isSuccess()) {
            if (requestedType == 2) {
                Router.newIntent(context).putString("userType", "2").to(ForeignLabels_RangeActivity.class).launch();
            } else if (requestedType == 0) {
                Router.newIntent(context).putString("userType", "0").to(ForeignLabels_RangeActivity.class).launch();
            }
        }
    }
}
