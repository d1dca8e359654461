/*
 * Sets up follows, block-list entries and a group through the backend and its store, then drives
 * the social tab of the main screen and the screens it opens. The group is inserted straight into
 * the store, so its id comes from the insert rather than from an API answer. Every check on loaded
 * content waits, because the tab and its screens fill from network answers.
 */
package fenvito.zhongli.com.wook2.home;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.ConversationActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.MyFriendCricleActivity;
import fenvito.zhongli.com.wook2.acitivity.social_activity.MyFriendActivity;
import fenvito.zhongli.com.wook2.acitivity.social_activity.MyFriendBlockActivity;
import fenvito.zhongli.com.wook2.acitivity.social_activity.MyGroupActivity;
import fenvito.zhongli.com.wook2.fragment.SocialFragment;

/**
 * The social tab with friends, the block list, groups and a
 * group's conversation, and the friend circle with its count of new posts.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    @Test
    public void friendsGroupsAndBlocksFromTheSocialTab() {
        TestServer.url();
        String friend = newAccount();
        String blocked = newAccount();
        String uid = logIn();
        // Following in both directions makes the friend account the one mutual contact, so the
        // friend list expects exactly one row.
        callServer("sysFollow/save", params("uid", uid, "id", friend));
        callServer("sysFollow/save", params("uid", friend, "id", uid));
        callServer("imkit/addBlack", params("uid", uid, "blackUid", blocked));
        // members is a comma-separated list of user ids that includes the logged-in user, so the
        // group counts as theirs.
        String group = (String) store().insert("imGroup",
                Store.row("name", "灯光群", "members", uid + "," + friend)).get("id");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The message tab shows SocialFragment, and its group count must reach 1, the group
        // inserted above.
        click(main.findViewById(R.id.messageLl));
        SocialFragment social = findFragment(main, SocialFragment.class);
        assertTrue(social.isVisible());
        TextView groups = social.getView().findViewById(R.id.tv_group_num);
        waitFor(() -> "1".equals(groups.getText().toString()));

        // Entries are tapped on the fragment's view, but the screens they start are read from
        // main, the fragment's activity.
        click(social.getView().findViewById(R.id.line_my_friend));
        MyFriendActivity friends = openScreen(started(main));
        RecyclerView friendList = friends.findViewById(R.id.rec_friend);
        waitFor(() -> itemCount(friendList) == 1);

        click(social.getView().findViewById(R.id.line_friend_block));
        MyFriendBlockActivity blocks = openScreen(started(main));
        RecyclerView blockList = blocks.findViewById(R.id.rec_friend_block);
        waitFor(() -> itemCount(blockList) == 1);

        click(social.getView().findViewById(R.id.line_my_group));
        Intent next = started(main);
        assertEquals(MyGroupActivity.class.getName(), screenName(next));
        MyGroupActivity myGroups = openScreen(next);
        RecyclerView groupList = myGroups.findViewById(R.id.rec_my_group);
        waitFor(() -> itemCount(groupList) == 1);
        // The group row opens a conversation whose data URI ends in group and carries the group id
        // as targetId, and the title then starts with the group name.
        click(row(groupList, 0));
        Intent chat = started(myGroups);
        assertEquals(ConversationActivity.class.getName(), screenName(chat));
        assertEquals(group, chat.getData().getQueryParameter("targetId"));
        assertEquals("group", chat.getData().getLastPathSegment());
        ConversationActivity conversation = openScreen(chat);
        assertTrue(((TextView) conversation.findViewById(R.id.title)).getText().toString().startsWith("灯光群"));
    }

    @Test
    public void aPrivateChatShowsWhetherTheOtherUserIsBlocked() {
        TestServer.url();
        String other = newAccount();
        String uid = logIn();
        callServer("imkit/addBlack", params("uid", uid, "blackUid", other));

        // The chat is opened the way a conversation link opens it: a rong view intent for a
        // private conversation naming the other user as targetId, aimed directly at
        // ConversationActivity.
        Intent chat = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://fenvito.zhongli.com.wook2/conversation/private?targetId="
                + other + "&title=" + userName(other)));
        chat.setClassName(RuntimeEnvironment.getApplication(), ConversationActivity.class.getName());
        ConversationActivity conversation = openScreen(chat);
        // Pending answers are let in before the menu is opened, so the block state is loaded when
        // the popup is built.
        letAnswersArrive();
        click(conversation.findViewById(R.id.more));
        TextView block = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_friend_block);
        // Because the other user is on the block list, the menu entry must offer removal from it.
        waitFor(() -> "移除黑名单".equals(block.getText().toString()));
    }

    @Test
    public void theFriendCircleCountsNewPostsUntilSeen() {
        TestServer.url();
        String followed = newAccount();
        String uid = logIn();
        callServer("sysFollow/save", params("uid", uid, "id", followed));
        callServer("orderCases/insert", params("uid", followed, "theme", "朋友的案例", "description", "", "image", ""));

        // Passing index 2 opens the main screen directly on the social tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 2)).setup().get();
        SocialFragment social = findFragment(main, SocialFragment.class);
        TextView num = social.getView().findViewById(R.id.tv_circle_num);
        // The single case posted by the followed account counts as one new circle post.
        waitFor(() -> "1".equals(num.getText().toString()));
        assertEquals(View.VISIBLE, num.getVisibility());

        click(social.getView().findViewById(R.id.line_friend_circle));
        Intent next = started(main);
        assertEquals(MyFriendCricleActivity.class.getName(), screenName(next));
        MyFriendCricleActivity circle = openScreen(next);
        RecyclerView posts = circle.findViewById(R.id.direct_recycler);
        waitFor(() -> itemCount(posts) == 1);
        // Once the circle screen has loaded, the backend reports zero new posts, so opening the
        // circle marks them as seen.
        assertEquals("0", callServer("Firstpage/getCircleFriendsNums", params("uid", uid)).get("data").getAsString());
    }

    @Test
    public void withoutLoginTheSocialEntriesAskToLogIn() {
        TestServer.url();
        // No logIn here, so tapping the group entry must start no screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 2)).setup().get();
        click(findFragment(main, SocialFragment.class).getView().findViewById(R.id.line_my_group));
        assertNull(nextScreen(main));
    }
}
