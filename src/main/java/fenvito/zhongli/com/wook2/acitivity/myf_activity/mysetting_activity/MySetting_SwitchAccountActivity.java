/*
 * Lists the accounts saved by SharedPreSetUtil and lets the user switch to one of them or swipe
 * one away. Tapping a row sends the presenter a registration-ID clear for the current useId, then
 * a login with that row's phone and password and this device's registration ID. The presenter
 * answers through getLoginResult, which wipes SharedPref, restores two first-run flags, logs out
 * of RongIM, stores the new session and asks for a RongIM token. getRongyun then stores that token
 * and opens the next screen. The list field mirrors userInfos and is refilled in place, so the
 * adapter always holds the same list object.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;
import com.vondear.rxtool.view.RxToast;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.login_activity.ForeignLabelsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.SwitchAccountAdapter;
import fenvito.zhongli.com.wook2.bean.LoginBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.RongYunBean;
import fenvito.zhongli.com.wook2.presenter.PMySetting_SwitchAccountA;
import fenvito.zhongli.com.wook2.utils.SharedPreSetUtil;
import fenvito.zhongli.com.wook2.utils.SharedPreferencesUtils;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * 切换账号界面
 */
public class MySetting_SwitchAccountActivity extends XActivity<PMySetting_SwitchAccountA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rec_switch_account)
    SwipeRecyclerView recSwitchAccount;
    /**
     * Id of the account that was logged in when the screen opened; it is the id whose registration
     * is cleared before a switch.
     */
    private String useId;
    /**
     * Saved accounts as read from SharedPreSetUtil; swipe-delete edits this list and then persists
     * it.
     */
    private List<SharedPreSetUtil.UserName> userInfos;
    private SwitchAccountAdapter accountAdapter;
    /**
     * Backing list handed to the adapter; it is refilled with clear plus addAll and never
     * replaced, so notifyDataSetChanged sees the new rows.
     */
    private List<SharedPreSetUtil.UserName> list=new ArrayList<>();
    /**
     * Both flags are read in initData, before getLoginResult clears SharedPref, so they can be
     * written back afterwards.
     */
    private boolean isShowFirst,isFirstRepari;
    /**
     * Read from SharedPreferencesUtils rather than SharedPref, so it is still available after
     * getLoginResult's clear; it is sent as "uroryaId".
     */
    private String registrationID;
    /**
     * Kept from the login response so getRongyun can pass them to ForeignLabelsActivity.
     */
    private String realName;
    private String phone;
    private String password;

    /**
     * Returning from the add-account screen triggers onRestart, which reloads the saved accounts.
     */
    @OnClick({ R.id.back, R.id.line_add_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                Router.pop(context);
                break;
            case R.id.line_add_account:
                Router.newIntent(context).to(MySetting_AddAccountActivity.class).launch();
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This is re-read on every resume; an account switch replaces it with the chosen account's
        // password, which getLoginResult writes under "password" after the clear.
        password =SharedPref.getInstance().getString("password", "");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing keys read as false, so a flag that was never set stays unset after a switch.
        isShowFirst = SharedPref.getInstance().getBoolean("isShowFirst",false);
        isFirstRepari = SharedPref.getInstance().getBoolean("isFirstRepari",false);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false).statusBarView(findViewById(getViewId())).init();
         useId = SharedPref.getInstance().getString("useId","");
        registrationID = SharedPreferencesUtils.getString(MySetting_SwitchAccountActivity.this, "registrationID", "");
        userInfos = SharedPreSetUtil.getInstance(MySetting_SwitchAccountActivity.this).getUserInfos();
        // Clearing first keeps a repeated initData from duplicating rows.
        list.clear();
        if (userInfos.size()>0){
            list.addAll(userInfos);
        }
        title.setText("账号管理");
        recSwitchAccount.setSwipeMenuCreator(mSwipeMenuCreator);
        recSwitchAccount.setOnItemMenuClickListener(mItemMenuClickListener);
        recSwitchAccount.setLayoutManager(new LinearLayoutManager(MySetting_SwitchAccountActivity.this));
        accountAdapter = new SwitchAccountAdapter(MySetting_SwitchAccountActivity.this, list);
        recSwitchAccount.setAdapter(accountAdapter);

        // The position indexes list, which holds the same entries as the adapter's rows.
        accountAdapter.setOnItemClickListener(new SwitchAccountAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The clear request and the login request are both sent at once; nothing here
                // waits for the first to finish.
                getP().getRegistrationIDClear(useId);
                final Map<String, String> map = new HashMap<>();
                map.put("loginName", list.get(position).getPhone());
                map.put("password", list.get(position).getPassword());
                // Kept in the field because the login response does not carry the password, and
                // getLoginResult stores this value.
                password = list.get(position).getPassword();
                map.put("uroryaId", registrationID);
                getP().getLogin(map);
            }
        });


    }

    /**
     * Builds one right-side item with the slide_delete image, which the menu listener sees as
     * menuPosition 0.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = LinearLayout.LayoutParams.WRAP_CONTENT;
            int height = LinearLayout.LayoutParams.WRAP_CONTENT;
            SwipeMenuItem openItem = new SwipeMenuItem(MySetting_SwitchAccountActivity.this)
                    .setBackground(R.mipmap.slide_delete)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(openItem);
        }
    };
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu closes before the direction check, so it closes even for menus this
            // listener ignores.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // 只处理右侧菜单
            if (direction != -1) {
                return;
            }
            switch (menuPosition) {
                case 0:
                    // The row is removed from userInfos and the shorter list is persisted with
                    // deleteUser. Reading it back from storage keeps the shown rows equal to what
                    // was saved.
                    userInfos.remove(position);
                    SharedPreSetUtil.getInstance(MySetting_SwitchAccountActivity.this).deleteUser(userInfos);
                    userInfos = SharedPreSetUtil.getInstance(MySetting_SwitchAccountActivity.this).getUserInfos();

                    list.clear();
                    list.addAll(userInfos);
                    accountAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_mysetting_switchaccount;
    }

    @Override
    public PMySetting_SwitchAccountA  newP() {
        return new PMySetting_SwitchAccountA();
    }

    public void getRegistrationIDClear(MyBeans myBeans){

    }
    /**
     * Unlike initData, this keeps the existing adapter and only refills list and notifies it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        userInfos = SharedPreSetUtil.getInstance(MySetting_SwitchAccountActivity.this).getUserInfos();
        list.clear();
        if (userInfos.size()>0){
            list.addAll(userInfos);
        }
        accountAdapter.notifyDataSetChanged();
    }
    /**
     * Presenter callback for the login that a row tap sends; a failure only shows a warning and
     * leaves the stored session as it was.
     */
    public void getLoginResult(LoginBean loginBean) {
        if (loginBean.isSuccess()){
            // Removes every SharedPref key of the old session; only flags that were true are put
            // back.
            SharedPref.getInstance().clear();
            if (isShowFirst){
                SharedPref.getInstance().putBoolean("isShowFirst",true);
            }
            if (isFirstRepari){
                SharedPref.getInstance().putBoolean("isFirstRepari",true);
            }
            // Ends the old user's RongIM session before getRongyun fetches a token for the new
            // one.
            RongIM.getInstance().logout();
            String uid = loginBean.getData().getUid();
            String userName = loginBean.getData().getUserName();
            realName = loginBean.getData().getRealName();
            phone = loginBean.getData().getPhone();
            String message = loginBean.getData().getMessage();
            String userType = loginBean.getData().getUserType();
            String userUrl = loginBean.getData().getUserUrl();
            SharedPref.getInstance().putString("useId", uid);
            SharedPref.getInstance().putString("useName", userName);
            // Writes the password taken from the tapped row, not a value from the response.
            SharedPref.getInstance().putString("password", password);
            SharedPref.getInstance().putString("realName", realName);
            SharedPref.getInstance().putString("message", message);
            SharedPref.getInstance().putString("userType", userType);
            SharedPref.getInstance().putString("userUrl", userUrl);
            SharedPref.getInstance().putString("phone", phone);
            // The server login token is stored under "Logintoken", separate from the RongIM token
            // that getRongyun stores under "token".
            SharedPref.getInstance().putString("Logintoken",loginBean.getData().getToken());
            // Passes the new uid, name and avatar URL to the presenter, which replies through
            // getRongyun.
            getP().getRongyun(uid, userName, userUrl);
        }else {
            RxToast.warning("账号密码不正确，请重新输入");
        }
    }

    /**
     * 获取融云
     * @param rongYunBean
     */
    public void getRongyun(RongYunBean rongYunBean){
        // The token is stored before the code is checked, so it is saved even when the code is not
        // "0".
        String token = rongYunBean.getData().getToken();
        SharedPref.getInstance().putString("token", token);
        if (rongYunBean.getCode().equals("0")) {
            // userType was just written by getLoginResult. Type "0" goes to ForeignLabelsActivity
            // with phone and realName. Any other type, and any code other than "0", opens
            // MainActivity at index 0 with a success toast.
            if (SharedPref.getInstance().getString("userType", "").equals("0")) {
                Router.newIntent(context).putString("phone", phone).putString("realName", realName)
                        .to(ForeignLabelsActivity.class).launch();
            } else {
                Router.newIntent(context).putInt("index", 0).to(MainActivity.class).launch();
                Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
            }
        } else {
            Router.newIntent(context).putInt("index", 0).to(MainActivity.class).launch();
            Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
        }
    }
}
