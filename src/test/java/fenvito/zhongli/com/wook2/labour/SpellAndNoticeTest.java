/*
 * Drives the spell-freight screens and the notice publisher under Robolectric by clicking views,
 * then checks toasts, started activities and shown text. The freight test starts on the use-car
 * pager's long-distance page. It moves through the order-time screen and the order-success screen
 * to the details screen. It then returns to the same pager's driver page. Only the notice test
 * takes TestServer.url() and logs in before building its activity.
 */
package fenvito.zhongli.com.wook2.labour;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.PublishNoticeActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.Spell_ImmediatelyDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.Spell_UseCarActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.Spell_UseCar_DriverjoinSucceedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.Spell_UseCar_Freight_OrderTimeActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.Spell_UseCar_OrderSucceedActivity;

/**
 * A long-distance freight order through its time and success screens, joining as a
 * driver; publishing a notice.
 */
@RunWith(RobolectricTestRunner.class)
public class SpellAndNoticeTest {

    @Test
    public void freightOrderNeedsATimeAndEndsInItsDetails() {
        Spell_UseCarActivity useCar = Robolectric.buildActivity(Spell_UseCarActivity.class).setup().get();
        ViewPager pages = useCar.findViewById(R.id.usecar_vp);
        // Answers are let in before the fragment list is read, so page 0 is in place when its
        // long-distance entry is clicked.
        letAnswersArrive();
        Fragment longDistance = useCar.getSupportFragmentManager().getFragments().get(0);
        click(longDistance.getView().findViewById(R.id.usecar_longdistance_tv));
        Spell_UseCar_Freight_OrderTimeActivity time = follow(useCar, Spell_UseCar_Freight_OrderTimeActivity.class);

        // Confirming before any time is picked must stop at the toast, and no activity may be
        // started.
        click(time.findViewById(R.id.ordertime_affirm));
        assertEquals("请选择用车时间", latestToast());
        assertNull(shadowOf(time).getNextStartedActivity());

        // Pressing 确定 accepts whatever the picker holds, so the exact value is unknown and only
        // its yyyy-MM-dd HH:mm shape is checked: four, two and two digits, a space, then two and
        // two digits.
        click(time.findViewById(R.id.ordertime_time));
        tapTextInLatestDialog("确定");
        String chosen = ((TextView) time.findViewById(R.id.ordertime_time)).getText().toString();
        assertTrue(chosen.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        click(time.findViewById(R.id.ordertime_affirm));
        Spell_UseCar_OrderSucceedActivity done = follow(time, Spell_UseCar_OrderSucceedActivity.class);
        click(done.findViewById(R.id.ordersucceed_details));
        Spell_ImmediatelyDetailsActivity details = follow(done, Spell_ImmediatelyDetailsActivity.class);
        // The details screen must show the exact string chosen on the time screen after the 用车时间：
        // prefix.
        assertEquals("用车时间：" + chosen, ((TextView) details.findViewById(R.id.immediately_time)).getText().toString());

        // The driver page's confirm leads to its success screen.
        pages.setCurrentItem(1);
        letAnswersArrive();
        // The driver page is fragment 1 of the pager built at the start, and useCar is still the
        // activity expected to start the success screen.
        Fragment driver = useCar.getSupportFragmentManager().getFragments().get(1);
        click(driver.getView().findViewById(R.id.usecar_driverjojn_affirm));
        follow(useCar, Spell_UseCar_DriverjoinSucceedActivity.class);
    }

    @Test
    public void noticeNeedsATitleAndIsPublished() {
        TestServer.url();
        logIn();
        PublishNoticeActivity notice = Robolectric.buildActivity(PublishNoticeActivity.class).setup().get();
        // The first publish, with both fields empty, must answer with the title prompt.
        click(notice.findViewById(R.id.publish));
        letAnswersArrive();
        assertEquals("请输入公告标题", latestToast());

        ((EditText) notice.findViewById(R.id.themeEt)).setText("停电通知");
        ((EditText) notice.findViewById(R.id.descEt)).setText("明天仓库停电一天");
        click(notice.findViewById(R.id.publish));
        // A successful publish finishes the activity, so waitFor polls isFinishing before the
        // launched intent is read; that intent must target IssueSucceedActivity with type "11".
        waitFor(notice::isFinishing);
        Intent next = launched(notice, IssueSucceedActivity.class);
        assertEquals("11", next.getStringExtra("type"));
    }
}
