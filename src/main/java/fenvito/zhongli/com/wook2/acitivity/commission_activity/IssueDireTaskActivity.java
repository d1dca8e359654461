/*
 * Lets a user publish a directed task, edit an existing one, and top up a balance. initData reads
 * the stored user id and, when the launching intent carries a state, switches to edit mode and
 * fills the form. Otherwise a dialog picks between a custom task (type 1, with name, description
 * and up to nine uploaded images) and one chosen from an existing list (type 0). The issue click
 * validates the form and hands it to the object from getP(), and the public methods taking a
 * response bean react to the results by refreshing the shared picture list or opening the success
 * screen. Times come from two chained pickers, and a recharge goes through two pop-ups and an
 * Alipay payment thread.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ViewUtil;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.RxDataTool;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.ShareImageAdapter;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.PayBean;
import fenvito.zhongli.com.wook2.bean.mybean.pay.AuthResult;
import fenvito.zhongli.com.wook2.bean.mybean.pay.PayResult;
import fenvito.zhongli.com.wook2.presenter.commission.PIssueDireTaskA;
import fenvito.zhongli.com.wook2.utils.FullyGridLayoutManager;
import fenvito.zhongli.com.wook2.utils.GlideEngine;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.main_fragment.Bidding_DemandDialog;
import fenvito.zhongli.com.wook2.utils.pop.BalanceTopUpPop;
import fenvito.zhongli.com.wook2.utils.pop.PayPop;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

/**
 * Screen for creating or editing a directed task. Mode lives in type (1 custom, 0 picked from a
 * list) and state (non-empty means edit). These two fields pick both which form rows are visible
 * and which request the issue button sends.
 */
public class IssueDireTaskActivity extends XActivity<PIssueDireTaskA> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edt_diretask_name)
    EditText edtDiretaskName;
    @BindView(R.id.edt_diretask_desc)
    EditText edtDiretaskDesc;
    @BindView(R.id.edt_diretask_num)
    EditText edtDiretaskNum;
    @BindView(R.id.edt_diretask_price)
    EditText edtDiretaskPrice;
    @BindView(R.id.tv_diretask_select)
    TextView tvDiretaskSelect;
    @BindView(R.id.rec_diretask_img)
    RecyclerView recDiretaskImg;
    @BindView(R.id.tv_diretask_type)
    TextView tvDiretaskType;
    @BindView(R.id.tv_diretask_time)
    TextView tvDiretaskTime;
    @BindView(R.id.edt_diretask_demand)
    EditText edtDiretaskDemand;
    @BindView(R.id.tv_diretask_issue)
    TextView tvDiretaskIssue;
    @BindView(R.id.line_diretask_select)
    LinearLayout lineDiretaskSelect;
    @BindView(R.id.line_diretask_img)
    LinearLayout lineDiretaskImg;
    @BindView(R.id.line_diretask_name)
    LinearLayout lineDiretaskName;
    @BindView(R.id.tv_diretask_balance)
    TextView tvDiretaskBalance;
    @BindView(R.id.tv_diretask_label)
    TextView tvDiretaskLabel;

    /**
     * Label names last returned by the label screen; only their comma-joined form is shown in
     * tvDiretaskLabel.
     */
    private ArrayList<String> label_name;
    /**
     * Created on first recharge click and reused afterwards, so later opens show the same pop-up
     * instance.
     */
    private BalanceTopUpPop balanceTopUpPop;
    /**
     * Payment-method pop-up, also created lazily on the first confirmed recharge of 10 or more and
     * then reused.
     */
    private PayPop payPop;

    /**
     * Read from SharedPref in initData with "" as fallback, then parsed as an int for every task
     * request.
     */
    private String useId;
    private Bidding_DemandDialog bidding_demandDialog;
    /**
     * 1 means custom task (name, description, images), 0 means a task picked from an existing
     * list. initData sets it to 1, edit mode overwrites it from the intent, and the dialog's two
     * options change it.
     */
    private int type;
    private ShareImageAdapter adapter;
    /**
     * Image references returned by the upload calls, in display order. The adapter shares this
     * list, so every change is followed by notifyDataSetChanged, and the list is comma-joined into
     * the request for custom tasks.
     */
    private List<String> picturesList = new ArrayList<>();
    /**
     * Upper bound on images. The gallery is opened for only the remaining slots, so with 4 images
     * present at most 5 more can be picked.
     */
    private int maxSelectNum = 9;
    /**
     * FIFO queue of images whose delete request is in flight; getDeletePicture takes from the
     * front, so responses are matched to requests by order.
     */
    private List<String> pendingDeletes = new ArrayList<>();
    private TimePickerView pvCustomLunar, pvCustomTime;
    /**
     * timeStart and timeEnd are display strings in the MM月dd号HH:00 form. timealls and timeAllE use
     * the yyyy-MM-dd HH form and are the values sent with the task.
     */
    private String timeStart, timeEnd,timealls,timeAllE;
    /**
     * ids is the task id given when editing. id and type1 describe the selected list content and
     * are set by the intent in edit mode or by the content screen's result. type1 is parsed as an
     * int for type 0 requests.
     */
    private String names, state, ids, type1,id;
    /**
     * Service fee from the last recharge amount typed with at least two characters. It is added to
     * the amount when paying, so it keeps its previous value if the amount shrinks to one
     * character.
     */
    private double price_fuwufei;

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Comma-joined ids of the chosen labels. It must be non-empty before any issue or update
     * request is sent.
     */
    private String label_id;
    private static final int DECIMAL_DIGITS = 2;// 小数的位数

    /**
     * Created with the activity, so callbacks run on the thread that built it. payV2 posts the
     * blocking payment result here from its worker thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.e("eeeeeeee", payResult + "");
                    Log.e("eeeee", resultInfo + "");
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    String resultInfo = authResult.getAuthCode();
                    Log.e("wwwwwwwww", resultStatus);

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        if (TextUtils.equals(authResult.getResultCode(), "200")) {

                        } else {
                            // 其他状态值则为授权失败

                        }
                    } else {
                        // 其他状态值则为授权失败

                    }
                    break;
                }
                default:
                    break;
            }
            // Returning false lets the Handler fall back to its own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
        });

    /**
     * Prefix for uploaded image names; onActivityResult appends the user id, the image index and
     * six random characters.
     */
    private  String imageDomain ="cdn.example/";



    @Override
    public void initData(Bundle savedInstanceState) {
        // Applies a dark status-bar font and pads the view from getViewId under the status bar.
        ImmersionBar.with(IssueDireTaskActivity.this).statusBarDarkFont(true, 0.2f).keyboardEnable(false)
                .statusBarView(findViewById(getViewId())).init();
        // ADJUST_PAN moves the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        useId = SharedPref.getInstance().getString("useId", "");
        // Default mode is a custom task; only edit mode can replace this before the user opens the
        // type dialog.
        type = 1;
        title.setText("任务发布");
        // Builds the type dialog once, before any click can show it.
        initDialog();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(IssueDireTaskActivity.this, 5, GridLayoutManager.VERTICAL, false);
        recDiretaskImg.setLayoutManager(manager);
        // The adapter gets picturesList itself, so later adds and removes on that list are what it
        // draws after each refresh.
        adapter = new ShareImageAdapter(IssueDireTaskActivity.this, onAddPicClickListener);
        adapter.setList(picturesList);
        adapter.setSelectMax(maxSelectNum);
        recDiretaskImg.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {
            @Override
            public void onItemDeleteClick(int position, View v) {
                // The path is queued before the request so getDeletePicture can tell which entry
                // the response belongs to. The thumbnail stays until the server confirms.
                pendingDeletes.add(picturesList.get(position));
                getP().getDeletePicture(picturesList.get(position));
            }

            @Override
            public void onItemClick(int position, View v) {

            }
        });

        Intent intent = getIntent();
        state = intent.getStringExtra("state");
        // Edit mode is recognised only by a non-empty state extra; without it the form starts
        // empty as a new custom task.
        if (!TextUtils.isEmpty(state)) {
            // A missing type extra reads as 0, so an edit intent without it opens in
            // list-selection layout.
            type = intent.getIntExtra("type", 0);
            ids = intent.getStringExtra("ids");
            String name = intent.getStringExtra("name");
            String num = intent.getStringExtra("num");
            String price = intent.getStringExtra("price");
            String ask = intent.getStringExtra("ask");
            timealls = intent.getStringExtra("stime");
            timeAllE = intent.getStringExtra("etime");
            String desc = intent.getStringExtra("desc");
            String image = intent.getStringExtra("image");
            id = intent.getStringExtra("orderId");
            type1 = intent.getStringExtra("type1");
            String labels = intent.getStringExtra("label");
            label_id = intent.getStringExtra("label_id");
            edtDiretaskNum.setText(num);
            edtDiretaskPrice.setText(price);
            edtDiretaskDemand.setText(ask);
            // In edit mode the field shows the server-format times (yyyy-MM-dd HH), while a fresh
            // pick shows the MM月dd号HH:00 form.
            tvDiretaskTime.setText(timealls + "-" + timeAllE);
            tvDiretaskLabel.setText(labels);
            // List-selection mode hides name and image rows, shows the chosen content, and fixes
            // the send requirement to a preset value the user cannot edit.
            if (type == 0) {
                lineDiretaskName.setVisibility(View.GONE);
                lineDiretaskSelect.setVisibility(View.VISIBLE);
                lineDiretaskImg.setVisibility(View.GONE);
                tvDiretaskSelect.setText(name);
                tvDiretaskType.setText("选择已有列表");
                edtDiretaskDemand.setText("微信");
                edtDiretaskDemand.setFocusable(false);//禁止输入
                edtDiretaskDemand.setFocusableInTouchMode(false);

            } else if (type == 1) {
                edtDiretaskName.setText(name);
                edtDiretaskDesc.setText(desc);
                // Images arrive as one comma-separated string, so "a,b" becomes two entries in
                // picturesList.
                if (!RxDataTool.isNullString(image)) {
                    String[] images = image.split(",");
                    for (int i = 0; i < images.length; i++) {
                        picturesList.add(images[i]);
                    }
                    adapter.notifyDataSetChanged();
                }
                lineDiretaskName.setVisibility(View.VISIBLE);
                lineDiretaskSelect.setVisibility(View.GONE);
                lineDiretaskImg.setVisibility(View.VISIBLE);
                tvDiretaskType.setText("自定义任务");
                edtDiretaskDemand.setFocusable(true);//允许输入
                edtDiretaskDemand.setFocusableInTouchMode(true);
            }

        }


    }


    @Override
    public PIssueDireTaskA newP() {
        return new PIssueDireTaskA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_dire_task;
    }

    /**
     * Single click handler for the bound views, dispatched by view id.
     */
    @OnClick({R.id.back, R.id.tv_diretask_time, R.id.tv_diretask_type, R.id.tv_diretask_select, R.id.tv_diretask_balance
            , R.id.tv_diretask_issue, R.id.tv_diretask_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
            case R.id.tv_diretask_time:
                hideSoftKeyboard(IssueDireTaskActivity.this);
                // The start picker is rebuilt on every open, so its range always begins at the
                // current moment.
                initTimePicker();
                pvCustomLunar.show();
                break;
            case R.id.tv_diretask_type:
                hideSoftKeyboard(IssueDireTaskActivity.this);
                // The type dialog opens only for a new task, so mode cannot be changed while
                // editing.
                if (TextUtils.isEmpty(state)) {
                    bidding_demandDialog.show();
                }
                break;
            case R.id.tv_diretask_select:
                //任务选择界面
                startActivityForResult(new Intent(IssueDireTaskActivity.this, ContentSelectActivity.class), 2);
                break;
            case R.id.tv_diretask_balance:
                showPayPop();
                break;
            case R.id.tv_diretask_issue:
                // Validation runs in this order and stops at the first failure with a toast:
                // labels, then name (type 1) or chosen content (type 0), count, commission, send
                // requirement, description (type 1), start time, end time.
                String name = edtDiretaskName.getText().toString();
                String num = edtDiretaskNum.getText().toString();
                String price = edtDiretaskPrice.getText().toString();
                String ask = edtDiretaskDemand.getText().toString();
                String desc = edtDiretaskDesc.getText().toString();
                // For type 0 this is the content name shown after selection and is sent as the
                // task title.
                String taskConect = tvDiretaskSelect.getText().toString();//任务内容
                if (TextUtils.isEmpty(label_id)) {
                    Toast.makeText(context, "请选择定向标签", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (type == 1) {
                    if (TextUtils.isEmpty(name)) {
                        Toast.makeText(context, "请输入任务名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (type == 0) {//发布任务选择任务
                    if (TextUtils.isEmpty(taskConect)) {
                        Toast.makeText(context, "请选择内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (TextUtils.isEmpty(num)) {
                    Toast.makeText(context, "请输入任务人数", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(price)) {
                    Toast.makeText(context, "请输入佣金", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(ask)) {
                    Toast.makeText(context, "请输入发送要求", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (type == 1 && TextUtils.isEmpty(desc)) {
                    Toast.makeText(context, "请输入格式要求", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(timealls)) {
                    Toast.makeText(context, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(timeAllE)) {
                    Toast.makeText(context, "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                // useId and num go through Integer.parseInt, so a non-numeric value throws
                // NumberFormatException. This includes the "" default for a missing useId.
                // In edit mode (state set) the same fields update the task opened, ids, and
                // status 0 runs it again, instead of issuing a second task.
                if (type == 1 && !TextUtils.isEmpty(state)) {
                    // Custom task update: the numeric arguments 1 and 10 and the empty string are
                    // fixed for this mode, and the images go as one comma-separated string.
                    getP().getTaskUpdate(Integer.parseInt(ids), Integer.parseInt(useId), 1, type, name, "", 10
                            , Integer.parseInt(num), price, ask, desc, StringUtil.join(picturesList, ",")
                            , timealls,timeAllE, label_id, 0);
                } else if (type == 0 && !TextUtils.isEmpty(state)) {
                    // List-based update sends the content id and its parsed type instead of
                    // description and images, which go as empty strings.
                    getP().getTaskUpdate(Integer.parseInt(ids), Integer.parseInt(useId), 1, type, taskConect, id
                            , Integer.parseInt(type1), Integer.parseInt(num), price, ask, "", ""
                            , timealls,timeAllE, label_id, 0);
                } else if (type == 1) {
                    // Same fields as the custom update but without a task id or trailing status,
                    // so a new task is created.
                    getP().getTaskIssue(Integer.parseInt(useId), 1, type, name, "", 10
                            , Integer.parseInt(num), price, ask, desc, StringUtil.join(picturesList, ",")
                            , timealls,timeAllE, label_id);
                } else if (type == 0) {
                    getP().getTaskIssue(Integer.parseInt(useId), 1, type, taskConect, id
                            , Integer.parseInt(type1), Integer.parseInt(num), price, ask, "", ""
                            , timealls,timeAllE, label_id);
                }

                break;
            case R.id.tv_diretask_label:
                // Request code 5 is answered by result code 6 in onActivityResult.
                startActivityForResult(new Intent(this, TaskLabelSelectActivity.class), 5);
                break;
        }
    }

    //隐藏软键盘
    public static void hideSoftKeyboard(Activity activity) {
        // 获取当前拥有焦点的控件
        View view = activity.getCurrentFocus();
        // 判断view是否为空,  隐藏软键盘
        if (view != null) {
            // hideSoftInputFromWindow needs a window token, which is why a focused view is
            // required.
            InputMethodManager mInputMethodManager = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //任务发包
    public void getTaskIssue(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
            // The screen is popped before launching, so back from the success screen does not
            // return to this form.
            Router.pop(this);
            Router.newIntent(context)
                    .putString("type","3")
                    .putString("id",myBeans.getData())
                    .putString("state","0")
                    .to(IssueSucceedActivity.class)
                    .launch();
        } else {
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //发包修改
    public void getTaskUpdate(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
            Router.pop(this);
            Router.newIntent(context)
                    .putString("type","3")
                    .putString("id",myBeans.getData())
                    .putString("state","0")
                    .to(IssueSucceedActivity.class)
                    .launch();

        } else {
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //上传图片
    public void getUploadPicturesData(UploadPicturesBean uploadPicturesBean) {
        String pictures = uploadPicturesBean.getData();
        picturesList.add(pictures);
        adapter.notifyDataSetChanged();
    }

    //删除图片
    public void getDeletePicture(MyBeans myBeans) {
        // With nothing queued path is null, and the removal below then matches only a null entry.
        String path = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (myBeans.isSuccess()) {
            // path is the oldest one queued when delete was tapped. The entry leaves
            // picturesList only after the server reports success, so a failed delete keeps the
            // thumbnail.
            picturesList.remove(path);
            adapter.notifyDataSetChanged();
        }
    }

    //支付宝充值
    public void getPay(PayBean payBean) {
        if(payBean.isSuccess()){
            payPop.dismiss();
            payV2(payBean.getBody());
        }
    }


    /**
     * PayTask.payV2 blocks until the Alipay flow finishes, so it runs on a new thread and its
     * result map is passed to mHandler as SDK_PAY_FLAG.
     */
    public void payV2(String payInfo) {
        final String orderInfo = payInfo;   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(IssueDireTaskActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 充值金额
     */
    private void showPayPop() {
        // The pop-up and its mask colour are set up once; later calls reuse the same instance.
        if (balanceTopUpPop == null) {
            balanceTopUpPop = new BalanceTopUpPop(IssueDireTaskActivity.this);
            // 设置背景颜色
            balanceTopUpPop
                    .setMaskViewBackColor(0x8F000000);
        }
        // 设置默认的动画
        balanceTopUpPop.setAnimationStyle(android.R.style.Animation_Toast);
        final TextView tv_topup_title = balanceTopUpPop.tvTopupTitle();
        final EditText edt_price = balanceTopUpPop.edtPrice();
        final EditText edt_pay_account = balanceTopUpPop.edtPayAccount();
        final TextView tv_topup_state = balanceTopUpPop.tvTopupState();
        final EditText edt_pay_name = balanceTopUpPop.edtPayName();
        // Reconfigures the shared recharge pop-up for amount entry only: account, name and fee
        // rows are hidden until an amount is typed.
        tv_topup_title.setText("输入充值金额");
        tv_topup_title.setVisibility(View.VISIBLE);
        edt_pay_account.setVisibility(View.GONE);
        edt_pay_name.setVisibility(View.GONE);
        tv_topup_state.setVisibility(View.GONE);
        edt_price.setHint("请输入充值金额");
        // The watcher edits the text in place, and each setText fires the watcher again with the
        // corrected value.
        edt_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int strat, int count, int brfore) {
                String temp1 = s.toString();
                if (temp1.contains(".")) {
                    int posDot = temp1.indexOf(".");
                    // Keeps at most two decimals: "12.345" has the dot at 2 and 3 digits after it,
                    // so it is cut to subSequence(0, 5), "12.34", with the caret at the end.
                    if (temp1.length() - posDot - 1 > DECIMAL_DIGITS) {
                        s = temp1.subSequence(0, posDot + DECIMAL_DIGITS+1);
                        edt_price.setText(s);
                        edt_price.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." and the caret moves after the dot.
                if (temp1.trim().substring(0).equals(".")) {
                    temp1 = "0" +temp1;
                    edt_price.setText(temp1);
                    edt_price.setSelection(2);
                }
                // A leading zero not followed by a dot is cut to the zero alone: typing "05"
                // leaves "0".
                if (temp1.startsWith("0")
                        && temp1.trim().length() > 1) {
                    if (!temp1.substring(1, 2).equals(".")) {
                        edt_price.setText(temp1.subSequence(0, 1));
                        edt_price.setSelection(1);
                        return;
                    }
                }
            }

            /**
             * 用户编辑文本框之后，回调该方法
             * @param s  编辑后的字符串
             */
            @Override
            public void afterTextChanged(Editable s) {
                String fuwu = s.toString().trim();
                // The fee is shown only from two characters on. For "100" the product is 2.0
                // before rounding by Utils.roundDouble to two places, and that result is stored in
                // price_fuwufei.
                if (s.length() > 1) {
                    Double double_fuwu = Double.parseDouble(fuwu);
                    //服务费为充值金额的2%
                    Double double1 = Utils.roundDouble(double_fuwu*0.02,2);
                    price_fuwufei = double1;
                    tv_topup_state.setText("服务费：" + double1.toString() + " 元");
                    tv_topup_state.setVisibility(View.VISIBLE);
                } else {
                    tv_topup_state.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        // The pop-up is shown before its confirm listener is set, and the listener is replaced on
        // each open.
        balanceTopUpPop.showCenter();
        balanceTopUpPop
                .setOnClickListener(new BalanceTopUpPop.OnClickListener() {
                    @Override
                    public void onClickAffirm(View contentView, final String price, String account, String name) {
                        if (!TextUtils.isEmpty(price)) {
                            final double price2 = Double.parseDouble(price);
                            // Amounts under 10 are refused with a toast and never reach the
                            // payment pop-up.
                            if (price2 >= 10) {
                                if (payPop == null) {
                                    payPop = new PayPop(IssueDireTaskActivity.this);
                                    // 设置背景颜色
                                    payPop.setMaskViewBackColor(0x6F000000);
                                }
                                // 设置默认的动画
                                payPop.setAnimationStyle(android.R.style.Animation_Toast);

                                payPop.showBottom();
                                payPop.setOnItemClickListener(new PayPop.OnItemClickListener() {
                                    @Override
                                    public void onItemPay(View v) {
                                        // The charge is the typed amount plus the last computed
                                        // fee, so 100 with a fee of 2.0 sends 102.0 as the total
                                        // while the plain amount goes separately.
                                        double doublePrices = price2 + price_fuwufei;
                                           getP().getPay(price,useId,String.valueOf(doublePrices));

                                    }
                                });

                            } else {
                                Toast.makeText(IssueDireTaskActivity.this, "充值金额不可小于10元", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(IssueDireTaskActivity.this, "请输入充值金额", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    //任务选择界面
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Content chosen on the selection screen; its name, id and type feed the type 0 request.
        if (requestCode == 2 && resultCode == 2) {
            names = data.getStringExtra("name");
            id = data.getStringExtra("id");
            type1 = data.getStringExtra("type");
            tvDiretaskSelect.setText(names);
        }
        // Label ids and names come back as parallel lists and are each stored comma-joined; the
        // local label_id shadows the field, hence this.label_id.
        if (requestCode == 5 && resultCode == 6) {
            label_name = data.getStringArrayListExtra("label_name");
            ArrayList<String> label_id = data.getStringArrayListExtra("label_id");
            this.label_id = StringUtil.join(label_id, ",");

            String labels = StringUtil.join(label_name, ",");
            tvDiretaskLabel.setText(labels);

        }

        //回调上传图片
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                String imgPath = selectList.get(i).getCompressPath();
                File imgFile = new File(imgPath);
                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/from-data"), imgFile);
                MultipartBody.Part file = MultipartBody.Part.createFormData("file", imgFile.getName(), imageBody);
                ViewUtil.showLoading(context, true);
                //获取用户id
                String useId = SharedPref.getInstance().getString("useId", "");
                //图片名称
                String imageName = imageDomain+useId+i+getRandomString(6);
                getP().getUploadPicturesData(file,imageName);
            }

        }
    }
    // 随机生成0-9 a-z的组合
    public String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(36);
            stringBuffer.append(str.charAt(number));
        }
        return stringBuffer.toString();
    }
    /**
     * Opens the gallery with camera and preview for up to the slots left under maxSelectNum; the
     * result returns to onActivityResult with CHOOSE_REQUEST.
     */
    private void showAlbum() {
        // 进入相册
        PictureSelector.create(IssueDireTaskActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .maxSelectNum(maxSelectNum - picturesList.size())// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .glideOverride(56, 56)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //添加图片
    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // requestEach emits one Permission per requested permission, so the gallery opens only
            // when write storage is granted.
            RxPermissions rxPermissions = new RxPermissions(IssueDireTaskActivity.this.context);
            rxPermissions
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                showAlbum();
                            } else {
                                Toast.makeText(IssueDireTaskActivity.this.context, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        }
    };

    /**
     * Builds the mode dialog once. Tapping either option sets type at once, and confirm then
     * applies the layout for the current type.
     */
    private void initDialog() {
        if (bidding_demandDialog == null) {
            bidding_demandDialog = new Bidding_DemandDialog(this.context);
            TextView cancel = bidding_demandDialog.getCancel();
            TextView confirm = bidding_demandDialog.getConfirm();
            final TextView bid = bidding_demandDialog.getBid();
            final TextView issue = bidding_demandDialog.getIssue();
            bid.setText("自定义任务");
            issue.setText("选择已有列表");
            // Cancel only dismisses; a type chosen by tapping an option before cancelling stays in
            // force.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bidding_demandDialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Switching to custom clears the send requirement and makes it editable again.
                    if (type == 1) {
                        lineDiretaskName.setVisibility(View.VISIBLE);
                        lineDiretaskSelect.setVisibility(View.GONE);
                        lineDiretaskImg.setVisibility(View.VISIBLE);
                        tvDiretaskType.setText("自定义任务");
                        edtDiretaskDemand.setText("");
                        edtDiretaskDemand.setFocusable(true);//允许输入
                        edtDiretaskDemand.setFocusableInTouchMode(true);
                    } else if (type == 0) {
                        lineDiretaskName.setVisibility(View.GONE);
                        lineDiretaskSelect.setVisibility(View.VISIBLE);
                        lineDiretaskImg.setVisibility(View.GONE);
                        tvDiretaskType.setText("选择已有列表");
                        edtDiretaskDemand.setText("微信");
                        edtDiretaskDemand.setFocusable(false);//禁止输入
                        edtDiretaskDemand.setFocusableInTouchMode(false);
                    }
                    bidding_demandDialog.dismiss();
                }
            });
            //自定义任务
            bid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen option is drawn darker and one size larger than the other.
                    type = 1;
                    bid.setTextColor(getResources().getColor(R.color.black_34));
                    bid.setTextSize(14);
                    issue.setTextColor(getResources().getColor(R.color.grey_9a));
                    issue.setTextSize(13);

                }
            });

            //选择已有列表
            issue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = 0;
                    issue.setTextColor(getResources().getColor(R.color.black_34));
                    issue.setTextSize(14);
                    bid.setTextColor(getResources().getColor(R.color.grey_9a));
                    bid.setTextSize(13);
                }
            });


        }
    }

    //开始选择时间
    private void initTimePicker() {
        //获取当前时间
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        //获取当前时间
        Calendar selectedDate = Calendar.getInstance();
        //开始时间
        Calendar startDate = Calendar.getInstance();
        // startDate is set but the range below uses selectedDate, so the lower bound is the
        // current moment.
        startDate.set(2019, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so (2035, 11, 31) is 31 December 2035. The wheel runs
        // from the current moment to that day, so past times cannot be chosen.
        endDate.set(2035, 11, 31);

        // 时间选择器（含自定义布局）
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores both the display form and the server form of the chosen start.
                timeStart = getTimes(date);
                timealls = getTimeALL(date);
            }
        })
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = v.findViewById(R.id.start_cancel);
                        TextView tvConfirm =  v.findViewById(R.id.start_confirm);

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheel's current value to onTimeSelect
                                // before the end picker is built and shown.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                                initTimePickerEnd();//弹出结束时间选择器
                                pvCustomTime.show();
                            }
                        });

                    }
                })
                .setType(new boolean[]{false, true, true, true, false, false})//分别对应年月日时分秒
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4)
                .setOutSideCancelable(true)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .build();


    }

    //结束选择时间
    private void initTimePickerEnd() {
        //获取当前时间
        Calendar selectedDate = Calendar.getInstance();
        //开始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 31);

        // 时间选择器（含自定义布局）
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores both forms of the chosen end.
                timeEnd = getTimes(date);
                timeAllE = getTimeALL(date);
            }
        })
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvLast =  v.findViewById(R.id.end_cancel);
                        TextView tvConfirm =  v.findViewById(R.id.end_confirm);
                        TextView tvTimeRest =  v.findViewById(R.id.end_time);

                        tvLast.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Back stores the current end value, then reopens a freshly built
                                // start picker.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                initTimePicker();
                                pvCustomLunar.show();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm stores the end and writes the range as start-end in
                                // display form.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();

                                tvDiretaskTime.setText(timeStart + "-" + timeEnd);
                            }
                        });

                    }
                })
                .setType(new boolean[]{false, true, true, true, false, false})//分别对应年月日时分秒
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .build();
    }

    /**
     * Minutes are fixed to 00 in the pattern, so hour 14 minute 37 prints as 14:00 after the month
     * and day.
     */
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("MM月dd号HH:00");
        return format.format(date);
    }
    /**
     * Full-precision formatter that also logs the chosen instant in milliseconds.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
    /**
     * Server form with the hour only, e.g. 14:37 on a day gives that date followed by " 14".
     */
    private String getTimeALL(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
        return format.format(date);
    }



}
