/*
 * Lists the users who took one task, whose id arrives as the "id" intent extra, and lets the
 * viewer act on each of them. The presenter does the network work and answers through getTaskUser,
 * getIsPayPass and getAffirmPayment. Tapping a row opens that user's page. One row action asks for
 * a six-character payment password, has it checked, and only then confirms the row with status
 * "2"; the other action confirms with status "3" after a dialog. Any successful confirmation
 * clears the list and loads it again.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.TaskGetUserAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.TaskGetUserBean;
import fenvito.zhongli.com.wook2.presenter.commission.PTaskGetUserA;
import fenvito.zhongli.com.wook2.utils.diglog.RewardMoneyDialog;
import fenvito.zhongli.com.wook2.utils.paydialog.PwdEditText;
import fenvito.zhongli.com.wook2.utils.pop.PayPassPop;

/**
 * @功能:某用户的领取任务用户页面
 */
public class TaskGetUserActivity extends XActivity<PTaskGetUserA> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.rec_task_user)
    RecyclerView recTaskUser;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_state)
    TextView tvState;

    private TaskGetUserAdapter adapter;
    private String id;
    /**
     * Rows shown by the adapter. getTaskUser fills it and getAffirmPayment empties it before each
     * reload, and each change is followed by notifyDataSetChanged.
     */
    private List<TaskGetUserBean.DataBean> dateBeans = new ArrayList<>();
    /**
     * Created on the first password request and reused for every later row; getAffirmPayment
     * dismisses it.
     */
    private PayPassPop payPassPop;
    private RewardMoneyDialog mRewardMoneyDialog;
    /**
     * Position of the row whose password was last submitted, read when the password check answers
     * in getIsPayPass.
     */
    private int index;

    @Override
    public void initData(Bundle savedInstanceState) {


        search.setVisibility(View.GONE);
        title.setText("查看领取任务用户");
        // Read once here with an empty default and captured by the password listener below as the
        // user sent along with the password.
        String useId = SharedPref.getInstance().getString("useId", "");

        // Kept in a field because getAffirmPayment reloads the same task after every successful
        // confirmation.
        id = getIntent().getStringExtra("id");
        getP().getTaskUser(id);

        adapter = new TaskGetUserAdapter(this, dateBeans);
        recTaskUser.setLayoutManager(new LinearLayoutManager(this));
        recTaskUser.setAdapter(adapter);

        adapter.setOnItemClickListener(new TaskGetUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                /**
                 * 点击查看领取用户
                 */
                int uid = dateBeans.get(position).getUid();
                // Compares the text form, so it matches only uid 1: uid 1 opens the official page,
                // while uid 42 opens MyHomePageActivity with followId "42".
                if (String.valueOf(uid).equals("1")) {
                    //官方用户
                    Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                } else {
                    //普通用户
                    Router.newIntent(context).putString("followId", String.valueOf(uid))
                            .to(MyHomePageActivity.class)
                            .launch();
                }
            }

            @Override
            public void onItemJujue(View view, final int position) {
                /**
                 * 弹出支付密码输入框
                 */

                if (payPassPop == null) {
                    payPassPop = new PayPassPop(context);
                    // The mask colour is ARGB, alpha 0x8F (143 of 255) over black, and is set only
                    // when the popup is first built.
                    payPassPop.setMaskViewBackColor(0x8F000000);
                }

                payPassPop.setAnimationStyle(android.R.style.Animation_Toast);
                payPassPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                // Held so the dismiss listener can clear what was typed.
                final PwdEditText pwdEditText = payPassPop.edtMyPass();
                payPassPop.showCenter();
                // The listener is replaced on every opening, so the position it captures is the
                // row just tapped.
                payPassPop.setOnClickListener(new PayPassPop.OnClickListener() {
                    @Override
                    public void onClickAffirm(View view, String pass) {
                        // Only the length is checked here, and the presenter call does the real
                        // check. Any other length just shows a toast.
                        if (pass.length() == 6) {

                            // Stored before the asynchronous check because its answer in
                            // getIsPayPass carries no row.
                            index = position;
                            getP().getIsPayPass(useId, pass);
                        } else {
                            Toast.makeText(context, "请输入正确的支付密码", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                //这个是消失的监听
                payPassPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clears the typed password so the reused popup opens empty next time.
                        pwdEditText.setText(null);
                    }
                });
            }

            @Override
            public void onItemQueren(View view, final int position) {
                //弹出确认对话框
                mRewardMoneyDialog = new RewardMoneyDialog(context);
                // A new dialog is built on each tap; the field points at the latest one, which
                // both button listeners dismiss.
                mRewardMoneyDialog.show();
                TextView text = mRewardMoneyDialog.getText();
                TextView cancel = mRewardMoneyDialog.getCancel();
                TextView affirm = mRewardMoneyDialog.getAffirm();
                text.setText("是否确认拒绝打赏该用户");
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRewardMoneyDialog.dismiss();
                    }
                });
                affirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRewardMoneyDialog.dismiss();
                        // Confirms with status "3" straight away, with no password step.
                        getP().getAffirmPayment(String.valueOf(dateBeans.get(position).getId()), "3");
                    }
                });


            }
        });

    }

    @Override
    public PTaskGetUserA newP() {

        return new PTaskGetUserA();
    }

    public void getTaskUser(TaskGetUserBean taskGetUserBean) {

        // A failed response changes nothing and shows no message.
        if (taskGetUserBean.isSuccess()) {
            List<TaskGetUserBean.DataBean> data = taskGetUserBean.getData();
            // An empty result shows the empty-state text; any rows hide it.
            if (data.size() == 0) {
                /**
                 * 无数据时显示提示
                 */
                tvState.setVisibility(View.VISIBLE);
            }else {
                tvState.setVisibility(View.GONE);
            }
            // Appends, so callers that reload must clear dateBeans first, as getAffirmPayment
            // does.
            dateBeans.addAll(data);
            adapter.notifyDataSetChanged();

        }

    }

    //获取密码的返回值处理
    public void getIsPayPass(MyBeans bean) {
        if (bean.isSuccess()) {
            // The password was accepted, so the row saved in index is confirmed with status "2".
            getP().getAffirmPayment(String.valueOf(dateBeans.get(index).getId()), "2");
        } else {
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    public void getAffirmPayment(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            // Only a "2" result dismisses the password popup; the "3" path never opens it.
            if (myBeans.getData().equals("2")) {
                payPassPop.dismiss();

            }
            // Cleared before reloading because getTaskUser appends; without this every row would
            // appear twice.
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            getP().getTaskUser(id);
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_get_user;
    }


    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            // Back closes this screen through Router.
            Router.pop(this);
        }
    }


}
