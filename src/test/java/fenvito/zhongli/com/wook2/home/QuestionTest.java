/*
 * Exercises the question-and-answer screens against the test backend. Questions, comments and
 * collections are created through callServer, the screens are driven by taps, and results are
 * checked by reading the backend's store. Network answers arrive asynchronously, so every check on
 * list contents or stored rows goes through waitFor. Accounts from newAccount act as other users,
 * while logIn returns the id of the user the app runs as.
 */
package fenvito.zhongli.com.wook2.home;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.MyQuestionListActivity;
import fenvito.zhongli.com.wook2.acitivity.QuestionActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.AnswerDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.PublishAnswerActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.fragment.information_fragment.MyAnswerCollectFragment;
import fenvito.zhongli.com.wook2.fragment.information_fragment.MyAnswerFragment;
import fenvito.zhongli.com.wook2.fragment.information_fragment.MyQuestionFragment;

/**
 * The Q&A: the questions, a question's detail and answering it, asking a question with a
 * picture, and my questions, my answers and the collected questions.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    @Test
    public void aQuestionIsOpenedFromHomeAndAnswered() {
        TestServer.url();
        String author = newAccount();
        // The question is created over the API by another account, and the id taken from data.id
        // is what the detail screen must be opened with.
        String id = callServer("questionList/insert", params("uid", author, "theme", "舞台灯怎么接线", "description", "新手求助，谢谢大家", "image", ""))
                .getAsJsonObject("data").get("id").getAsString();
        String uid = logIn();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 6 of the home option grid is the entry that opens the question list.
        click(row(main.findViewById(R.id.rec_main_option), 6));
        QuestionActivity questions = openScreen(started(main));
        RecyclerView list = questions.findViewById(R.id.successful_recycler);
        // The list fills from the network, so rows are waited for before row 0, expected to be the
        // new question, is tapped.
        waitFor(() -> itemCount(list) > 0);
        click(row(list, 0));
        Intent next = started(questions);
        assertEquals(AnswerDetailsActivity.class.getName(), screenName(next));
        assertEquals(id, next.getStringExtra("id"));

        AnswerDetailsActivity detail = openScreen(next);
        TextView title = detail.findViewById(R.id.successItem_title);
        // The title is polled because the detail content loads after the screen has opened.
        waitFor(() -> "舞台灯怎么接线".equals(title.getText().toString()));
        // The comment control shows a popup, and the application's latest popup window is where
        // the answer is typed and sent.
        click(detail.findViewById(R.id.information_successItem_comment));
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.pop_comment)).setText("先断电再接线");
        click(pop.getContentView().findViewById(R.id.pop_send));
        // Exactly one comment stored under the question id, owned by the logged-in user, shows the
        // send reached the backend.
        waitFor(() -> store().find("comment", "orderId", id).size() == 1);
        assertEquals(uid, store().find("comment", "orderId", id).get(0).get("uid"));
    }

    @Test
    public void aQuestionIsAskedWithAPicture() throws Exception {
        TestServer.url();
        String uid = logIn();
        QuestionActivity questions = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        click(questions.findViewById(R.id.publishTv));
        PublishAnswerActivity publish = openScreen(started(questions));

        ((EditText) publish.findViewById(R.id.share_share_ed1)).setText("音箱有杂音");
        ((EditText) publish.findViewById(R.id.share_share_ed2)).setText("短");
        // The description is too short, so publishing is refused with a toast naming the
        // 10-character minimum; the text set next is long enough.
        click(publish.findViewById(R.id.share_share_fabu));
        assertEquals("问题描述不得少于10个字", latestToast());
        ((EditText) publish.findViewById(R.id.share_share_ed2)).setText("开机后一直有嗡嗡的杂音怎么办");

        // A small temporary .jpg file holding only a few bytes is what the picker result points
        // at.
        File picture = File.createTempFile("speaker", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x00});
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // LocalMedia is given the file's path for both of its path arguments.
        picked.add(new LocalMedia(picture.getPath(), picture.getPath()));
        // The picture picker answers the screen's request.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(publish, "onActivityResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class,
                        new Intent().putParcelableArrayListExtra("com.luck.picture.lib.result", picked)));
        // The picture is uploaded first; publishing then keeps its address.
        java.lang.reflect.Field uploaded = PublishAnswerActivity.class.getDeclaredField("picturesList");
        uploaded.setAccessible(true);
        // The list is polled through reflection until it holds an entry. An access failure is
        // rethrown as an AssertionError so that the lambda can throw it.
        waitFor(() -> {
            try {
                return !((java.util.List<?>) uploaded.get(publish)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        click(publish.findViewById(R.id.share_share_fabu));
        // The post is looked up by owner and theme. Its image field must then hold a server files
        // path, which shows the uploaded address was sent with the post.
        waitFor(() -> !store().query("post", p -> uid.equals(p.get("uid")) && "音箱有杂音".equals(p.get("theme"))).isEmpty());
        Map<String, Object> q = store().query("post", p -> "音箱有杂音".equals(p.get("theme"))).get(0);
        assertTrue(String.valueOf(q.get("image")).contains("/files/"));
        // The success screen is looked for with waitForStart rather than started, since it follows
        // the publish request.
        assertEquals(IssueSucceedActivity.class.getName(), screenName(waitForStart(publish)));
    }

    @Test
    public void myQuestionsAnswersAndCollections() {
        TestServer.url();
        String other = newAccount();
        String uid = logIn();
        // One question belongs to the logged-in user and one to the other account. Answering and
        // collecting the other one means each of the three tabs should list exactly one row.
        String mine = callServer("questionList/insert", params("uid", uid, "theme", "我的提问", "description", "一二三四五六七八九十", "image", ""))
                .getAsJsonObject("data").get("id").getAsString();
        String theirs = callServer("questionList/insert", params("uid", other, "theme", "别人的提问", "description", "一二三四五六七八九十", "image", ""))
                .getAsJsonObject("data").get("id").getAsString();
        callServer("sysComment/save", params("uid", uid, "commentId", theirs, "content", "我来回答"));
        callServer("orderCollection/save", params("uid", uid, "orderId", theirs));

        QuestionActivity questions = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        click(questions.findViewById(R.id.orderTv));
        Intent next = started(questions);
        assertEquals(MyQuestionListActivity.class.getName(), screenName(next));
        MyQuestionListActivity my = openScreen(next);

        RecyclerView asked = findFragment(my, MyQuestionFragment.class).getView().findViewById(R.id.answer_recycler);
        waitFor(() -> itemCount(asked) == 1);
        assertEquals("我的提问", ((TextView) row(asked, 0).findViewById(R.id.title)).getText().toString());
        // Closing my own question must set its stored status to 1.
        click(row(asked, 0).findViewById(R.id.close));
        waitFor(() -> "1".equals(store().get("post", mine).get("status")));

        RecyclerView answered = findFragment(my, MyAnswerFragment.class).getView().findViewById(R.id.answer_recycler);
        waitFor(() -> itemCount(answered) == 1);
        assertEquals("我来回答", ((TextView) row(answered, 0).findViewById(R.id.myanswer)).getText().toString());

        RecyclerView collected = findFragment(my, MyAnswerCollectFragment.class).getView().findViewById(R.id.answer_recycler);
        waitFor(() -> itemCount(collected) == 1);
        // Tapping the collect mark on a collected row must remove this user's collection of that
        // question.
        click(row(collected, 0).findViewById(R.id.successful_collect));
        waitFor(() -> !store().has("collect", uid, theirs));
    }
}
