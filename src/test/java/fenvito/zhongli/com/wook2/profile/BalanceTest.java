/*
 * Drives the balance screens through Robolectric against a local test server whose store is seeded
 * and read back directly. The first test moves from setting a pay password with an SMS code,
 * through a withdrawal limited by the frozen amount, to the trading records and the frozen list,
 * so each step depends on the store state left by the one before. The second test starts an Alipay
 * top-up and checks that nothing is credited. Both tests wait on the screen's first answers
 * through answered, which reads private fields by reflection, before tapping anything.
 */
package fenvito.zhongli.com.wook2.profile;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.balance.BalanceActivity;
import fenvito.zhongli.com.wook2.acitivity.balance.TradingRecordActivity;
import fenvito.zhongli.com.wook2.acitivity.balance.TradingRecordDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.MoneyListActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.UpdatePaymentPwdActivity;
import stubserver.Store;

/**
 * The balance: the pay password set with an SMS code, a withdrawal checked against the free
 * balance and the pay password, the trading records with a record's details, and the frozen funds.
 * A top-up paid with Alipay: no payment completes here, so it ends unpaid and nothing is
 * credited.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    @Test
    public void payPasswordWithdrawalRecordsAndFrozenFunds() {
        TestServer.url();
        String phone = newPhone();
        String me = newAccount(phone);
        logInAs(me);
        // Marks the account as real-name verified in the store before any screen loads.
        store().set("user", me, "ifReal", "1");
        // Seeds one income of 100 and, below, one frozen sum of 30, so the screen should show
        // 100.0 in total and 30.0 locked, leaving 70 free.
        store().insert("transaction", Store.row("uid", me, "type", "3", "money", "100", "theme", "维修订单收入"));
        store().insert("freeze", Store.row("uid", me, "money", "30", "type", "1", "orderId", "",
                "freezeView", Store.row("money", "30", "theme", "舞台搭建", "num", "2", "nums", "1")));

        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        TextView total = balance.findViewById(R.id.tv_balance_price);
        // The total is read after loading, so the test polls until it shows the seeded 100.
        waitFor(() -> "100.0".equals(total.getText().toString()));
        answered(balance);
        assertEquals("30.0", ((TextView) balance.findViewById(R.id.tv_lock_balance)).getText().toString());

        // Without a pay password, withdrawing first asks to set one, with an SMS code.
        click(balance.findViewById(R.id.tv_balance_withdraw));
        // The account has no pay password yet, so withdrawing leads to the password screen instead
        // of the withdrawal form.
        Intent set = started(balance);
        assertEquals(UpdatePaymentPwdActivity.class.getName(), screenName(set));
        UpdatePaymentPwdActivity pwd = openScreen(set);
        ((EditText) pwd.findViewById(R.id.phone)).setText(phone);
        // Keeps the code sent at registration, so the wait below ends only once the code button
        // has made the server issue a new one.
        String registered = TestServer.server().lastSmsCode(phone);
        click(pwd.findViewById(R.id.time_code));
        waitFor(() -> !registered.equals(TestServer.server().lastSmsCode(phone)));
        ((EditText) pwd.findViewById(R.id.new_pwd)).setText("123456");
        ((EditText) pwd.findViewById(R.id.new_pwd_again)).setText("123456");
        ((EditText) pwd.findViewById(R.id.code)).setText(TestServer.server().lastSmsCode(phone));
        // The condition itself taps update, so update is pressed again on each evaluation until
        // the screen is finishing.
        waitFor(() -> {
            click(pwd.findViewById(R.id.update));
            return pwd.isFinishing();
        });
        // The password is checked in the server's store, not only on screen.
        assertEquals("123456", store().get("user", me).get("payPassword"));

        // Withdrawing: only the part not frozen (70) can go; then the pay password is checked.
        BalanceActivity again = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        waitFor(() -> "100.0".equals(((TextView) again.findViewById(R.id.tv_balance_price)).getText().toString()));
        answered(again);
        click(again.findViewById(R.id.tv_balance_withdraw));
        // The withdrawal form is found under the same popup field the top-up uses.
        View form = shownPop(again, "balanceTopUpPop").getContentView();
        ((EditText) form.findViewById(R.id.edt_topup_price)).setText("80");
        ((EditText) form.findViewById(R.id.edt_pay_account)).setText(phone);
        ((EditText) form.findViewById(R.id.edt_pay_name)).setText("王小明");
        click(form.findViewById(R.id.tv_topup_affirm));
        // 80 is more than the 70 not frozen (100 − 30), so the form shows its state line instead
        // of going on.
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_topup_state).getVisibility());
        ((EditText) form.findViewById(R.id.edt_topup_price)).setText("50");
        ((EditText) form.findViewById(R.id.edt_pay_account)).setText(phone);
        ((EditText) form.findViewById(R.id.edt_pay_name)).setText("王小明");
        click(form.findViewById(R.id.tv_topup_affirm));
        // 50 fits within 70, so the form gives way to the pay password popup.
        View pass = shownPop(again, "payPassPop").getContentView();
        ((EditText) pass.findViewById(R.id.edt_my_pass)).setText("654321");
        click(pass.findViewById(R.id.tv_pay_affirm));
        // A wrong password only raises a toast; the popup stays and the right one is entered next.
        waitFor(() -> "支付密码错误".equals(latestToast()));
        ((EditText) pass.findViewById(R.id.edt_my_pass)).setText("123456");
        click(pass.findViewById(R.id.tv_pay_affirm));
        Intent detail = waitForStart(again);
        assertEquals(TradingRecordDetailsActivity.class.getName(), screenName(detail));
        TradingRecordDetailsActivity record = openScreen(detail);
        TextView state = record.findViewById(R.id.tv_record_state);
        waitFor(() -> "提现成功".equals(state.getText().toString()));
        // The details show the withdrawal as a negative amount with two decimals.
        assertEquals("-50.00", ((TextView) record.findViewById(R.id.tv_record_price)).getText().toString());

        TradingRecordActivity records = Robolectric.buildActivity(TradingRecordActivity.class).setup().get();
        RecyclerView rows = records.findViewById(R.id.rec_trading_record);
        TextView income = records.findViewById(R.id.income);
        // Two records: the seeded income of 100 and the withdrawal of 50, which the next lines
        // read as the income and expenditure totals.
        waitFor(() -> itemCount(rows) == 2 && income.getText().length() > 0);
        assertEquals("￥100.00", income.getText().toString());
        assertEquals("￥50.00", ((TextView) records.findViewById(R.id.expenditure)).getText().toString());

        // The frozen entry on the earlier balance screen passes the locked total as an extra, and
        // its list holds the one seeded freeze row.
        click(again.findViewById(R.id.look));
        Intent frozen = started(again);
        assertEquals(MoneyListActivity.class.getName(), screenName(frozen));
        assertEquals("30.0", frozen.getStringExtra("money"));
        MoneyListActivity money = openScreen(frozen);
        RecyclerView list = money.findViewById(R.id.recycleview);
        waitFor(() -> itemCount(list) == 1);
    }

    @Test
    public void anAlipayTopUpEndsUnpaidAndCreditsNothing() {
        TestServer.url();
        String me = logIn();
        store().set("user", me, "ifReal", "1");
        // Sets the pay password through the server before the screen opens, so the account already
        // has one.
        callServer("transactionRecords/updatePayPassword", params("uid", me, "payPassword", "123456"));
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        waitFor(() -> "0.0".equals(((TextView) balance.findViewById(R.id.tv_balance_price)).getText().toString()));
        answered(balance);

        click(balance.findViewById(R.id.tv_balance_topup));
        View form = shownPop(balance, "balanceTopUpPop").getContentView();
        ((EditText) form.findViewById(R.id.edt_topup_price)).setText("5");
        click(form.findViewById(R.id.tv_topup_affirm));
        // 5 is under the minimum of 10 and is refused with a toast before any order exists.
        assertEquals("充值金额不可小于10元", latestToast());
        ((EditText) form.findViewById(R.id.edt_topup_price)).setText("100");
        click(form.findViewById(R.id.tv_topup_affirm));
        // Picks the Alipay line in the payment popup, which makes the app create the top-up order
        // on the server.
        click(shownPop(balance, "payPop").getContentView().findViewById(R.id.line_pay));

        waitFor(() -> !store().find("topUp", "uid", me).isEmpty());
        Map<String, Object> order = store().find("topUp", "uid", me).get(0);
        assertEquals("100", order.get("payMoney"));
        // The stored amount differs from the 100 paid; the test pins it at 102.0.
        assertEquals("102.0", order.get("amount"));
        // Keeps the looper running for 3 s, so any late payment answer would have time to arrive
        // before status and credit are checked.
        idleForRealTime(3000);
        // Status stays "0" and no transaction row is written for the user.
        assertEquals("0", store().find("topUp", "uid", me).get(0).get("status"));
        assertNotEquals("充值成功", latestToast());
        List<Map<String, Object>> credited = store().find("transaction", "uid", me);
        assertTrue(credited.isEmpty());
    }

    /** Waits for the screen's first answers: the real-name state and whether a pay password exists. */
    private static void answered(BalanceActivity a) {
        // Both fields start out null and are set once their answers arrive, so non-null means each
        // answer is in.
        waitFor(() -> field(a, "ifReal") != null && field(a, "data") != null);
    }

    /**
     * Reads a private field declared on the object's own runtime class; a field declared only on a
     * superclass is not found and fails the test with an AssertionError.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Keeps the main looper idling for this long in real time, so late answers would arrive. */
    private static void idleForRealTime(long millis) {
        // Works on wall-clock time, not Robolectric's clock: every 20 ms it runs all due
        // main-looper tasks, about 150 rounds for 3000 ms.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait and fails the test.
                throw new AssertionError(e);
            }
        }
    }
}
