/*
 * Shows the user's balance and locked balance and runs the top-up and withdrawal flows through a
 * set of popups. On every resume it asks the presenter for real-name status, whether a payment
 * password exists, and the balance. The presenter answers through the public get… callbacks, which
 * store ifReal, data, balance and lockBalance for the click handlers to check later. A top-up goes
 * from the amount popup to the payment-method popup, then getPay, then payV2, which runs the
 * Alipay SDK off the main thread and reports through mHandler. A withdrawal goes from the amount
 * and account popup to the password popup, then getIsPayPass, then getPayWithdraw, and ends on the
 * record detail screen.
 */
package fenvito.zhongli.com.wook2.acitivity.balance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.alipay.sdk.app.PayTask;
import com.gyf.barlibrary.ImmersionBar;

import java.util.Map;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.MoneyListActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.UpdatePaymentPwdActivity;
import fenvito.zhongli.com.wook2.bean.mybean.BalanceBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.PayBean;
import fenvito.zhongli.com.wook2.bean.mybean.pay.AuthResult;
import fenvito.zhongli.com.wook2.bean.mybean.pay.PayResult;
import fenvito.zhongli.com.wook2.presenter.balance.PBalanceA;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.paydialog.PwdEditText;
import fenvito.zhongli.com.wook2.utils.pop.BalanceTopUpPop;
import fenvito.zhongli.com.wook2.utils.pop.PayPassPop;
import fenvito.zhongli.com.wook2.utils.pop.PayPop;

/**
 * 余额
 */

public class BalanceActivity extends XActivity<PBalanceA> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_balance_price)
    TextView tvBalancePrice;
    @BindView(R.id.img_balance_issue)
    ImageView imgBlanceIssue;
    @BindView(R.id.tv_lock_balance)
    TextView tvLockBalance;
    @BindView(R.id.tv_balance_record)
    TextView tvBalanceRecord;
    /**
     * Re-read from SharedPref on every resume, with "" when nothing is stored, and passed to every
     * presenter request.
     */
    private String useId;
    /**
     * Server string that stays null until the first successful balance reply. It is compared with
     * "0.0" for the info icon, parsed to cap withdrawals, and passed on to MoneyListActivity.
     */
    private String lockBalance;
    private String balance;
    private PayPop payPop;
    /**
     * Payment-password flag from getIsPayPassExist: "0" means none is set and "1" means one
     * exists. While it is still null, the click handlers open the amount popup, but confirm
     * matches neither branch and does nothing.
     */
    private String data;
    /**
     * Menu popup for the record button, built once in initpopmenu. It is separate from
     * popupWindow, which is rebuilt on each info-icon click.
     */
    private PopupWindow popupWindows;
    /**
     * Status line shared by both modes: it shows the service fee while topping up, and it is
     * revealed when a withdrawal exceeds the available balance.
     */
    private TextView tv_topup_state;
    /**
     * These three hold the withdrawal between the amount popup and the password check, so
     * getIsPayPass can submit them once the server accepts the password.
     */
    private String name_withdraw;
    private String account_withdraw;
    private double price_withdraw;
    /**
     * Two-percent fee set by the amount watcher and added to the amount at payment. It keeps its
     * last value when the text drops to one character or fewer.
     */
    private double price_fuwufei;
    private PayPassPop payPassPop;
    /**
     * "0" blocks top-up and withdrawal with the real-name dialog; null, before the reply arrives,
     * does not block.
     */
    private String ifReal;
    private PopupWindow popupWindow;
    /**
     * Auto-dismiss timer for the info popup, replaced on each icon click and cancelled by that
     * popup's dismiss listener.
     */
    private CountDownTimer timer;
    /**
     * "1" selects top-up and "2" selects withdrawal; showTopupPop's parameter of the same name is
     * what its listeners read.
     */
    private String type;
    private static final int DECIMAL_DIGITS = 2;
    private BalanceTopUpPop balanceTopUpPop;
    /**
     * Kept so the watcher from the previous showing can be removed. The popup and its EditText are
     * reused, so without this each opening would add one more watcher.
     */
    private TextWatcher priceWatcher;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)//沉浸式状态栏，状态栏使用深色字体
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(findViewById(getViewId()))
                .init();
        title.setText("余额");
        // Must run before the record button is tapped, since that click shows popupWindows without
        // a null check.
        initpopmenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here, rather than only at creation, picks up a password set in
        // UpdatePaymentPwdActivity or a real-name change when the user returns.
        useId = SharedPref.getInstance().getString("useId", "");
        getP().getIsRealname(useId);
        getP().getIsPayPassExist(useId);
        getP().getBalance(useId);
    }

    @Override
    public PBalanceA newP() {
        return new PBalanceA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance;
    }

    @OnClick({R.id.back, R.id.tv_balance_record, R.id.img_balance_issue, R.id.tv_balance_topup, R.id.tv_balance_withdraw, R.id.look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
            case R.id.tv_balance_record:
                popupWindows.showAsDropDown(tvBalanceRecord, -30, -30);
                break;
            case R.id.tv_balance_topup:
                // Top-up and withdrawal apply the same gate order: real-name first, then payment
                // password. A "0" password flag sends the user to set one before any amount popup
                // opens.
                if (ifReal != null && ifReal.equals("0")) {
                    //未实名认证
                    Utils.initIfRealDialog(context, "需进行实名认证");
                } else {
                    if (data != null && data.equals("0")) {
                        Router.newIntent(context)
                                .putString("type", "codeUpdate")
                                .putString("setpwd", "setpwd")
                                .to(UpdatePaymentPwdActivity.class)
                                .launch();
                    } else {
                        //充值
                        type = "1";
                        showTopupPop(type);
                    }
                }

                break;
            case R.id.tv_balance_withdraw:
                if (ifReal != null && ifReal.equals("0")) {
                    //未实名认证
                    Utils.initIfRealDialog(context, "需进行实名认证");
                } else {
                    if (data != null && data.equals("0")) {
                        Router.newIntent(context)
                                .putString("type", "codeUpdate")
                                .putString("setpwd", "setpwd")
                                .to(UpdatePaymentPwdActivity.class)
                                .launch();
                    } else {
                        //提现
                        type = "2";
                        showTopupPop(type);
                    }
                }

                break;
            case R.id.img_balance_issue:
                // The timer is assigned after the popup is shown. This works because the popup's
                // dismiss listener reads the field only when dismissal happens, so it always
                // cancels the current timer.
                showPopupWindow();
                /**
                 * 创建CountDownTimer
                 *   参数 1: 倒计时总时间；
                 2: 第一个参数的间隔时间
                 */
                timer = new CountDownTimer(5000, 1000) {//1000ms 即 1s执行 onTick 方法

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        // Fires 5000 ms after start; the dismiss then triggers the listener that
                        // cancels this same timer.
                        popupWindow.dismiss();
                    }
                };
                timer.start();
                break;
            case R.id.look:
                Router.newIntent(context)
                        .putString("money", lockBalance)
                        .to(MoneyListActivity.class)
                        .launch();
                break;
        }
    }

    /**
     * On success, closes the payment-method popup and hands the response body to payV2 as the
     * order string. A failure is silently ignored.
     */
    public void getPay(PayBean payBean) {
        if (payBean.isSuccess()) {
            payPop.dismiss();
            payV2(payBean.getBody());
        }
    }

    /**
     * Only the exact text "0.0" hides the info icon. For example, "0" or "0.00" would still show
     * it, and "12.5" shows it.
     */
    public void getBalance(BalanceBean balanceBean) {
        if (balanceBean.isSuccess()) {
            lockBalance = balanceBean.getData().getLockBalance();
            balance = balanceBean.getData().getBalance();
            tvBalancePrice.setText(balance);
            if (lockBalance.equals("0.0")) {
                imgBlanceIssue.setVisibility(View.GONE);
            } else {
                imgBlanceIssue.setVisibility(View.VISIBLE);
            }
            tvLockBalance.setText(lockBalance);
        }
    }

    /**
     * On success, opens the record detail screen with the response code passed as "id". Both
     * outcomes toast the server message.
     */
    public void getPayWithdraw(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            String code = myBeans.getCode();
            Router.newIntent(context)
                    .putString("id", code)
                    .to(TradingRecordDetailsActivity.class)
                    .launch();
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断支付密码
     */
    public void getIsPayPass(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            // Closes the password popup only when the server accepts the password, then submits
            // the account, name and amount stored in confirm.
            payPassPop.dismiss();
            getP().getPayWithdraw(useId, account_withdraw, name_withdraw, price_withdraw);
        } else {
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    public void getIsPayPassExist(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            // Stored whatever its value; the two branches below take no action.
            data = myBeans.getData();
            if (myBeans.getData().equals("0")) {
                //不存在
            } else if (myBeans.getData().equals("1")) {
                //已存在
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Android calls onResume right after onRestart, so the balance is requested again there as
        // well.
        getP().getBalance(useId);
    }

    /**
     * Builds the popup once and reuses it, so every call reconfigures the shared views and
     * listeners for the given type.
     */
    private void showTopupPop(String type) {
        if (balanceTopUpPop == null) {
            balanceTopUpPop = new BalanceTopUpPop(context);
            balanceTopUpPop.setMaskViewBackColor(0x8f000000);
        }
        balanceTopUpPop.setAnimationStyle(android.R.style.Animation_Toast);
        tv_topup_state = balanceTopUpPop.tvTopupState();
        TextView title = balanceTopUpPop.tvTopupTitle();
        EditText edtPrice = balanceTopUpPop.edtPrice();
        EditText edtPayAccount = balanceTopUpPop.edtPayAccount();
        EditText edtPayName = balanceTopUpPop.edtPayName();
        // Top-up shows the title and hides the account and name fields. Withdrawal hides the title
        // and shows those fields.
        if (type.equals("1")) {
            title.setText("输入充值金额");
            title.setVisibility(View.VISIBLE);
            edtPayAccount.setVisibility(View.GONE);
            edtPayName.setVisibility(View.GONE);
            tv_topup_state.setVisibility(View.GONE);
            edtPrice.setHint("请输入充值金额");
        } else if (type.equals("2")) {
            title.setVisibility(View.GONE);
            edtPayAccount.setVisibility(View.VISIBLE);
            edtPayName.setVisibility(View.VISIBLE);
            tv_topup_state.setVisibility(View.GONE);
            edtPrice.setHint("请输入提现金额");
        }
        if (priceWatcher != null) {
            edtPrice.removeTextChangedListener(priceWatcher);
        }
        priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Worked example: for "12.345" the dot is at index 2, so 6-1-2=3 > 2, and the text
                // is cut to subSequence(0,5) = "12.34". That setText re-enters this watcher, which
                // now sees exactly two decimals and leaves the text alone.
                if (s.toString().contains(".")) { //判断小数点后是否只有两位数字
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + DECIMAL_DIGITS + 1); // 截掉小数点后多余的位数
                        edtPrice.setText(s);
                        edtPrice.setSelection(s.length());// 将光标移动到最后
                    }
                }

                // A lone "." becomes "0.", and the cursor is placed after the dot at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edtPrice.setText(s);
                    edtPrice.setSelection(2);// 将光标移动到小数点之后
                }
                // "05" is cut back to "0", while "0.5" is kept because its second character is the
                // dot.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    // 如果0开始后面不以．开始，则只保留第一个字符
                    edtPrice.setText(s.subSequence(0, 1));
                    edtPrice.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only top-up mode shows the fee. For example, "50" gives 50 × 0.02 = 1.0 after
                // Utils.roundDouble to two places, displayed as "服务费：1.0 元". A single character
                // such as "9" hides the line instead.
                if (type.equals("1")) {
                    String trim = s.toString().trim();
                    if (s.length() > 1) {//输入超过一个字符时计算服务费
                        double dot = 0.02;//百分之二的服务费
                        double roundDouble = Utils.roundDouble(Double.parseDouble(trim) * dot, 2);
                        price_fuwufei = roundDouble;
                        tv_topup_state.setText("服务费：" + roundDouble + " 元");
                        tv_topup_state.setVisibility(View.VISIBLE);
                    } else {
                        tv_topup_state.setVisibility(View.GONE);
                    }
                } else {
                    tv_topup_state.setVisibility(View.GONE);
                }
            }


        };
        edtPrice.addTextChangedListener(priceWatcher);
        balanceTopUpPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);//弹出时总是显示软键盘
        balanceTopUpPop.showCenter();
        // Registered on each showing so the callback sees this call's type and edit fields.
        balanceTopUpPop.setOnClickListener(new BalanceTopUpPop.OnClickListener() {
            @Override
            public void onClickAffirm(View view, String price, String account, String name) {
                if (type.equals("1")) {
                    //充值
                    if (!TextUtils.isEmpty(price)) {
                        // Top-up needs the password flag "1" and an amount of at least 10. The
                        // keyboard is hidden before the payment-method popup slides up.
                        if ("1".equals(data)) {
                            double dou_i = Double.parseDouble(price);
                            hideInput();
                            if (dou_i >= 10) {
                                // The payment-method popup is built once and reused. Its item
                                // listener is set again on each confirm so that it captures the
                                // current amount.
                                if (payPop == null) {
                                    payPop = new PayPop(context);
                                    payPop.setMaskViewBackColor(0x6f000000);
                                }
                                payPop.setAnimationStyle(android.R.style.Animation_Toast);
                                payPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                                payPop.showBottom();
                                payPop.setOnItemClickListener(new PayPop.OnItemClickListener() {
                                    @Override
                                    public void onItemPay(View view) {
                                        //支付宝
                                        double extra = price_fuwufei + dou_i;
                                        // Sends the entered amount plus the fee-inclusive total.
                                        // For example, "100" with a fee of 2.0 sends extra
                                        // "102.0".
                                        getP().getPay(price, useId, String.valueOf(extra));
                                    }
                                });
                            } else {
                                Toast.makeText(BalanceActivity.this, "充值金额不可小于10元", Toast.LENGTH_SHORT).show();
                            }
                        } else if ("0".equals(data)) {
                            Toast.makeText(BalanceActivity.this, "请先去更多里设置支付密码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(BalanceActivity.this, "请输入充值金额", Toast.LENGTH_SHORT).show();
                    }
                } else if (type.equals("2")) {
                    //提现
                    double total_money = balance == null ? 0 : Double.parseDouble(balance);//总余额
                    double locked_money = lockBalance == null ? 0 : Double.parseDouble(lockBalance);//已锁定

                    if (!TextUtils.isEmpty(price)) {
                        if ("1".equals(data)) {
                            double price_d = Double.parseDouble(price);
                            if (price_d <= total_money - locked_money) {
                                if (!TextUtils.isEmpty(account)) {
                                    if (!TextUtils.isEmpty(name)) {
                                        account_withdraw = account;
                                        name_withdraw = name;
                                        price_withdraw = price_d;
                                        // Closing this popup clears the amount field through its
                                        // dismiss listener, but the values have already been
                                        // copied into the withdraw fields.
                                        balanceTopUpPop.dismiss();
                                        //验证支付密码
                                        showPayPassword();
                                    } else {
                                        Toast.makeText(BalanceActivity.this, "请输入支付宝真实姓名", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(BalanceActivity.this, "请输入支付宝账号", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                tv_topup_state.setVisibility(View.VISIBLE);
                            }
                        } else if ("0".equals(data)) {
                            Toast.makeText(BalanceActivity.this, "请先去更多里设置支付密码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(BalanceActivity.this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        balanceTopUpPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {//关闭事件
                // Clearing the text also runs the watcher, which hides the status line for the
                // empty input.
                edtPrice.setText(null);
            }
        });
    }

    /**
     * Reuses one password popup. Six characters are required before the server check, whose answer
     * arrives in getIsPayPass.
     */
    public void showPayPassword() {
        if (payPassPop == null) {
            payPassPop = new PayPassPop(context);
            payPassPop.setMaskViewBackColor(0x8f000000);
        }
        payPassPop.setAnimationStyle(android.R.style.Animation_Toast);
        payPassPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        PwdEditText edt_my_pass = payPassPop.edtMyPass();
        payPassPop.showCenter();
        payPassPop.setOnClickListener(new PayPassPop.OnClickListener() {
            @Override
            public void onClickAffirm(View view, String content) {
                if (content.length() == 6) {
                    getP().getIsPayPass(useId, content);
                } else {
                    Toast.makeText(context, "请输入正确的支付密码", Toast.LENGTH_SHORT).show();
                }
            }
        });
        payPassPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {//关闭事件
                // Clears the digits so a reopened popup starts empty.
                edt_my_pass.setText(null);
            }
        });
    }

    /**
     * Message codes that mHandler uses to tell pay results from auth results.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is posted to mHandler to be handled on the main thread.
     */
    public void payV2(final String alipays) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(BalanceActivity.this);
                Map<String, String> result = alipay.payV2(alipays, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and may show
     * toasts.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Log.e("eeeeeeee", payResult + "");
                    Log.e("eeeee", resultInfo + "");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(context, "充值成功", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    authResult.getAuthCode();
                    Log.e("wwwwwwwww", resultStatus);

                    // resultStatus 为“9000”且result_code 为“200”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        TextUtils.equals(authResult.getResultCode(), "200");
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * Builds a new popup on each call. measure(0,0) uses unspecified specs to get the view's
     * natural size before it is shown.
     */
    private void showPopupWindow() {

        // 利用layoutInflater获得View
        View view = View.inflate(this, R.layout.pop_balance_issue, null);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        // 设置popWindow弹出窗体可点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // 刷新状态
        popupWindow.update();

        // 透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        view.measure(0, 0);// 通知view自己计算自己的大小
        //宽度偏移值
        int i_width = view.getMeasuredWidth() - Utils.dip2px(this, 90);
        //高度偏移值
        int i_height = view.getMeasuredHeight() - Utils.dip2px(this, 80);
        popupWindow.showAsDropDown(imgBlanceIssue, i_width, i_height);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on any dismissal, by the timer or by an outside touch, so the timer never
                // fires on a popup that is already closed.
                timer.cancel();
            }
        });
    }

    /**
     * The null check builds the menu only once. Its two reused entries are relabelled to open the
     * trading record and payment-password screens.
     */
    private void initpopmenu() {
        final View popV = getLayoutInflater().inflate(R.layout.dialog_myhomepage_case, null);
        if (popupWindows == null) {
            popupWindows = new PopupWindow(popV, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置popWindow弹出窗体可点击
            popupWindows.setFocusable(true);
            popupWindows.setOutsideTouchable(true);
            // 刷新状态
            popupWindows.update();
            // 透明背景
            popupWindows.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView tv_delete = (TextView) popV.findViewById(R.id.delete);
            TextView tv_add = (TextView) popV.findViewById(R.id.add);
            tv_delete.setText("交易记录");
            tv_add.setText("支付密码");
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.newIntent(BalanceActivity.this)
                            .to(TradingRecordActivity.class)
                            .launch();
                    popupWindows.dismiss();
                }
            });
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.newIntent(BalanceActivity.this)
                            .to(BalancePasswordActivity.class)
                            .launch();
                    popupWindows.dismiss();
                }
            });
        }
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet, and then there is no token
        // to hide the keyboard with.
        View v = this.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void getIsRealname(IsLoginLabelBean isLogin) {
        // A failed reply keeps the previous ifReal, or null on first load, which lets the top-up
        // and withdraw gates pass.
        if (isLogin.isSuccess()) {
            ifReal = isLogin.getData().getIfReal();
        }
    }
}
