/*
 * Robolectric tests of registration, login, logout, WeChat login and the forgotten password, run
 * against the test server. The screens are driven through their views. Stored state is then
 * checked in SharedPref (useId, phone, token) and on the server (store(), callServer). SMS codes
 * are read from the server with lastSmsCode. codeSentTo wraps a server path to capture the code a
 * request carries, and restores the path afterwards.
 */
package fenvito.zhongli.com.wook2.home;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.ForgetPasswordActivity;
import fenvito.zhongli.com.wook2.acitivity.LoginActivity;
import fenvito.zhongli.com.wook2.acitivity.Registered_SuccessfullyActivity;
import fenvito.zhongli.com.wook2.acitivity.login_activity.BindingPhoneActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MySettingActivity;
import fenvito.zhongli.com.wook2.acitivity.login_activity.ForeignLabelsActivity;
import fenvito.zhongli.com.wook2.acitivity.login_activity.ForeignLabels_RangeActivity;
import fenvito.zhongli.com.wook2.fragment.LoginFragment;
import fenvito.zhongli.com.wook2.fragment.RegisterFragment;
import fenvito.zhongli.com.wook2.net.Api;
import fenvito.zhongli.com.wook2.wxapi.WXEntryActivity;
import stubserver.Handler;

/**
 * Registering with phone and SMS code then choosing labels, logging in with phone and
 * password and logging out, WeChat login with phone binding, and the forgotten password; with the
 * checks they rest on (empty fields, wrong code, wrong password).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Casts the view to EditText, so an id that is missing or not an EditText fails the test at
     * once.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Fills the login page and taps login. */
    private static void submitLogin(LoginFragment page, String phone, String password) {
        // The fragment must already have its view; the helper fills both fields before tapping
        // login.
        type(page.getView(), R.id.login_phone, phone);
        type(page.getView(), R.id.login_password, password);
        click(page.getView().findViewById(R.id.login_btn));
    }

    /** Runs the steps; answers the "code" that the last request to the stand-in's path carried. */
    private static String codeSentTo(String path, Runnable steps) {
        // Keeps the latest "code" seen; if the path is never requested, the result is null.
        AtomicReference<String> code = new AtomicReference<>();
        // A one-slot array lets the lambda call the previous handler, which is known only after
        // route returns. A local variable could not be assigned after the lambda captures it.
        Handler[] endpoint = new Handler[1];
        // route installs the recording wrapper and returns the previous handler. The wrapper
        // records the code and then delegates, so the server still answers as before.
        endpoint[0] = route(path, req -> {
            code.set(req.param("code"));
            return endpoint[0].handle(req);
        });
        try {
            steps.run();
        } finally {
            // The original handler goes back even if the steps throw, so later requests to this
            // path are no longer recorded.
            route(path, endpoint[0]);
        }
        return code.get();
    }

    @Test
    public void registerThenLogInThenChooseLabels() throws Exception {
        TestServer.url();
        // Agreeing to the privacy terms first is needed; without it login stops at the agreement
        // toast, as logInNeedsTheAgreementAndBothFields shows.
        agreeToPrivacyTerms();
        String phone = newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewPager pager = login.findViewById(R.id.vp_warehouse);
        // Item 1 of the login pager is the register page, and item 0 is login.
        pager.setCurrentItem(1);
        RegisterFragment register = findFragment(login, RegisterFragment.class);
        View page = register.getView();

        type(page, R.id.register_phone, phone);
        click(page.findViewById(R.id.forget_code));
        // duanCode is private, so it is read by reflection. It starts as "", and a non-empty value
        // means the code request was answered.
        java.lang.reflect.Field sent = RegisterFragment.class.getDeclaredField("duanCode");
        sent.setAccessible(true);
        waitFor(() -> {
            try {
                return !"".equals(sent.get(register));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // The code typed is the last one the server sent to this phone.
        type(page, R.id.register_code, TestServer.server().lastSmsCode(phone));
        type(page, R.id.register_pas, "abc123");
        type(page, R.id.register_pasAgain, "abc123");
        // The registration carries the code, for the server to check.
        assertEquals(TestServer.server().lastSmsCode(phone), codeSentTo("/user/register", () -> {
            click(page.findViewById(R.id.register));
            waitFor(() -> "注册成功".equals(latestToast()));
        }));
        // After "注册成功" the pager returns to the login page, item 0.
        waitFor(() -> pager.getCurrentItem() == 0);

        // The new account logs in and, having no labels yet, is led to choose them.
        submitLogin(findFragment(login, LoginFragment.class), phone, "abc123");
        Intent next = waitForStart(login);
        assertEquals(ForeignLabelsActivity.class.getName(), screenName(next));
        // useId is stored at login, before any label is chosen.
        assertFalse(SharedPref.getInstance().getString("useId", "").isEmpty());

        ForeignLabelsActivity labels = openScreen(next);
        click(labels.findViewById(R.id.foreignLabels_next));
        // Tapping next without an identity gives the toast and starts nothing.
        assertEquals("请先选择你的身份~", latestToast());
        click(labels.findViewById(R.id.user));
        click(labels.findViewById(R.id.foreignLabels_next));
        next = waitForStart(labels);
        assertEquals(ForeignLabels_RangeActivity.class.getName(), screenName(next));
        ForeignLabels_RangeActivity range = openScreen(next);
        // idleFor(500) lets the range screen's pending work run before next is tapped.
        idleFor(500);
        click(range.findViewById(R.id.foreignLabelsRange_next));
        assertEquals(Registered_SuccessfullyActivity.class.getName(), screenName(waitForStart(range)));
        // The server's user record is checked directly: ifLabel must be "1" once labels are
        // chosen.
        assertEquals("1", store().findOne("user", "phone", phone).get("ifLabel"));
    }

    @Test
    public void theSmsGatewaySendsACode() {
        TestServer.url();
        String phone = newPhone();
        // blockingFirst waits on the request, so the check runs after the server answered.
        assertTrue(Api.getRequestService().getDuanXinCodeData(params("phone", phone)).blockingFirst().isSuccess());
        assertNotNull(TestServer.server().lastSmsCode(phone));
    }

    @Test
    public void registerChecksItsFields() {
        TestServer.url();
        String phone = newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = findFragment(login, RegisterFragment.class).getView();

        // The toasts come in field order. An empty phone comes first. The all-digit "123456" is
        // rejected as 密码格式不对, while "abc123" passes.
        click(page.findViewById(R.id.register));
        assertEquals("手机号不能为空", latestToast());
        type(page, R.id.register_phone, phone);
        type(page, R.id.register_code, "123456");
        type(page, R.id.register_pas, "123456");
        click(page.findViewById(R.id.register));
        assertEquals("密码格式不对", latestToast());
        type(page, R.id.register_pas, "abc123");
        type(page, R.id.register_pasAgain, "abc123");
        click(page.findViewById(R.id.register));
        // No code was sent, so any typed code is wrong and nothing is registered.
        assertEquals("短信内验证码错误", latestToast());
        // Logging in with the same phone and password fails on the server, which shows no account
        // was created.
        assertFalse(callServer("user/login", params("loginName", phone, "password", "abc123")).get("success").getAsBoolean());
    }

    @Test
    public void logInWithPhoneAndPassword() {
        TestServer.url();
        agreeToPrivacyTerms();
        String phone = newPhone();
        // The test later logs in with "123456", so this account's password is "123456". With
        // labels chosen, login leads to MainActivity, not ForeignLabelsActivity as in the register
        // test.
        String uid = newAccount(phone);
        chooseLabels(uid);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment page = findFragment(login, LoginFragment.class);

        // A wrong password shows the toast and leaves useId empty.
        submitLogin(page, phone, "wrong1");
        waitFor(() -> "账号密码不正确，请重新输入".equals(latestToast()));
        assertEquals("", SharedPref.getInstance().getString("useId", ""));

        submitLogin(page, phone, "123456");
        Intent next = waitForStart(login);
        assertEquals(MainActivity.class.getName(), screenName(next));
        assertEquals(uid, SharedPref.getInstance().getString("useId", ""));
        assertEquals(phone, SharedPref.getInstance().getString("phone", ""));
        assertFalse(SharedPref.getInstance().getString("token", "").isEmpty());

        // Logging out from the settings clears the stored user and goes back to the home tab.
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        click(settings.findViewById(R.id.setting_exit));
        assertEquals(MainActivity.class.getName(), screenName(waitForStart(settings)));
        assertEquals("", SharedPref.getInstance().getString("useId", ""));
    }

    @Test
    public void logInNeedsTheAgreementAndBothFields() {
        TestServer.url();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment page = findFragment(login, LoginFragment.class);
        submitLogin(page, "13800000000", "123456");
        // The agreement is checked before the fields, so even filled fields get only the agreement
        // toast.
        assertEquals("请同意用户隐私协议", latestToast());
        click(login.findViewById(R.id.line_xieyi));
        submitLogin(page, "", "123456");
        assertEquals("手机号不能为空", latestToast());
        submitLogin(page, "13800000000", "");
        assertEquals("密码不能为空", latestToast());
    }

    @Test
    public void aFailedLogInRequestIsShown() {
        TestServer.url();
        agreeToPrivacyTerms();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login request gets an error answer, and the toast must carry "503".
        withNetworkError("/user/login", () -> {
            submitLogin(findFragment(login, LoginFragment.class), newPhone(), "abc123");
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
    }

    @Test
    public void weChatLoginLeadsToPhoneBinding() {
        TestServer.url();
        agreeToPrivacyTerms();
        String phone = newPhone();
        String uid = newAccount(phone);
        chooseLabels(uid);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // WeChat answers the authorisation with a code.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-" + phone;
        resp.errCode = 0;
        // onResp is called directly with errCode 0 and the code; the WeChat screen must then
        // finish.
        entry.onResp(resp);
        assertTrue(entry.isFinishing());

        // An unbound WeChat user is sent to bind a phone.
        Intent next = waitForStart(login);
        assertEquals(BindingPhoneActivity.class.getName(), screenName(next));
        assertNotNull(next.getStringExtra("openid"));
        BindingPhoneActivity binding = openScreen(next);
        type(binding.getWindow().getDecorView(), R.id.edt_phone, phone);
        // The code already on record for this phone is kept, so the wait below ends only once the
        // bind screen's request has sent a new one.
        String registered = TestServer.server().lastSmsCode(phone);
        click(binding.findViewById(R.id.btn_forget_code));
        waitFor(() -> !registered.equals(TestServer.server().lastSmsCode(phone)));
        idleFor(200);
        // The code is typed and bind tapped again until the toast is no longer 验证码错误; the screen
        // may only accept the new code once its own request has returned.
        waitFor(() -> {
            type(binding.getWindow().getDecorView(), R.id.edt_code, TestServer.server().lastSmsCode(phone));
            click(binding.findViewById(R.id.btn_phone_binding));
            return !"验证码错误".equals(latestToast());
        });
        Intent home = waitForStart(binding);
        assertEquals(MainActivity.class.getName(), screenName(home));
        assertEquals(uid, SharedPref.getInstance().getString("useId", ""));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        TestServer.url();
        agreeToPrivacyTerms();
        String phone = newPhone();
        newAccount(phone);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(findFragment(login, LoginFragment.class).getView().findViewById(R.id.login_forget));
        // started is used rather than waitForStart: the forgotten-password screen is started right
        // on the tap.
        Intent next = started(login);
        assertEquals(ForgetPasswordActivity.class.getName(), screenName(next));

        ForgetPasswordActivity forget = openScreen(next);
        View root = forget.getWindow().getDecorView();
        click(forget.findViewById(R.id.forgetPas_login));
        // Submitting with no phone shows the phone toast first.
        assertEquals("手机号不能为空", latestToast());
        type(root, R.id.forgetPas_phone, phone);
        // The registration code is kept so that the wait ends only on the code this screen
        // requested.
        String registered = TestServer.server().lastSmsCode(phone);
        click(forget.findViewById(R.id.forget_code));
        waitFor(() -> !registered.equals(TestServer.server().lastSmsCode(phone)));
        type(root, R.id.forgetPas_newPas, "new123");
        type(root, R.id.forgetPas_newPasAgain, "new123");
        // The reset carries the code, for the server to check.
        assertEquals(TestServer.server().lastSmsCode(phone), codeSentTo("/user/updatePass", () -> {
            // The code is typed and submitted again until the toast is no longer 短信验证码错误, as in
            // the WeChat binding test.
            waitFor(() -> {
                type(root, R.id.forgetPas_safety, TestServer.server().lastSmsCode(phone));
                click(forget.findViewById(R.id.forgetPas_login));
                return !"短信验证码错误".equals(latestToast());
            });
            waitFor(forget::isFinishing);
        }));
        // The server accepts the new password, so the reset reached it.
        assertTrue(callServer("user/login", params("loginName", phone, "password", "new123")).get("success").getAsBoolean());
    }

    @Test
    public void aCodeSentToOnePhoneDoesNotResetAnotherPhonesPassword() throws Exception {
        TestServer.url();
        String phone = newPhone();
        String other = newPhone();
        newAccount(phone);
        newAccount(other);
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        View root = forget.getWindow().getDecorView();
        type(root, R.id.forgetPas_phone, phone);
        click(forget.findViewById(R.id.forget_code));
        // The same reflection as in the register test waits until the screen holds the code it
        // received for the first phone.
        java.lang.reflect.Field sent = ForgetPasswordActivity.class.getDeclaredField("duanCode");
        sent.setAccessible(true);
        waitFor(() -> {
            try {
                return !"".equals(sent.get(forget));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        // The phone is changed after the code came; that code does not reset the other account.
        type(root, R.id.forgetPas_phone, other);
        type(root, R.id.forgetPas_safety, TestServer.server().lastSmsCode(phone));
        type(root, R.id.forgetPas_newPas, "new123");
        type(root, R.id.forgetPas_newPasAgain, "new123");
        click(forget.findViewById(R.id.forgetPas_login));
        // letAnswersArrive lets any request answers arrive, then the other account's stored
        // password must still be "123456", its starting one.
        letAnswersArrive();
        assertEquals("123456", store().findOne("user", "phone", other).get("password"));
        assertEquals("短信验证码错误", latestToast());
    }
}
