/*
 * Adds an account to the list of accounts saved on this device. On submit, the trimmed phone and
 * password are checked for emptiness and sent to the presenter. getAddAccount then removes every
 * stored entry with the returned uid, builds a new entry from the response plus the typed phone
 * and password, appends it, and writes the whole list back before closing. phone and password are
 * saved in fields at submit time because getAddAccount needs them when the reply comes back.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.AddAccountBean;
import fenvito.zhongli.com.wook2.presenter.PMySetting_AddAccountA;
import fenvito.zhongli.com.wook2.utils.SharedPreSetUtil;

/**
 * 账号管理->添加账号：手机号和密码验证通过后把账号存进本机账号列表（同一账号只存一份），回到账号管理
 */
public class MySetting_AddAccountActivity extends XActivity<PMySetting_AddAccountA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addAccount_phone)
    EditText addAccountPhone;
    @BindView(R.id.addAccount_password)
    EditText addAccountPassword;
    @BindView(R.id.addAccount_submit)
    TextView addAccountSubmit;

    /**
     * Holds the value from the most recent submit, already trimmed, and is read later by
     * getAddAccount.
     */
    private String phone;
    private String password;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("添加账号");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mysetting_addaccount;
    }

    @Override
    public PMySetting_AddAccountA newP() {
        return new PMySetting_AddAccountA();
    }

    @OnClick({R.id.back, R.id.addAccount_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.addAccount_submit:
                // Trimming means input made only of spaces counts as empty and is rejected below.
                phone = addAccountPhone.getText().toString().trim();
                password = addAccountPassword.getText().toString().trim();
                if (RxDataTool.isNullString(phone)) {
                    RxToast.normal("手机号不能为空");
                    return;
                }
                if (RxDataTool.isNullString(password)) {
                    RxToast.normal("密码不能为空");
                    return;
                }
                getP().getAddAccount(phone, password);
                break;
        }
    }

    public void getAddAccount(AddAccountBean bean) {
        if (bean.isSuccess() && bean.getData() != null) {
            SharedPreSetUtil util = SharedPreSetUtil.getInstance(context);
            List<SharedPreSetUtil.UserName> users = util.getUserInfos();
            // Walking backwards keeps unvisited indices valid while removing. Example: uids [u1,
            // u2, u1] with u1 returned removes index 2, then index 0, leaving [u2].
            for (int i = users.size() - 1; i >= 0; i--) {
                if (bean.getData().getUid().equals(users.get(i).getUid())) {
                    users.remove(i);
                }
            }
            // 账号列表以 JSON 保存，新账号按同样的字段名生成
            JsonObject user = new JsonObject();
            // Gson fills UserName by matching these keys to its field names, so a renamed field
            // would silently stay unset.
            user.addProperty("uid", bean.getData().getUid());
            user.addProperty("mUserName", bean.getData().getUserName());
            user.addProperty("imgUrl", bean.getData().getUserUrl());
            user.addProperty("phone", phone);
            user.addProperty("password", password);
            // The new entry goes at the end, so re-adding an existing account moves it to the last
            // position.
            users.add(new Gson().fromJson(user, SharedPreSetUtil.UserName.class));
            // 整体替换保存的账号列表
            util.deleteUser(users);
            RxToast.normal("添加成功");
            // The screen closes only after the list has been written.
            Router.pop(context);
        } else {
            // A failed reply and a successful reply with null data both show this same message.
            RxToast.warning("账号密码不正确，请重新输入");
        }
    }
}
