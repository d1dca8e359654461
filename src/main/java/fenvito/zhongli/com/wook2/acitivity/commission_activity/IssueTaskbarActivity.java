/*
 * Lets a user compose and submit a task, either a new one or an edit of an existing task whose
 * values arrive as intent extras. The int field type picks the form's mode: 1 shows name,
 * description and image rows, and 0 shows a row filled from ContentSelectActivity with a fixed
 * demand text. Images are picked with PictureSelector and uploaded one by one through the
 * presenter, and their returned keys collect in picturesList. Start and end times come from two
 * chained pickers that fill paired display and request strings. A separate top-up flow adds a 2%
 * fee, asks the presenter for a payment order, and hands it to the Alipay PayTask on a worker
 * thread, whose result comes back through mHandler.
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
import fenvito.zhongli.com.wook2.presenter.commission.PIssueTaskbarA;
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
 * Every server request goes through getP(), whose type is fixed by the PIssueTaskbarA parameter.
 * The public methods that take a response bean react to the outcomes of those requests by
 * toasting, updating the image list or leaving the screen.
 */
public class IssueTaskbarActivity extends XActivity<PIssueTaskbarA> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_taskbar_select)
    TextView tvTaskbarSelect;
    @BindView(R.id.edt_taskbar_num)
    EditText edtTaskbarNum;
    @BindView(R.id.edt_taskbar_name)
    EditText edtTaskbarName;
    @BindView(R.id.edt_taskbar_price)
    EditText edtTaskbarPrice;
    @BindView(R.id.tv_taskbar_type)
    TextView tvTaskbarType;
    @BindView(R.id.line_taskbar_name)
    LinearLayout lineTaskbarName;
    @BindView(R.id.line_taskbar_select)
    LinearLayout lineTaskbarSelect;
    @BindView(R.id.line_taskbar_img)
    LinearLayout lineTaskbarImg;
    @BindView(R.id.tv_taskbar_time)
    TextView tvTaskbarTime;
    @BindView(R.id.edt_taskbar_demand)
    EditText edtTaskbarDemand;
    @BindView(R.id.rec_taskbar_img)
    RecyclerView recTaskbarImg;
    @BindView(R.id.edt_taskbar_desc)
    EditText edtTaskbarDesc;

    /**
     * Built once in initDialog and reused, so its bid/issue selection styling persists between
     * openings.
     */
    private Bidding_DemandDialog bidding_demandDialog;
    /**
     * timeStart/timeEnd hold the "MM月dd号HH:00" display form and timealls/timeAllE the "yyyy-MM-dd
     * HH" form sent with the request. id and type1 come from the content picker or the edit
     * extras, and ids is the task id used only for updates. state is non-empty only in edit mode.
     */
    private String useId,timeStart,timeEnd,timealls,timeAllE,type1,state,id,names,ids;
    /**
     * i remembers the list position of the image whose delete request is in flight, so
     * getDeletePicture knows which entry to drop.
     */
    private int type,i; //0 列表平台 1 自定义列表
    /**
     * Both pickers are rebuilt on each opening, and each one's confirm or cancel opens the other.
     */
    private TimePickerView pvCustomLunar, pvCustomTime;
    private PayPop payPop;
    /**
     * Last computed top-up fee, read when the payment option is tapped and added to the typed
     * amount.
     */
    private double price_fuwufei;

    /**
     * Holds server keys of uploaded images in display order. The submit path joins them with
     * commas, and edit mode refills them by splitting the same format.
     */
    private List<String> picturesList = new ArrayList<>();
    private ShareImageAdapter adapter;
    /**
     * Upper bound on images; showAlbum asks the picker only for the slots still free.
     */
    private int maxSelectNum = 9;
    List<LocalMedia> selectList = new ArrayList<>();
    //图片名前缀
    private String imageHost = "cdn.example/";
    /**
     * Sets up the screen, then switches it to edit mode if the launching intent carries a
     * non-empty "state" extra. The dialog is prepared last so it exists before any click can reach
     * it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //沉浸式导航栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        //软键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The empty default is passed straight to Integer.parseInt at submit time, so a stored
        // numeric id is a precondition for submitting.
        useId = SharedPref.getInstance().getString("useId", "");

        // A new task starts in custom mode (1), so submit validates the name and description
        // fields unless the dialog changes type.
        type=1;
        //加载控件
        title.setText("任务发布");
        // Five thumbnails per row in a vertical grid.
        GridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recTaskbarImg.setLayoutManager(manager);
        // onAddPicClickListener is a field initializer, so it already exists at construction time,
        // before initData hands it to the adapter.
        adapter = new ShareImageAdapter(this, onAddPicClickListener);
        adapter.setList(picturesList);
        adapter.setSelectMax(maxSelectNum);
        recTaskbarImg.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int positionforclick, View v) {

            }

            //删除图片
            @Override
            public void onItemDeleteClick(int position, View v) {
                    // Only one delete can be tracked at a time: a second tap before the first
                    // reply arrives overwrites i.
                    i = position;
                    // The server is given the stored key at that position, not the index.
                    getP().getDeletePicture(picturesList.get(position));
            }
        });

        Intent intent = getIntent();
        state = intent.getStringExtra("state");

        // Edit mode fills the form from extras. The type dialog stays locked (see the
        // tv_taskbar_type case), so the mode passed in cannot change here.
        if (!TextUtils.isEmpty(state)){
            type = intent.getIntExtra("type",0);
            ids = intent.getStringExtra("ids");
            String name = intent.getStringExtra("name");
            String num = intent.getStringExtra("num");
            String price = intent.getStringExtra("price");

            String ask = intent.getStringExtra("ask");
            // Seeding the request-form times lets an edited task pass the time checks without
            // reopening the pickers.
            timealls = intent.getStringExtra("stime");
            timeAllE = intent.getStringExtra("etime");
            String desc = intent.getStringExtra("desc");
            String image = intent.getStringExtra("image");
            // orderId lands in the same field a later content-picker result overwrites, so the
            // last of the two wins.
            id = intent.getStringExtra("orderId");
            type1 = intent.getStringExtra("type1");
            edtTaskbarNum.setText(num);
            edtTaskbarPrice.setText(price);
            edtTaskbarDemand.setText(ask);
            // Shows the raw request strings joined by "-", unlike the picker path, which shows the
            // shorter display strings.
            tvTaskbarTime.setText(timealls+"-"+timeAllE);
            // List mode hides the name and image rows and locks the demand field to a fixed text,
            // so the user cannot edit it.
            if (type==0){
                lineTaskbarName.setVisibility(View.GONE);
                lineTaskbarSelect.setVisibility(View.VISIBLE);
                lineTaskbarImg.setVisibility(View.GONE);

                tvTaskbarSelect.setText(name);
                tvTaskbarType.setText("选择已有列表");
                edtTaskbarDemand.setText("微信");
                edtTaskbarDemand.setFocusable(false);
                edtTaskbarDemand.setFocusableInTouchMode(false);
            }else if (type==1){
                edtTaskbarName.setText(name);
                edtTaskbarDesc.setText(desc);
                // A comma-separated key string such as "a.jpg,b.jpg" becomes two list entries. An
                // empty or null string leaves the list empty.
                if (RxDataTool.isNullString(image) == false){
                    String[] split = image.split(",");
                    for (int i = 0; i < split.length; i++) {
                        picturesList.add(split[i]);
                    }
                    adapter.notifyDataSetChanged();
                }
                lineTaskbarName.setVisibility(View.VISIBLE);
                lineTaskbarSelect.setVisibility(View.GONE);
                lineTaskbarImg.setVisibility(View.VISIBLE);
                tvTaskbarType.setText("自定义任务");
                edtTaskbarDemand.setFocusable(true);
                edtTaskbarDemand.setFocusableInTouchMode(true);
            }
        }


        // Creates the type dialog only if it is still null.
        initDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_taskbar;
    }

    @Override
    public PIssueTaskbarA newP() {
        return new PIssueTaskbarA();
    }

    /**
     * One handler for all clickable views; the submit branch validates in order and returns at the
     * first missing value after showing a toast.
     */
    @OnClick({R.id.back, R.id.tv_taskbar_issue, R.id.tv_taskbar_select, R.id.tv_taskbar_type, R.id.tv_taskbar_time, R.id.tv_taskbar_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
            case R.id.tv_taskbar_balance:    // 余额充值
                showPayPop();
                break;
            case R.id.tv_taskbar_time:    // 发布时间
                hideSoftKeyboard(this);
                initTimePicker();
                // initTimePicker builds a fresh picker just before it is shown, so it opens at the
                // current time rather than the previous choice.
                pvCustomLunar.show();

                break;
            case R.id.tv_taskbar_type:      // 发布类型
                hideSoftKeyboard(this);
                // New tasks only; in edit mode the tap does nothing.
                if (TextUtils.isEmpty(state)){
                    bidding_demandDialog.show();
                }
                break;
            case R.id.tv_taskbar_select:      // 选择列表
                // Request code 1 pairs with the result code 2 check in onActivityResult.
                startActivityForResult(new Intent(IssueTaskbarActivity.this,ContentSelectActivity.class),1);
                break;
            case R.id.tv_taskbar_issue:      // 任务发布
                // All fields are read regardless of mode; which ones must be filled depends on
                // type below.
                String name = edtTaskbarName.getText().toString(); //名称
                String num = edtTaskbarNum.getText().toString();//人数
                String price = edtTaskbarPrice.getText().toString();//价格
                String demand = edtTaskbarDemand.getText().toString();//获取要求
                String desc  = edtTaskbarDesc.getText().toString(); //格式要求
                String ask = tvTaskbarSelect.getText().toString(); // 任务内容

                // Custom mode (1) requires a name and list mode (0) requires the selected content
                // text. Both modes then require count, commission and demand, custom mode also a
                // description, and both need start and end times.
                if (type == 1){
                   if (TextUtils.isEmpty(name)){
                       Toast.makeText(context,"请输入任务名称",Toast.LENGTH_SHORT).show();
                       return;
                   }
                }else if (type == 0){
                    if (TextUtils.isEmpty(ask)){
                        Toast.makeText(context,"请选择内容",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (TextUtils.isEmpty(num)){
                    Toast.makeText(context,"请输入任务人数",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(price)){
                    Toast.makeText(context,"请输入佣金",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(demand)){
                    Toast.makeText(context,"请输入发送要求",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (type == 1){
                    if (TextUtils.isEmpty(desc)){
                        Toast.makeText(context,"请输入格式要求",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Checks the request-form fields set by the pickers or edit extras, not the text
                // shown in tvTaskbarTime.
                if (TextUtils.isEmpty(timealls)){
                    Toast.makeText(context,"请选择开始时间",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(timeAllE)){
                    Toast.makeText(context,"请选择结束时间",Toast.LENGTH_SHORT).show();
                    return;
                }
                // In edit mode (state set) the same fields update the task opened, ids, and status
                // 0 runs it again, instead of issuing a second task.
                if (type == 1 && !TextUtils.isEmpty(state)) {
                    // ids, useId and num must hold decimal integers for these parseInt calls. The
                    // image keys are joined as, for example, ["a","b"] → "a,b". This matches the
                    // split used when the edit extras are loaded.
                    getP().getTaskUpdate(Integer.parseInt(ids), Integer.parseInt(useId), 0, type, name, "", 10, Integer.parseInt(num), price, demand, desc, StringUtil.join(picturesList,","), timealls, timeAllE,"", 0);
                }else if (type == 0 && !TextUtils.isEmpty(state)){
                    // List-mode edits send the selected name and id plus type1 parsed as an int,
                    // with empty description and image arguments.
                    getP().getTaskUpdate(Integer.parseInt(ids), Integer.parseInt(useId), 0, type, ask,id, Integer.parseInt(type1), Integer.parseInt(num), price, demand,"","", timealls, timeAllE,"", 0);
                }else if (type == 1) {
                    // New tasks use the same argument layout minus the leading task id and the
                    // trailing 0.
                    getP().getTaskIssue(Integer.parseInt(useId), 0, type, name, "", 10, Integer.parseInt(num), price, demand, desc, StringUtil.join(picturesList,","), timealls, timeAllE,"");
                }else if (type == 0){
                    getP().getTaskIssue(Integer.parseInt(useId), 0, type, ask,id, Integer.parseInt(type1), Integer.parseInt(num), price, demand,"","", timealls, timeAllE,"");

                }
                break;

            default:
                break;
        }
    }
    /**
     * 隐藏软键盘
     * activity 传一个activity就行了
     */
    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to use and no keyboard to close, so
        // nothing is done.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     *任务发布请求
     *  MyBeans
     */
    public void getTaskIssue(MyBeans myBeans) {
        // On success this screen is closed and the success screen opens with type "3", state "1"
        // and the id the server returned. On failure the message is shown and the form stays for
        // correction.
        if (myBeans.isSuccess()) {
            Toast.makeText(context,myBeans.getMsg(),Toast.LENGTH_SHORT).show();
            Router.pop(this);
            Router.newIntent(context)
                    .putString("type","3")
                    .putString("id",myBeans.getData())
                    .putString("state","1")
                    .to(IssueSucceedActivity.class)
                    .launch();
        } else {
            Toast.makeText(context,myBeans.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }


    /**
     *修改任务判断请求
     *  MyBeans
     */
    public void getTaskUpdate(MyBeans myBeans) {
        // Same outcome handling as getTaskIssue, so edits and new tasks end on the same success
        // screen.
        if (myBeans.isSuccess()) {
            Toast.makeText(context,myBeans.getMsg(),Toast.LENGTH_SHORT).show();
            Router.pop(this);
            Router.newIntent(context)
                    .putString("type","3")
                    .putString("id",myBeans.getData())
                    .putString("state","1")
                    .to(IssueSucceedActivity.class)
                    .launch();
        } else {
            Toast.makeText(context,myBeans.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     *上传图片请求
     */
    public void getUploadPicturesData(UploadPicturesBean bean) {
        // Called once per uploaded image. A batch therefore grows the list in the order the
        // replies arrive, not the order selected.
        String key = bean.getData();
        picturesList.add(key);
        adapter.notifyDataSetChanged();
    }

    /**
     *删除图片请求
     *  MyBeans
     */
    public void getDeletePicture(MyBeans bean) {
        // The entry at i is dropped only when the server confirms. On failure the thumbnail stays.
        if (bean.isSuccess()){
            picturesList.remove(i);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     *支付
     */
    public void getPay(PayBean bean) {
        // On success the method picker closes and the returned order string goes to payV2. A
        // failed response leaves the popup open.
        if (bean.isSuccess()) {
            payPop.dismiss();
            payV2(bean.getBody());
        }
    }


    /**
     * Tags on the Message telling handleMessage which kind of result map it carries.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * PayTask.payV2 blocks until the payment UI finishes, so it runs on its own thread and hands
     * the result map to mHandler rather than touching views directly.
     */
    public void payV2(final String alipays) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(IssueTaskbarActivity.this);
                //调起支付宝支付页面
                Map<String, String> result = alipay.payV2(alipays, true); //alipays  为服务端获取的“支付信息字符串
                // The result map travels in obj and is cast back to Map in handleMessage.
                Message msg = new Message();

                msg.what = SDK_PAY_FLAG;//提交的小标记
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during construction on the main thread, so the no-argument Handler binds to the main
     * looper and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:  //支付标记
                    // PayResult wraps the raw map so the status and result strings can be read by
                    // name.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    Log.e("eeeeeeee",""+payResult);
                    Log.e("eeeee",""+resultInfo);
                    // 判断resultStatus 为9000则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //该笔订单支付成功

                    } else { //判断resultStatus 为非9000则代表可能支付失败
                        // 该笔订单支付失败
                    }
                    break;

                case SDK_AUTH_FLAG:
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus1 = authResult.getResultStatus();
                    String targetId = authResult.getAuthCode();
                    //判断resultStatus 为“9000”且result_code为200则代表授权成功，具体状态码代表含义可参考授权接口文档
                    Log.e("wwwwwwwww",resultStatus1);
                    if (TextUtils.equals(resultStatus1, "9000")) {

                        if (TextUtils.equals(authResult.getResultCode(), "200")) {

                        } else {
                            // 其他状态值则为授权失败

                        }
                    } else {
                        // 其他状态值则为授权失败
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 充值功能
     */
    private BalanceTopUpPop balanceTopUpPop;
    /**
     * The popup is created once and reused. Each call resets which of its views are visible and
     * shows it centered.
     */
    private void showPayPop() {
        if (balanceTopUpPop == null){
            balanceTopUpPop = new BalanceTopUpPop(context);
            balanceTopUpPop.setMaskViewBackColor(0x8f000000);
        }
        balanceTopUpPop.setAnimationStyle(android.R.style.Animation_Toast);

        TextView title = balanceTopUpPop.tvTopupTitle();
        EditText edt_price = balanceTopUpPop.edtPrice();
        EditText addcount = balanceTopUpPop.edtPayAccount();
        TextView tv_topup_state = balanceTopUpPop.tvTopupState();
        EditText edt_pay_name = balanceTopUpPop.edtPayName();

        // Hides the account and name inputs, leaving only the amount. The state view is reused
        // below to show the computed fee.
        title.setText("输入充值金额");
        title.setVisibility(View.VISIBLE);
        addcount.setVisibility(View.GONE);
        edt_pay_name.setVisibility(View.GONE);
        tv_topup_state.setVisibility(View.GONE);

        edt_price.setHint("请输入充值金额");
        //防止输入两位小数以外的点

        edt_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims to two decimals. "12.345" has its dot at index 2, and 6−1−2 = 3 > 2, so it
                // is cut to subSequence(0, 5) = "12.34" with the cursor moved to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        edt_price.setText(s);
                        edt_price.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after it. setText re-enters this
                // watcher, but the corrected text no longer matches, so it does not loop.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edt_price.setText(s);
                    edt_price.setSelection(2);
                }

                // Blocks leading zeros before digits: "05" is reset to "0" with the cursor at 1,
                // while "0.5" passes because its second character is the dot.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edt_price.setText(s.subSequence(0, 1));
                        edt_price.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For two or more characters the fee is the amount × 0.02, passed to
                // Utils.roundDouble with 2: "100" gives 2.0. A single character hides the fee and
                // leaves price_fuwufei unchanged, but such an amount can never pass the ≥10 check.
                String price = s.toString().trim(); //获取金额
                if (s.length() > 1) {
                    Double prices = Utils.roundDouble(Double.parseDouble(price) * 0.02, 2);

                    price_fuwufei = prices;
                    tv_topup_state.setText("服务费：" + prices.toString() + " 元");
                    tv_topup_state.setVisibility(View.VISIBLE);
                } else {
                    tv_topup_state.setVisibility(View.GONE);
                }
            }
        });




        balanceTopUpPop.showCenter();
        balanceTopUpPop.setOnClickListener(new BalanceTopUpPop.OnClickListener() {

            @Override
            public void onClickAffirm(View v, String price, String account, String address) {
                // An empty amount only toasts. Amounts under 10 are refused, and anything from 10
                // up opens the payment method popup, which is also created once.
                if (!TextUtils.isEmpty(price)){
                    double pr = Double.parseDouble(price);
                    if (pr>=10){
                        if (payPop == null) {
                            payPop = new PayPop(context);
                            payPop.setMaskViewBackColor(0x6f000000);
                        }
                        payPop.setAnimationStyle(android.R.style.Animation_Toast);
                        payPop.showBottom();
                        payPop.setOnItemClickListener(new PayPop.OnItemClickListener() {
                            @Override
                            public void onItemPay(View view) {
                                // Adds the fee read at tap time to the amount, so 100 + 2.0 sends
                                // "102.0", alongside the raw amount text and useId.
                                double total_price = price_fuwufei + pr;
                                getP().getPay(price,useId,String.valueOf(total_price));
                            }
                        });
                    }else {
                        Toast.makeText(IssueTaskbarActivity.this,"充值金额不可小于10元",Toast.LENGTH_SHORT).show();
                    }
                }else {

                    Toast.makeText(IssueTaskbarActivity.this,"请输入充值金额",Toast.LENGTH_SHORT).show();
                }

            }


        });
    }

    /**
     * Handles two callers: the content picker (request 1, result 2) and the image picker
     * (CHOOSE_REQUEST with RESULT_OK).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the chosen content's name, id and type. type1 stays a String here and is parsed
        // as an int on submit.
        if (requestCode == 1 && resultCode == 2){
            names = data.getStringExtra("name");
            id = data.getStringExtra("id");
            type1 = data.getStringExtra("type");
            tvTaskbarSelect.setText(names);
        }

        if (resultCode == RESULT_OK){
            switch (requestCode){

                case PictureConfig.CHOOSE_REQUEST: //添加图片返回
                    List<LocalMedia> imageList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i <imageList.size() ; i++) {

                        // Uses the compressed file, which exists because showAlbum enables
                        // compress(true).
                        String imagePath = imageList.get(i).getCompressPath();
                        File file = new File(imagePath);
                        RequestBody requestBody =RequestBody.create(MediaType.parse("multipart/from-data"),file);
                        // Each image becomes its own multipart part named "file", sent in a
                        // separate request.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file",file.getName(),requestBody);
                        // The loading indicator is shown once per image in the batch.
                        ViewUtil.showLoading(context,true);


                        // The upload name is imageHost + useId + loop index + six random
                        // characters, for example "cdn.example/" + "42" + "0" + "k3x9ab". The
                        // loop's local i shadows the field, so delete tracking is untouched.
                        String useId = SharedPref.getInstance().getString("useId", "");
                        //获取图片名字
                        getP().getUploadPicturesData(part,imageHost+useId+i+getRandomString(6));
                    }

                    break;

            }
        }
    }
    //选择图片的方法
    private void showAlbum(){
        // Allows only the remaining slots: with 3 images already uploaded, at most 6 more can be
        // picked. forResult uses the same request code that onActivityResult matches.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum - picturesList.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .glideOverride(56,56)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    //空间选择权限监听
    private ShareImageAdapter.onAddPicClickListener onAddPicClickListener = new ShareImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Asks for storage write permission on each add tap. requestEach emits one Permission
            // per requested name, so accept runs once here: granted opens the gallery, and
            // anything else only toasts.
            RxPermissions rxPermissions = new RxPermissions(context);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted){ //同意

                                showAlbum();
                            }else {

                                Toast.makeText(context,"拒绝",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }


    };

    /**
     * Used by the top-up amount watcher to cap digits after the dot.
     */
    private static final int DECIMAL_DIGITS = 2;//小数的位数
    /**
     * The bid and issue labels only set type and restyle themselves. The layout for the chosen
     * type is applied when confirm is tapped.
     */
    private void initDialog() {
        if (bidding_demandDialog == null){
            bidding_demandDialog = new Bidding_DemandDialog(context);
            TextView cancel = bidding_demandDialog.getCancel();
            TextView confirm = bidding_demandDialog.getConfirm();
            TextView bid = bidding_demandDialog.getBid();
            TextView issue = bidding_demandDialog.getIssue();
            bid.setText("自定义任务");
            issue.setText("选择已有列表");

            //取消
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bidding_demandDialog.dismiss();

                }
            });

            //确定
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Custom mode clears the demand text and makes it editable again. List mode
                    // restores the fixed demand text and locks it, matching the list-mode edit
                    // setup in initData.
                    if (type == 1){
                        lineTaskbarName.setVisibility(View.VISIBLE);
                        lineTaskbarSelect.setVisibility(View.GONE);
                        lineTaskbarImg.setVisibility(View.VISIBLE);

                        tvTaskbarType.setText("自定义任务");
                        edtTaskbarDemand.setText("");
                        edtTaskbarDemand.setFocusable(true);
                        edtTaskbarDemand.setFocusableInTouchMode(true);



                    }else if (type == 0){
                        lineTaskbarName.setVisibility(View.GONE);
                        lineTaskbarSelect.setVisibility(View.VISIBLE);
                        lineTaskbarImg.setVisibility(View.GONE);

                        tvTaskbarType.setText("选择已有列表");
                        edtTaskbarDemand.setText("微信");
                        edtTaskbarDemand.setFocusable(false);
                        edtTaskbarDemand.setFocusableInTouchMode(false);

                    }

                    bidding_demandDialog.dismiss();
                }
            });
            bid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    type = 1;
                    bid.setTextColor(getResources().getColor(R.color.black_34));
                    bid.setTextSize(14);
                    issue.setTextColor(getResources().getColor(R.color.grey_9a));
                    issue.setTextSize(13);

                }
            });
            issue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    type = 0;
                    issue.setTextColor(getResources().getColor(R.color.black_34));
                    issue.setTextSize(14);
                    bid.setTextColor(getResources().getColor(R.color.grey_9a));
                    bid.setTextSize(13);

                }
            });
        }

    }

    /**
     * Rebuilt on every opening. The boolean array shows only month, day and hour columns, and the
     * selectable range starts at the current moment.
     */
    private void initTimePicker() {


        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // Calendar的月份是从0-11的,所以调用Calendar的set方法设置时间时,月份的范围也要是从0-11
        Calendar startDate = Calendar.getInstance();
        Calendar.getInstance().set(2019,0,1);
        Calendar endDate = Calendar.getInstance();

        endDate.set(2035,11,31);

        //时间选择器 ，自定义布局
        
        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Fires when returnData is called. It stores the start time in both the display
                // form and the hour-precision request form.
                timeStart = getTimes(date);
                timealls = getTimeALL(date);

            }
        })
                .setDate(startDate)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                        // The start_cancel view only closes the picker, while start_confirm stores
                        // the choice and moves on to the end picker.
                        TextView tv_cancel_start = (TextView) v.findViewById(R.id.start_cancel);
                        final TextView tv_submit_start = (TextView) v.findViewById(R.id.start_confirm);

                        tv_cancel_start.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();

                            }
                        });

                        // Confirm first calls returnData so onTimeSelect stores the start, then
                        // swaps to a freshly built end picker.
                        tv_submit_start.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                                initTimePickerEnd();
                                pvCustomTime.show();

                            }
                        });

                    }
                })
                .setType(new boolean[]{false, true, true, true, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)
                .setOutSideCancelable(true)
                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))
                .build();

    }

    /**
     * Builds the end-time picker the same way as the start picker, with its own layout. Its cancel
     * button returns to the start step instead of closing the flow.
     */
    private void initTimePickerEnd() {

        Calendar startDate = Calendar.getInstance();
        Calendar.getInstance().set(2019,0,1);
        Calendar endDate = Calendar.getInstance();

        endDate.set(2035,11,31);

        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                timeEnd = getTimes(date);
                timeAllE = getTimeALL(date);
            }
        })
                .setDate(startDate)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.item_time_end_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tv_date_end_cancel = v.findViewById(R.id.end_cancel);
                        final TextView tv_date_end_confirm = v.findViewById(R.id.end_confirm);
                        TextView end_time = v.findViewById(R.id.end_time);

                        tv_date_end_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel still calls returnData, so the end time shown in the
                                // wheel is stored before the start picker is rebuilt and reopened.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                initTimePicker();
                                pvCustomLunar.show();
                            }
                        });

                        tv_date_end_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                                // Only confirming the end step updates the visible range, using
                                // the display strings. The request strings were already set by the
                                // onTimeSelect callbacks.
                                tvTaskbarTime.setText(timeStart+"-"+timeEnd);
                            }
                        });
                    }
                })


                .setType(new boolean[]{false, true, true, true, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f)

                .setItemVisibleCount(3)
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))   //设置背景颜色
                .build();


    }
    /**
     * The minutes are written as the literal ":00", so any chosen minute shows as a whole hour.
     */
    private String getTimes(Date date){//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("MM月dd号HH:00");
        return format.format(date);
    }
    private String getTime(Date date){//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return format.format(date);
    }
    /**
     * Hour precision ("yyyy-MM-dd HH") is the form checked on submit and sent with the request.
     */
    private String getTimeALL(Date date){//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
        return format.format(date);
    }

    //随机名字定义
    public String getRandomString(int length){
        // nextInt(36) yields 0–35, one index for each of the 36 characters, so every position is
        // valid. The result has exactly length characters with no uniqueness guarantee.
        String str="abcdefghijklmnopqrstuvwxyz0123456789";
        Random random=new Random();
        StringBuffer sb=new StringBuffer();
        for(int i=0;i<length;i++){
            int number=random.nextInt(36);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }
}
