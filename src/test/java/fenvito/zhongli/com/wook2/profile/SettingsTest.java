/*
 * Covers the settings screens: where each row leads and what logging out clears, the login
 * password changed with an SMS code, the identity and labels that depend on real-name state,
 * adding and switching accounts, and sending a problem or a report. Each test starts the test
 * server and logs in; results are checked in three places: screens started, local SharedPref
 * values and the server store. Where failures are tested, withNetworkError and wrong inputs come
 * first, then the valid step, so that one screen instance is used for both.
 */
package fenvito.zhongli.com.wook2.profile;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.LoginActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MySettingActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.ReportActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.ReportSuccessActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.Account_LabelActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.Account_PasswordActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.label_activity.AccountLabel_LabelActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.label_activity.AccountLabel_RangeActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.FeedBackSucceedActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.MySetting_AccountActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.MySetting_AddAccountActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.MySetting_ProblemActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.MySetting_SwitchAccountActivity;
import fenvito.zhongli.com.wook2.utils.SharedPreSetUtil;

/**
 * Settings: where each row leads and logging out; the login password changed with an SMS
 * code; the identity and the labels; adding an account; problems and reports.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void theRowsLeadOnAndLoggingOutForgetsTheUser() {
        TestServer.url();
        String me = logIn();
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        click(settings.findViewById(R.id.setting_account));
        assertEquals(MySetting_AccountActivity.class.getName(), screenName(started(settings)));
        click(settings.findViewById(R.id.setting_label));
        assertEquals(Account_LabelActivity.class.getName(), screenName(started(settings)));
        click(settings.findViewById(R.id.setting_switch));
        assertEquals(MySetting_SwitchAccountActivity.class.getName(), screenName(started(settings)));
        click(settings.findViewById(R.id.setting_problem));
        assertEquals(MySetting_ProblemActivity.class.getName(), screenName(started(settings)));

        click(settings.findViewById(R.id.setting_exit));
        // Logging out returns to the main screen.
        assertEquals(MainActivity.class.getName(), screenName(waitForStart(settings)));
        // Logging out clears the local user id and empties the user's uroryaId in the store.
        assertEquals("", SharedPref.getInstance().getString("useId", ""));
        assertEquals("", store().get("user", me).get("uroryaId"));
    }

    @Test
    public void theLoginPasswordIsChangedWithTheSmsCode() {
        TestServer.url();
        String phone = newPhone();
        String me = newAccount(phone);
        logInAs(me);
        Account_PasswordActivity a = Robolectric.buildActivity(Account_PasswordActivity.class).setup().get();
        assertEquals(phone, ((EditText) a.findViewById(R.id.accountPas_phone)).getText().toString());
        // Keeps the registration code so the wait ends only when the code button has sent a new
        // one.
        String registered = TestServer.server().lastSmsCode(phone);
        click(a.findViewById(R.id.accountPas_code));
        waitFor(() -> !registered.equals(TestServer.server().lastSmsCode(phone)));
        String code = TestServer.server().lastSmsCode(phone);

        ((EditText) a.findViewById(R.id.accountPas_safety)).setText("000000".equals(code) ? "111111" : "000000");
        ((EditText) a.findViewById(R.id.accountPas_newPas)).setText("abc12345");
        ((EditText) a.findViewById(R.id.accountPas_newPasAgain)).setText("abc12345");
        // The condition taps submit each time it is evaluated, until the server's wrong-code toast
        // shows.
        waitFor(() -> {
            click(a.findViewById(R.id.accountPas_submit));
            return "短信验证码错误".equals(latestToast());
        });
        ((EditText) a.findViewById(R.id.accountPas_safety)).setText(code);
        ((EditText) a.findViewById(R.id.accountPas_newPasAgain)).setText("abc123456");
        click(a.findViewById(R.id.accountPas_submit));
        // A mismatched confirmation is refused straight away, with no wait for the server.
        assertEquals("请确认两次密码一致", latestToast());
        ((EditText) a.findViewById(R.id.accountPas_newPasAgain)).setText("abc12345");
        click(a.findViewById(R.id.accountPas_submit));
        // The change leads to the login screen, stores the new password and clears the local user
        // id.
        assertEquals(LoginActivity.class.getName(), screenName(waitForStart(a)));
        assertEquals("abc12345", store().get("user", me).get("password"));
        assertEquals("", SharedPref.getInstance().getString("useId", ""));
    }

    @Test
    public void theIdentityIsSwitchedAndLabelsNeedARealName() {
        TestServer.url();
        String me = logIn();
        Account_LabelActivity identity = Robolectric.buildActivity(Account_LabelActivity.class).setup().get();
        // The current identity, a plain user, comes checked.
        ImageView user = identity.findViewById(R.id.user);
        // Polls until the plain-user image shows its checked picture, i.e. the current identity
        // has loaded.
        waitFor(() -> shadowOf(user.getDrawable()).getCreatedFromResId() == R.mipmap.user_checked);
        click(identity.findViewById(R.id.provider));
        click(identity.findViewById(R.id.account_label_next));
        Intent range = waitForStart(identity);
        assertEquals(AccountLabel_RangeActivity.class.getName(), screenName(range));
        // Choosing provider sends userType "2" to the range screen and stores it on the server.
        assertEquals("2", range.getStringExtra("userType"));
        assertEquals("2", store().get("user", me).get("userType"));

        click(identity.findViewById(R.id.account_label_labels));
        AccountLabel_LabelActivity labels = openScreen(started(identity));
        RecyclerView others = labels.findViewById(R.id.rec_label_uncheck);
        RecyclerView mine = labels.findViewById(R.id.rec_label_check);
        // Twenty labels are offered and none are chosen.
        waitFor(() -> itemCount(others) == 20);
        click(row(others, 0));
        // Without a real name, tapping a label only shows a dialog and moves nothing.
        assertNotNull(latestDialog());
        assertEquals(0, itemCount(mine));

        // With real-name set in the store, a fresh labels screen is built and left to load its
        // answers before any tap.
        store().set("user", me, "ifReal", "1");
        AccountLabel_LabelActivity real = Robolectric.buildActivity(AccountLabel_LabelActivity.class).setup().get();
        RecyclerView others2 = real.findViewById(R.id.rec_label_uncheck);
        RecyclerView mine2 = real.findViewById(R.id.rec_label_check);
        waitFor(() -> itemCount(others2) == 20);
        letAnswersArrive();
        click(row(others2, 0));
        // Tapping moves a label from the offered list to mine (19 and 1), and tapping it there
        // moves it back.
        waitFor(() -> itemCount(mine2) == 1 && itemCount(others2) == 19);
        click(row(mine2, 0));
        waitFor(() -> itemCount(mine2) == 0);
    }

    @Test
    public void anAccountIsAddedOnlyWithItsPassword() {
        TestServer.url();
        String phone = newPhone();
        String other = newAccount(phone);
        logIn();
        MySetting_AddAccountActivity add = Robolectric.buildActivity(MySetting_AddAccountActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.addAccount_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.addAccount_password)).setText("654321");
        click(add.findViewById(R.id.addAccount_submit));
        // A wrong password is refused by the server with a toast; the account with 123456 is then
        // added.
        waitFor(() -> "账号密码不正确，请重新输入".equals(latestToast()));
        ((EditText) add.findViewById(R.id.addAccount_password)).setText("123456");
        click(add.findViewById(R.id.addAccount_submit));
        waitFor(add::isFinishing);
        boolean saved = false;
        for (SharedPreSetUtil.UserName u : SharedPreSetUtil.getInstance(RuntimeEnvironment.getApplication()).getUserInfos()) {
            // Sets saved if any stored entry has both the added uid and its phone.
            saved |= other.equals(u.getUid()) && phone.equals(u.getPhone());
        }
        assertTrue(saved);
    }

    @Test
    public void aProblemAndAReportAreSent() {
        TestServer.url();
        String other = newAccount();
        String me = logIn();
        MySetting_ProblemActivity problem = Robolectric.buildActivity(MySetting_ProblemActivity.class).setup().get();
        click(problem.findViewById(R.id.tv_problem_submit));
        // An empty problem is refused with a toast before sending.
        assertEquals("请输入您遇到的问题", latestToast());
        ((EditText) problem.findViewById(R.id.edt_problem)).setText("发布二手时图片上传很慢");
        click(problem.findViewById(R.id.tv_problem_submit));
        assertEquals(FeedBackSucceedActivity.class.getName(), screenName(waitForStart(problem)));
        // One feedback row is stored for me.
        assertEquals(1, store().query("feedback", r -> me.equals(r.get("uid"))).size());

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                new Intent().putExtra("targetId", other)).setup().get();
        ((EditText) report.findViewById(R.id.edt_report_desc)).setText("多次发送广告");
        click(report.findViewById(R.id.tv_report_submit));
        assertEquals("请选择举报原因", latestToast());
        // The second reason is chosen; the stored report's theme is 广告骚扰.
        click(((RadioGroup) report.findViewById(R.id.rg_report_theme)).getChildAt(1));
        click(report.findViewById(R.id.tv_report_submit));
        assertEquals(ReportSuccessActivity.class.getName(), screenName(waitForStart(report)));
        assertEquals("广告骚扰", store().query("report", r -> me.equals(r.get("uid"))).get(0).get("theme"));
    }

    @Test
    public void aPictureWhoseDeleteFailedStaysInTheReport() throws Exception {
        TestServer.url();
        String other = newAccount();
        String me = logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                new Intent().putExtra("targetId", other)).setup().get();
        RecyclerView pictures = report.findViewById(R.id.rec_report_img);
        click(row(pictures, 0).findViewById(R.id.img_share));
        ShadowActivity.IntentForResult picker = shadowOf(report).getNextStartedActivityForResult();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File picture = File.createTempFile("proof", ".jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // Each file's last byte is its loop index, so the two pictures have different
                // contents.
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) i});
            }
            picked.add(new LocalMedia(picture.getPath(), picture.getPath()));
        }
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("com.luck.picture.lib.result", picked));
        // Two picked pictures plus the picker entry make three rows.
        waitFor(() -> itemCount(pictures) == 3);

        // The first picture's delete meets a network error and it stays; the second one's goes through.
        withNetworkError("/qiniu/delete", () -> {
            click(row(pictures, 0).findViewById(R.id.rel_share_delete));
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
        // After the failed delete, row 1's delete succeeds and the list drops to two.
        click(row(pictures, 1).findViewById(R.id.rel_share_delete));
        waitFor(() -> itemCount(pictures) == 2);

        click(((RadioGroup) report.findViewById(R.id.rg_report_theme)).getChildAt(0));
        ((EditText) report.findViewById(R.id.edt_report_desc)).setText("发送低俗图片");
        // Clears the picker launch so the next started screen read is the success screen.
        shadowOf(report).clearNextStartedActivities();
        click(report.findViewById(R.id.tv_report_submit));
        assertEquals(ReportSuccessActivity.class.getName(), screenName(waitForStart(report)));
        String image = String.valueOf(store().query("report", r -> me.equals(r.get("uid"))).get(0).get("image"));
        // The stored image path's last segment must still name a file on the server, since that
        // picture's delete failed.
        assertNotNull(image, TestServer.server().file(image.substring(image.lastIndexOf('/') + 1)));
    }

    @Test
    public void switchingAccountsStoresTheChosenAccountsPassword() {
        TestServer.url();
        String phone = newPhone();
        callServer("user/sendCode", params("phone", phone));
        // Registers the other account with the SMS code and password abc789, then reads its uid
        // from the store.
        callServer("user/register", params("phone", phone, "code", TestServer.server().lastSmsCode(phone), "password", "abc789"));
        String other = String.valueOf(store().findOne("user", "phone", phone).get("uid"));
        logIn();
        MySetting_AddAccountActivity add = Robolectric.buildActivity(MySetting_AddAccountActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.addAccount_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.addAccount_password)).setText("abc789");
        click(add.findViewById(R.id.addAccount_submit));
        waitFor(add::isFinishing);

        MySetting_SwitchAccountActivity accounts = Robolectric.buildActivity(MySetting_SwitchAccountActivity.class).setup().get();
        RecyclerView list = accounts.findViewById(R.id.rec_switch_account);
        // Finds the row whose name matches the added account and taps it.
        click(row(list, rowPosition(list, R.id.tv_account_name, userName(other))));
        waitFor(() -> other.equals(SharedPref.getInstance().getString("useId", "")));
        // Switching stores the chosen account's id and its password, abc789, in SharedPref.
        assertEquals("abc789", SharedPref.getInstance().getString("password", ""));
    }
}
