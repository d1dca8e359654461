/*
 * Shows the post-registration screen and at once offers a centred dialog that leads to
 * certification. initData styles the status bar, builds the dialog, shows it, and reads uid and
 * userType from the launching intent. The dialog's approve button forwards both values to
 * CertificationActivity, and the other dialog button only closes it. The back button and the
 * register_success view both open LoginActivity, while clicks on the QQ and WeChat images reach
 * onViewClicked but match no case.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.login_activity.CertificationActivity;
import fenvito.zhongli.com.wook2.presenter.PRegisterSuccessA;
import fenvito.zhongli.com.wook2.utils.diglog.CenterApproveDialog;

public class Registered_SuccessfullyActivity extends XActivity<PRegisterSuccessA> {
  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.register_success)
  TextView registerSuccess;
  @BindView(R.id.register_success_wechat)
  ImageView registerSuccessWechat;
  @BindView(R.id.register_success_qq)
  ImageView registerSuccessQq;
  private CenterApproveDialog centerApproveDialog;
  /**
   * Both fields are filled from the launching intent's extras and are passed on unchanged when the
   * user chooses to certify.
   */
  private String uid;
  private String userType;

  @Override
  public int getLayoutId() {
    return R.layout.activity_registered__successfully;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false).statusBarView(findViewById(getViewId())).init();
    initCenterApprove();
    // The dialog is shown before uid and userType are read, which works because the click listener
    // reads these fields when it is clicked, not when it is set up.
    centerApproveDialog.show();
    uid = getIntent().getStringExtra("uid");
    userType = getIntent().getStringExtra("userType");
  }

  private void initCenterApprove() {
    // The null check builds the dialog and attaches its two listeners only on the first call.
    if (centerApproveDialog == null) {
      centerApproveDialog = new CenterApproveDialog(context);
      TextView goApprove = centerApproveDialog.getGoApprove();
      TextView tvPass = centerApproveDialog.getTvPass();

      goApprove.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Router.newIntent(context).putString("uid", uid)
                  .putString("userType", userType).to(CertificationActivity.class).launch();
          // Dismissing after launch keeps the dialog from still being open when the user returns
          // to this screen.
          centerApproveDialog.dismiss();
        }
      });
      tvPass.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          centerApproveDialog.dismiss();
        }
      });
    }
  }

  @Override
  public PRegisterSuccessA newP() {
    return new PRegisterSuccessA();
  }

  @OnClick({R.id.back, R.id.register_success, R.id.register_success_qq, R.id.register_success_wechat})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Back does not pop this screen; like register_success it launches LoginActivity.
      case R.id.back:
        Router.newIntent(context).to(LoginActivity.class).launch();
        break;
      case R.id.register_success:
          Router.newIntent(context).to(LoginActivity.class).launch();
        break;
    }
  }
}
