/*
 * Exercises the main screen's home tab: the case and question lists filled from the server, the
 * option menu and the screens it opens, and the city picker. Cases and questions are inserted by a
 * separate account before logging in, so the lists load them on first draw. The city test starts
 * the picker screen by hand, reads its result and feeds that result back to the main screen. The
 * last test runs without any login and checks that the message and publish buttons start no
 * screen.
 */
package fenvito.zhongli.com.wook2.home;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import fenvito.zhongli.com.wook2.AllAddressActivity;
import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.SearchActivity;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.Equipment_LeasingActivity;
import fenvito.zhongli.com.wook2.acitivity.QuestionActivity;
import fenvito.zhongli.com.wook2.fragment.InformationFragment;

/**
 * The home tab: its lists from the backend, the city choice, and the menu (an icon per entry)
 * and links opening each module.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeListsCasesAndQuestionsAndTheMenuOpensModules() {
        TestServer.url();
        String author = newAccount();
        callServer("orderCases/insert", params("uid", author, "theme", "剧场灯光改造", "description", "案例", "image", ""));
        callServer("questionList/insert", params("uid", author, "theme", "调光台怎么选", "description", "求推荐", "image", ""));
        logIn();

        // Index 0 opens the main screen on its home tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 0)).setup().get();
        RecyclerView cases = main.findViewById(R.id.caseRlv);
        RecyclerView questions = main.findViewById(R.id.questionRlv);
        // Both lists load from the server separately, so the test waits until each has at least
        // one row.
        waitFor(() -> itemCount(cases) > 0 && itemCount(questions) > 0);
        assertEquals("剧场灯光改造", ((TextView) row(cases, 0).findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.questionRl).getVisibility());

        RecyclerView menu = main.findViewById(R.id.rec_main_option);
        // Every menu entry, however many there are, must have an icon drawable set.
        for (int i = 0; i < itemCount(menu); i++) {
            assertNotNull(((ImageView) row(menu, i).findViewById(R.id.mainF_item_img)).getDrawable());
        }
        // Menu positions are fixed: row 6 opens the question screen and row 2 the
        // equipment-leasing screen.
        click(row(menu, 6));
        assertEquals(QuestionActivity.class.getName(), screenName(started(main)));
        click(row(menu, 2));
        assertEquals(Equipment_LeasingActivity.class.getName(), screenName(started(main)));
        click(main.findViewById(R.id.line_main_search));
        assertEquals(SearchActivity.class.getName(), screenName(started(main)));

        // "更多案例" goes to the news tab, opened on its cases page, also after "更多资讯" showed the tab.
        click(main.findViewById(R.id.zixunList));
        // The news fragment exists only after the news tab has been shown once, which the
        // zixunList click does, landing on page 0.
        InformationFragment info = findFragment(main, InformationFragment.class);
        androidx.viewpager.widget.ViewPager pages = info.getView().findViewById(R.id.inforF_vp);
        assertEquals(0, pages.getCurrentItem());
        // Switching back to the home tab hides the news fragment, so the caseList click below has
        // to show it again and move it to page 1.
        click(main.findViewById(R.id.mainLl));
        assertFalse(info.isVisible());
        click(main.findViewById(R.id.caseList));
        assertTrue(info.isVisible());
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void theChosenCityIsShownAndSaved() {
        TestServer.url();
        String uid = logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.cityRl));
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The city list is started for a result, so the request intent is kept to deliver that
        // result back to the main screen later.
        assertEquals(AllAddressActivity.class.getName(), screenName(request.intent));

        AllAddressActivity cities = openScreen(request.intent);
        RecyclerView list = cities.findViewById(R.id.rec_city);
        waitFor(() -> itemCount(list) > 0);
        // Stays -1 when no row reads 上海; if several match, the last one wins.
        int shanghai = -1;
        for (int i = 0; i < itemCount(list); i++) {
            if ("上海".equals(((TextView) row(list, i).findViewById(R.id.tv_city_name)).getText().toString())) shanghai = i;
        }
        click(row(list, shanghai));
        assertTrue(cities.isFinishing());
        // The city screen finishes with result code 2 and puts the chosen name in the "citys"
        // extra.
        assertEquals(2, shadowOf(cities).getResultCode());
        assertEquals("上海", shadowOf(cities).getResultIntent().getStringExtra("citys"));

        // Robolectric does not pass results between activities built separately, so the city
        // screen's result intent is delivered to the main screen by hand.
        shadowOf(main).receiveResult(request.intent, 2, shadowOf(cities).getResultIntent());
        assertEquals("上海", ((TextView) main.findViewById(R.id.tv_location_address)).getText().toString());
        // The label changes at once, but saving the city reaches the store only after a server
        // call, hence the wait.
        waitFor(() -> "上海".equals(store().get("user", uid).get("city")));
    }

    @Test
    public void withoutLoginTheMessagesAskToLogIn() {
        TestServer.url();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.img_main_message));
        // With nobody logged in the message button starts no screen.
        assertNull(nextScreen(main));
        // The publish button asks to log in too.
        click(main.findViewById(R.id.publishRl));
        assertNull(nextScreen(main));
    }
}
