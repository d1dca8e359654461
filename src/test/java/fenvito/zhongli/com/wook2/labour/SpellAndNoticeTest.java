package fenvito.zhongli.com.wook2.labour;

import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.click;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.follow;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.logInAs;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.newAccount;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.settle;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
 * Jobs 6 and 7: a long-distance freight order through its time and success screens, joining as a
 * driver; publishing a notice.
 */
@RunWith(RobolectricTestRunner.class)
public class SpellAndNoticeTest {

    /** The view showing this text inside the view tree, or null. */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void freightOrderNeedsATimeAndEndsInItsDetails() {
        Spell_UseCarActivity useCar = Robolectric.buildActivity(Spell_UseCarActivity.class).setup().get();
        ViewPager pages = useCar.findViewById(R.id.usecar_vp);
        settle();
        Fragment longDistance = useCar.getSupportFragmentManager().getFragments().get(0);
        click(longDistance.getView().findViewById(R.id.usecar_longdistance_tv));
        Spell_UseCar_Freight_OrderTimeActivity time = follow(useCar, Spell_UseCar_Freight_OrderTimeActivity.class);

        click(time.findViewById(R.id.ordertime_affirm));
        assertEquals("请选择用车时间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(time).getNextStartedActivity());

        click(time.findViewById(R.id.ordertime_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        String chosen = ((TextView) time.findViewById(R.id.ordertime_time)).getText().toString();
        assertTrue(chosen.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        click(time.findViewById(R.id.ordertime_affirm));
        Spell_UseCar_OrderSucceedActivity done = follow(time, Spell_UseCar_OrderSucceedActivity.class);
        click(done.findViewById(R.id.ordersucceed_details));
        Spell_ImmediatelyDetailsActivity details = follow(done, Spell_ImmediatelyDetailsActivity.class);
        assertEquals("用车时间：" + chosen, ((TextView) details.findViewById(R.id.immediately_time)).getText().toString());

        // The driver page's confirm leads to its success screen.
        pages.setCurrentItem(1);
        settle();
        Fragment driver = useCar.getSupportFragmentManager().getFragments().get(1);
        click(driver.getView().findViewById(R.id.usecar_driverjojn_affirm));
        follow(useCar, Spell_UseCar_DriverjoinSucceedActivity.class);
    }

    @Test
    public void noticeNeedsATitleAndIsPublished() {
        TestServer.url();
        logInAs(newAccount("0"), "0");
        PublishNoticeActivity notice = Robolectric.buildActivity(PublishNoticeActivity.class).setup().get();
        click(notice.findViewById(R.id.publish));
        settle();
        assertEquals("请输入公告标题", ShadowToast.getTextOfLatestToast());

        ((EditText) notice.findViewById(R.id.themeEt)).setText("停电通知");
        ((EditText) notice.findViewById(R.id.descEt)).setText("明天仓库停电一天");
        click(notice.findViewById(R.id.publish));
        waitFor(notice::isFinishing);
        Intent next = shadowOf(notice).getNextStartedActivity();
        assertEquals(IssueSucceedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("type"));
    }
}
