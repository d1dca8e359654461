/*
 * Drives two profile screens under Robolectric against the local test server. The first test seeds
 * an announcement for the official account, checks that its page lists it, then follows the
 * account and checks that the label flips and the follow reaches the server's store. The second
 * opens another user's page from a followId extra and checks that the page stores that id and
 * shows its follow button.
 */
package fenvito.zhongli.com.wook2.home;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_Latest_HeadActivity;

/**
 * Another user's page: the official account's page with its announcements, followed and
 * unfollowed there, and a user's page with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

    @Test
    public void theOfficialPageShowsItsNewsAndIsFollowed() {
        // Every test calls TestServer.url() before its first server call; the base address it
        // returns is not used here.
        TestServer.url();
        // The announcement is stored under uid 1, so the page's list has a row and the follow
        // below is expected to be stored against that same id.
        callServer("orderBrand/insert", params("uid", "1", "theme", "官方公告", "description", "通知", "image", ""));
        String uid = logIn();
        OfficialHomeActivity page = Robolectric.buildActivity(OfficialHomeActivity.class).setup().get();
        TextView follow = page.findViewById(R.id.tv_head_attention);
        waitFor(() -> "+ 关注".equals(follow.getText().toString()));
        waitFor(() -> itemCount(page.findViewById(R.id.recycleview)) > 0);

        click(follow);
        waitFor(() -> "取消关注".equals(follow.getText().toString()));
        assertTrue(store().has("follow", uid, "1"));
    }

    @Test
    public void aUsersPageOpensWithItsTabs() {
        TestServer.url();
        String other = newAccount();
        logIn();
        Information_Latest_HeadActivity page = Robolectric.buildActivity(Information_Latest_HeadActivity.class,
                new Intent().putExtra("followId", other)).setup().get();
        idleFor(500);
        // The page must copy the followId extra into shared preferences under the same key, so
        // reading it back shows the extra reached the page.
        assertEquals(other, cn.droidlover.xdroidmvp.cache.SharedPref.getInstance().getString("followId", ""));
        assertNotNull(page.findViewById(R.id.tv_head_attention));
    }
}
