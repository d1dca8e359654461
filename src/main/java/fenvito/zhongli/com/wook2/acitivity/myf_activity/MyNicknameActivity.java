/*
 * Screen for changing the user's nickname. initData reads the stored user id and prefills the
 * field from the intent. The save click checks the trimmed text and asks the presenter to save it,
 * and getMyNIckNameDatas handles the response. Both leaving by back and a successful save close
 * this screen and open the account page again.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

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

import com.vondear.rxtool.view.RxToast;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.MySetting_AccountActivity;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.PMyNicknameA;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 修改昵称。"name" 为当前昵称；保存成功后回到账号信息页（进入本页前账号信息页已关闭）
 */
public class MyNicknameActivity extends XActivity<PMyNicknameA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edt_nickname)
    EditText edtNickname;
    @BindView(R.id.tv_nickname_save)
    TextView tvNicknameSave;

    /**
     * User id read once in initData from preferences; it is an empty string if none is stored and
     * is passed as is to the presenter.
     */
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("修改昵称");
        useId = SharedPref.getInstance().getString("useId", "");
        edtNickname.setText(getIntent().getStringExtra("name"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_nickname;
    }

    @Override
    public PMyNicknameA newP() {
        return new PMyNicknameA();
    }

    @OnClick({R.id.back, R.id.tv_nickname_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Pop and relaunch mirror the success path, so the account page reappears whether
                // or not the name changed.
                Router.pop(context);
                Router.newIntent(context).to(MySetting_AccountActivity.class).launch();
                break;
            case R.id.tv_nickname_save:
                String name = edtNickname.getText().toString().trim();
                // Length is checked after trim, so " a " counts as one character and is refused;
                // two or more characters pass on to the next check.
                if (name.length() < 2) {
                    RxToast.normal("输入的字数太少了");
                } else if (name.indexOf("舞美秀") != -1) {
                    RxToast.normal("名字不可包含舞美秀三个字");
                } else {
                    getP().getMyNIckNameData(useId, name);
                }
                break;
        }
    }

    public void getMyNIckNameDatas(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            // The stored name comes from bean.getData(), not from the edited text, so whatever the
            // response returns is what is later read under "useName".
            SharedPref.getInstance().putString("useName", bean.getData());
            RxToast.normal("修改成功");
            Utils.refreshUser(context);
            Router.pop(context);
            Router.newIntent(context).to(MySetting_AccountActivity.class).launch();
        } else {
            RxToast.normal("修改失败");
        }
    }
}
