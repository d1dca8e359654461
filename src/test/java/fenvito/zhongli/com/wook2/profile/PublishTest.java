/*
 * Checks publishing and the success screen that follows it. The first test grants storage
 * permission, fills a case-share form, is refused without a picture, feeds a picked picture back
 * as a picker result, and then follows the publish to the success screen and to the published
 * post. The other tests build the success screen directly with a type and id extra and check where
 * its two buttons and the back button lead: details and another publish for used goods, nothing
 * when no type is given, and, for a job post, the recruitment list only after back and not after a
 * background round trip.
 */
package fenvito.zhongli.com.wook2.profile;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.Recruitment_MyRecruitmentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_ShareActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedIssueActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleDetailsMyActivity;

/**
 * Publishing a post with pictures (a case share from the main publish button), then the
 * success screen: it shows what was published and offers to publish another.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    @Test
    public void aCaseIsSharedWithAPictureAndTheSuccessScreenShowsIt() throws Exception {
        TestServer.url();
        String uid = logIn();
        // The picture picker needs write access to storage, granted here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Share_ShareActivity share = Robolectric.buildActivity(Share_ShareActivity.class).setup().get();
        ((EditText) share.findViewById(R.id.share_share_ed1)).setText("音乐节舞台灯光");
        ((EditText) share.findViewById(R.id.share_share_ed2)).setText("两百台电脑灯，三天搭建完成");
        click(share.findViewById(R.id.share_share_fabu));
        assertEquals("请至少选择一张图片", latestToast());

        RecyclerView pictures = share.findViewById(R.id.share_shareRlv);
        // Row 0 of the picture list opens the picker, which the next line takes as a
        // started-for-result intent.
        click(row(pictures, 0).findViewById(R.id.img_share));
        ShadowActivity.IntentForResult picker = shadowOf(share).getNextStartedActivityForResult();
        // Writes four bytes to a temporary .jpg file, enough for it to be uploaded as a picked
        // picture.
        File picture = File.createTempFile("stage", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x00});
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(picture.getPath(), picture.getPath()));
        // The picker's result is delivered as a list of LocalMedia under the library's result key.
        shadowOf(share).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("com.luck.picture.lib.result", picked));
        // The list grows from one entry to two once the picked picture is shown.
        waitFor(() -> itemCount(pictures) == 2);
        // Clears the screens started so far, so the next started screen read is the one launched
        // by publishing.
        shadowOf(share).clearNextStartedActivities();

        click(share.findViewById(R.id.share_share_fabu));
        Intent done = waitForStart(share);
        assertEquals(IssueSucceedActivity.class.getName(), screenName(done));
        // The success screen is told the kind of post with type "4" and its new id.
        assertEquals("4", done.getStringExtra("type"));
        Map<String, Object> post = store().get("post", done.getStringExtra("id"));
        assertEquals(uid, post.get("uid"));
        // The stored image path points at a file uploaded to the server.
        assertTrue(String.valueOf(post.get("image")).contains("/files/"));

        IssueSucceedActivity succeed = openScreen(done);
        click(succeed.findViewById(R.id.tv_look_issue));
        Intent look = started(succeed);
        assertEquals(Information_SuccessItemActivity.class.getName(), screenName(look));
        // Looking at the post opens its details with the same id.
        assertEquals(done.getStringExtra("id"), look.getStringExtra("id"));
    }

    @Test
    public void theUsedGoodsSuccessScreenOpensTheListingAndPublishesAnother() {
        TestServer.url();
        String uid = logIn();
        String id = publishUsedGoods(uid, "2", "二手功放", "500");
        IssueSucceedActivity succeed = Robolectric.buildActivity(IssueSucceedActivity.class,
                new Intent().putExtra("type", "5").putExtra("id", id)).setup().get();
        click(succeed.findViewById(R.id.tv_look_issue));
        Intent look = started(succeed);
        assertEquals(UsedRuleDetailsMyActivity.class.getName(), screenName(look));
        assertEquals(id, look.getStringExtra("id"));
        click(succeed.findViewById(R.id.tv_go));
        // Going on opens the used-goods publish screen and finishes the success screen.
        assertEquals(UsedIssueActivity.class.getName(), screenName(started(succeed)));
        assertTrue(succeed.isFinishing());
    }

    @Test
    public void theSuccessScreenWithoutATypeStaysAndCloses() {
        TestServer.url();
        logIn();
        ActivityController<IssueSucceedActivity> screen = Robolectric.buildActivity(IssueSucceedActivity.class, new Intent()).setup();
        IssueSucceedActivity succeed = screen.get();
        click(succeed.findViewById(R.id.tv_look_issue));
        click(succeed.findViewById(R.id.tv_go));
        // Without a type neither button starts anything, and back still closes the screen.
        assertNull(nextScreen(succeed));
        click(succeed.findViewById(R.id.back));
        assertTrue(succeed.isFinishing());
        // Runs the rest of the lifecycle on the typeless screen.
        screen.pause().stop().destroy();
    }

    @Test
    public void theJobPostSuccessScreenOpensTheRecruitmentListOnlyWhenLeft() {
        TestServer.url();
        // Type "1" makes an account that can post jobs; the post goes in through the server.
        String company = newAccountOfType("1");
        logInAs(company);
        String id = dataString(callServer("recruitmentRecruitments/insert", params("uid", company, "position", "灯光师")));
        ActivityController<IssueSucceedActivity> screen = Robolectric.buildActivity(IssueSucceedActivity.class,
                new Intent().putExtra("type", "8").putExtra("id", id)).setup();
        IssueSucceedActivity succeed = screen.get();
        // The app goes to the background and comes back: nothing opens.
        screen.pause().stop().restart().resume();
        assertNull(nextScreen(succeed));
        // Back: the recruitment list opens.
        click(succeed.findViewById(R.id.back));
        // The recruitment list is read after pause, once back has been pressed.
        screen.pause();
        assertEquals(Recruitment_MyRecruitmentActivity.class.getName(), screenName(started(succeed)));
    }
}
