/*
 * Builds the launcher under Robolectric, moves the clock past its wait, and checks the screen it
 * hands over to, with and without a logged-in user. The release test adds a version row to the
 * backend store and removes it in a finally block. This keeps other tests against the same backend
 * from meeting the update dialog.
 */
package fenvito.zhongli.com.wook2.home;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.AccountEndpoints;
import stubserver.Store;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.StartActivity;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.LoginActivity;
import fenvito.zhongli.com.wook2.fragment.MainFragment;
import fenvito.zhongli.com.wook2.utils.OneButtonDialog;

/**
 * The launcher screen leads to login when no user is stored, and to the main tabs (home
 * first, filled from the backend) when one is; the main tabs offer a newer release of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutUserTheStartScreenLeadsToLogin() {
        TestServer.url();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // idleFor(2500) advances time far enough for the launcher to start its next screen and
        // finish itself.
        idleFor(2500);
        Intent next = started(start);
        assertEquals(LoginActivity.class.getName(), screenName(next));
        assertTrue(start.isFinishing());
        LoginActivity login = openScreen(next);
        assertNotNull(login.findViewById(R.id.login_phone));
    }

    @Test
    public void withUserTheStartScreenLeadsToTheHomeTab() {
        TestServer.url();
        String author = newAccount();
        // A brand item is created beforehand, and it is what the home news list must show in its
        // first row.
        callServer("orderBrand/insert", params("uid", author, "theme", "灯光行业新规", "description", "说明", "image", ""));
        logIn();

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        idleFor(2500);
        Intent next = started(start);
        assertEquals(MainActivity.class.getName(), screenName(next));
        // The launcher asks for tab 0, the home tab.
        assertEquals(0, next.getIntExtra("index", -1));

        MainActivity main = openScreen(next);
        MainFragment home = findFragment(main, MainFragment.class);
        assertTrue(home.isVisible());
        RecyclerView news = main.findViewById(R.id.infoRlv);
        waitFor(() -> itemCount(news) > 0);
        assertEquals("灯光行业新规", ((android.widget.TextView) row(news, 0).findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.navigation_bar).getVisibility());
    }

    @Test
    public void theMainTabsOfferANewerRelease() {
        TestServer.url();
        logIn();
        // Version 99.0.0 is stored as the latest release, and the dialog text must contain its
        // content line.
        Map<String, Object> release = store().insert(AccountEndpoints.VERSIONS,
                Store.row("version", "99.0.0", "url", "http://127.0.0.1/app.apk", "content", "新增招聘入口"));
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            idleFor(2500);
            // The main screen is built from the launcher's intent, and the dialog is looked for
            // once that screen is open.
            openScreen(started(start));
            waitFor(() -> latestDialog() instanceof OneButtonDialog && latestDialog().isShowing());
            assertTrue(((OneButtonDialog) latestDialog()).getText().getText().toString().contains("新增招聘入口"));
        } finally {
            // The release row is deleted even when an assertion above fails.
            store().delete(AccountEndpoints.VERSIONS, release.get("id"));
        }
    }
}
