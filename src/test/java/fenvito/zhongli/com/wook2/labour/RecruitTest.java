/*
 * Drives the recruitment screens under Robolectric against the test server. Most fixtures are
 * seeded through direct server calls: accounts, open resumes and posts paired by label name,
 * deliveries and collections. Each test then checks what the screens show and what the server
 * stored. A company account reaches Recruitment_MyRecruitmentActivity from menu entry 招聘, and a
 * plain account reaches the seeker's Recruitment_ForJobActivity. The tests follow the company from
 * posting to inviting and the seeker from resume to delivery. Other tests cover the required
 * fields, requests the server refuses or fails, answers that overlap, and the close-and-back
 * sequence both sides share.
 */
package fenvito.zhongli.com.wook2.labour;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.MapViewActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.CreateRecruitActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.CreateResumeActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.PostedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.Recruitment_ForJobActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.Recruitment_MyRecruitmentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.ResumeUserInfoActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity.CompanyPositionListActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity.Recruitment_Forjob_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity.Recruitment_MyRecruitment_DetailsActivity;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.HomeCollectFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.HomeInterviewFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.HomeResumeFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.recruitment_myrecruitment_fragment.HomeRecruitFragment;

/**
 * A company posts a job and, from the home menu's 招聘, receives a resume for it and
 * invites the applicant; a job seeker makes a resume and, from the home menu's 招聘, sends it to a
 * post for it and finds his collections; the recruitment profile is edited.
 */
@RunWith(RobolectricTestRunner.class)
public class RecruitTest {

    /** A job seeker's open resume for the label; answers its id. */
    static String resume(String seeker, String label, String position) {
        // Dates, place, education and salary are fixed, so resumes differ only in seeker, label
        // and position. The label name goes through labelId, so a resume and a post made with the
        // same name carry the same label id. dataString reads the new record's id from the answer.
        return dataString(callServer("recruitmentResume/insert", params("uid", seeker, "position", position,
                "positionLabel", labelId(label), "stime", "2015", "etime", "2020", "positionPlace", "330100",
                "education", "本科", "salary", "8-10K", "selfIntroduction", "五年灯光经验", "status", "1")));
    }

    /** A company's open post for the label; answers its id. */
    static String post(String company, String label, String position) {
        // Uses labelId like resume() does, so tests that need a post listed for a seeker give the
        // post the resume's label name. Its address 文三路 is sent apart from positionPlace, which
        // lets the tests tell the two apart in the shown address.
        return dataString(callServer("recruitmentRecruitments/insert", params("uid", company, "position", position,
                "positionLabel", labelId(label), "years", "3-5年", "education", "大专", "salary", "10-15K",
                "jobRequirements", "熟悉灯光控台", "status", "1", "positionPlace", "330106", "address", "文三路")));
    }

    /** The label with this name, ticked, as the label dialog hands it back. */
    static List<ForeignLabelsRangeBean.DataBean.ListOneBean> checked(String name) {
        // Builds what the label dialog would hand back, so tests can skip the dialog's own UI and
        // call onBtnClickListener themselves. The id comes from labelId, so the saved record
        // matches resume() and post() records of the same name.
        ForeignLabelsRangeBean.DataBean.ListOneBean label = new ForeignLabelsRangeBean.DataBean.ListOneBean();
        label.setLablename(name);
        label.setLableid(labelId(name));
        label.setCheck(true);
        // Collections.singletonList cannot be changed, so it is copied into an ArrayList before
        // the form receives it.
        return new ArrayList<>(Collections.singletonList(label));
    }

    /** The resume form for a new resume, filled in with the position and label and the pickers' first choices. */
    static CreateResumeActivity resumeForm(String position, String label) {
        // Opens the form with no extras, which is the new-resume case; each picker below is
        // confirmed without moving it.
        CreateResumeActivity form = Robolectric.buildActivity(CreateResumeActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.positionTv)).setText(position);
        // The label button is clicked as a user would, then the chosen label is passed straight to
        // the form's dialog callback with the other two lists empty.
        click(form.findViewById(R.id.chooseLabel));
        form.onBtnClickListener(checked(label), new ArrayList<>(), new ArrayList<>());
        // The start and end confirms are each looked up on the latest dialog at that moment, so
        // the end button is found on whatever dialog is showing after the start confirm.
        click(form.findViewById(R.id.workTimeTv));
        click(latestDialog().findViewById(R.id.start_confirm));
        click(latestDialog().findViewById(R.id.end_confirm));
        click(form.findViewById(R.id.workAddressTv));
        // Place and salary are accepted with the pickers' first choices, so only position and
        // label need typed input.
        tapTextInLatestDialog("确定");
        click(form.findViewById(R.id.moneyTv));
        tapTextInLatestDialog("确定");
        return form;
    }

    /** The seeker's recruitment home's post list, once his one resume's tab lists its one matching post. */
    static RecyclerView onlyPost(Recruitment_ForJobActivity home) {
        // The tab adapter must hold exactly one page, one per resume, before the post list is
        // read.
        ViewPager tabs = home.findViewById(R.id.group_manufacturerDetails_vp);
        waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 1);
        RecyclerView posts = home.findViewById(R.id.group_manufacturerReuse_rlv);
        // The count must be exactly one, so a second resume or a second matching post keeps this
        // wait from succeeding.
        waitFor(() -> itemCount(posts) == 1);
        return posts;
    }

    /** The home menu entry 招聘. */
    static final int MENU_RECRUIT = 7;

    @Test
    public void companyPostsAJobAndInvitesAnApplicant() {
        TestServer.url();
        // Type "1" is the account type these tests give companies; the plain accounts from
        // newAccount act as seekers.
        String company = newAccountOfType("1");
        logInAs(company);
        CreateRecruitActivity create = Robolectric.buildActivity(CreateRecruitActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.positionTv)).setText("灯光师");
        // The type button is clicked first, then the label is handed to the form's dialog
        // callback, as in resumeForm.
        click(create.findViewById(R.id.typeTv));
        create.onBtnClickListener(checked("灯光技术"), new ArrayList<>(), new ArrayList<>());
        ((TextView) create.findViewById(R.id.workTimeTv)).setText("3-5年");
        ((TextView) create.findViewById(R.id.educationTv)).setText("大专");
        ((TextView) create.findViewById(R.id.moneyTv)).setText("10-15K");
        ((EditText) create.findViewById(R.id.descEt)).setText("熟悉灯光控台");
        // The screen finishing is the sign the publish succeeded, so the test waits for it before
        // reading the server.
        click(create.findViewById(R.id.publishTv));
        waitFor(create::isFinishing);
        // The company's posts as stored on the server must number exactly one, and that post's id
        // links the delivery seeded below.
        JsonArray mine = callServer("recruitmentUser/getRecruitment", params("uid", company)).getAsJsonArray("data");
        assertEquals(1, mine.size());
        String postId = mine.get(0).getAsJsonObject().get("id").getAsString();

        // A seeker sends his resume to it.
        String seeker = newAccount();
        String resumeId = resume(seeker, "灯光技术", "灯光师");
        // The delivery is inserted straight on the server, naming the resume, the post and both
        // users, so the company's received list has one row without driving any seeker screen.
        callServer("recruitmentList/insert", params("resumeId", resumeId, "recruitmentId", postId, "recruitmentUid", company, "uid", seeker));

        // The company's recruiting screens from the home menu: 我的 → 我的招聘 → the post → its
        // received resumes (goList): invite him to an interview.
        Recruitment_MyRecruitmentActivity home = openFromHomeMenu(MENU_RECRUIT, Recruitment_MyRecruitmentActivity.class);
        click(home.findViewById(R.id.homeRl));
        RecyclerView myPosts = findFragment(home, HomeRecruitFragment.class).getView().findViewById(R.id.my_attention_rlv);
        // The fragment loads its list from the server after it is shown, so the test waits for the
        // one post before clicking it.
        waitFor(() -> itemCount(myPosts) == 1);
        click(row(myPosts, 0));
        Recruitment_Forjob_DetailsActivity own = follow(home, Recruitment_Forjob_DetailsActivity.class);
        // Waiting on the position text ensures the details answer has arrived before goList is
        // used.
        waitFor(() -> "灯光师".equals(((TextView) own.findViewById(R.id.positionTv)).getText().toString()));
        click(own.findViewById(R.id.goList));
        PostedActivity posted = follow(own, PostedActivity.class);
        RecyclerView list = posted.findViewById(R.id.posted_rlv);
        waitFor(() -> itemCount(list) == 1);
        // chooseInterview shows a dialog with a time field; the typed text is sent as the
        // interview date, which the server check below compares exactly.
        click(row(list, 0).findViewById(R.id.chooseInterview));
        TextView time = latestDialog().findViewById(R.id.time);
        time.setText("2030-01-02 10:00");
        click(latestDialog().findViewById(R.id.ok));
        waitFor(() -> "已发出面试邀请".equals(latestToast()));
        // getUser with the resume id returns that resume's deliveries; after the invite the first
        // must hold status 1 and the typed date unchanged.
        JsonObject sent = callServer("recruitmentList/getUser", params("id", resumeId)).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, sent.get("status").getAsInt());
        assertEquals("2030-01-02 10:00", sent.get("interviewDate").getAsString());

        // The applicant's resume opens from the row and can be collected.
        waitFor(() -> itemCount(list) == 1 && row(list, 0).findViewById(R.id.status).isShown());
        click(row(list, 0));
        Recruitment_MyRecruitment_DetailsActivity details = follow(posted, Recruitment_MyRecruitment_DetailsActivity.class);
        waitFor(() -> "灯光师".equals(((TextView) details.findViewById(R.id.positionTv)).getText().toString()));
        click(details.findViewById(R.id.myrecruitment_details_collect));
        waitFor(() -> "收藏成功".equals(latestToast()));
        // Collecting from the applicant's resume must leave exactly one collection for the
        // company.
        assertEquals(1, callServer("recruitmentUser/getCollection", params("uid", company)).getAsJsonArray("data").size());
    }

    @Test
    public void postWithoutPositionIsNotSent() {
        TestServer.url();
        String company = newAccountOfType("1");
        logInAs(company);
        CreateRecruitActivity create = Robolectric.buildActivity(CreateRecruitActivity.class).setup().get();
        // Publishing the empty form must stop at the missing position, the check this toast names.
        click(create.findViewById(R.id.publishTv));
        // Pending requests are let through before the server is read, so an empty list means
        // nothing was sent rather than not yet arrived.
        letAnswersArrive();
        assertEquals("请输入招聘职位", latestToast());
        assertEquals(0, callServer("recruitmentUser/getRecruitment", params("uid", company)).getAsJsonArray("data").size());
    }

    @Test
    public void seekerMakesAResumeSendsItToAPostAndSeesHisCollections() {
        TestServer.url();
        String company = newAccountOfType("1");
        // The post's label 音响技术 is the one the resume made on the form below also uses, so that
        // post is the one his home lists.
        String postId = post(company, "音响技术", "音响师");
        String seeker = newAccount();
        // A collection is seeded on the server so the 我的 section later has one collected post to
        // list.
        callServer("recruitmentCollection/insert", params("uid", seeker, "recruitmentId", postId));
        logInAs(seeker);

        // His resume, made on the resume form (no screen opens the form for a new resume).
        CreateResumeActivity form = resumeForm("音响师", "音响技术");
        click(form.findViewById(R.id.publishTv));
        // Publishing must finish the form; the resume then exists on the server for the home's
        // tab.
        waitFor(form::isFinishing);

        // The seeker's recruitment home from the home menu: one tab per resume, listing the
        // matching posts; he sends his resume to the post.
        Recruitment_ForJobActivity home = openFromHomeMenu(MENU_RECRUIT, Recruitment_ForJobActivity.class);
        RecyclerView posts = onlyPost(home);
        // The single tab's title is the resume's position, so the tab belongs to the resume made
        // on the form.
        assertEquals("音响师", ((ViewPager) home.findViewById(R.id.group_manufacturerDetails_vp)).getAdapter().getPageTitle(0).toString());
        click(row(posts, 0));
        Recruitment_Forjob_DetailsActivity details = follow(home, Recruitment_Forjob_DetailsActivity.class);
        TextView delivery = details.findViewById(R.id.delivery);
        // The delivery button must be shown for a seeker on another company's post. The close
        // button checked next is the owner's, as closeThenOpenRecordsThenLeave uses it.
        waitFor(() -> "音响师".equals(((TextView) details.findViewById(R.id.positionTv)).getText().toString()) && delivery.isShown());
        assertFalse(details.findViewById(R.id.close).isShown());
        // The expected text has no 文三路, so the address line is built from the post's positionPlace
        // rather than its address field.
        assertEquals("浙江省杭州市西湖区", ((TextView) details.findViewById(R.id.addressTv)).getText().toString());
        click(delivery);
        // The button reads 已投递 only after the server accepts, and the server must then list
        // exactly one received resume for the post.
        waitFor(() -> "已投递".equals(delivery.getText().toString()));
        JsonArray received = callServer("recruitmentList/getVender", params("id", postId)).getAsJsonArray("data");
        assertEquals(1, received.size());

        // "我的": his profile and his collected post.
        click(home.findViewById(R.id.homeRl));
        Fragment collect = findFragment(home, HomeCollectFragment.class);
        RecyclerView collected = collect.getView().findViewById(R.id.my_attention_rlv);
        // The collected list shows the post seeded as a collection earlier, titled with its
        // position.
        waitFor(() -> itemCount(collected) == 1);
        assertEquals("音响师", ((TextView) row(collected, 0).findViewById(R.id.titleTv)).getText().toString());
    }

    @Test
    public void aPostWhoseDetailsFailedToLoadIgnoresItsButtons() {
        TestServer.url();
        post(newAccountOfType("1"), "舞台机械", "机械师");
        String seeker = newAccount();
        resume(seeker, "舞台机械", "机械师");
        logInAs(seeker);
        Recruitment_ForJobActivity home = openFromHomeMenu(MENU_RECRUIT, Recruitment_ForJobActivity.class);
        RecyclerView posts = onlyPost(home);
        // Only the getById request fails while the block runs; the list was loaded before it, so
        // the row is there to click.
        withNetworkError("/recruitmentRecruitments/getById", () -> {
            click(row(posts, 0));
            Recruitment_Forjob_DetailsActivity details = follow(home, Recruitment_Forjob_DetailsActivity.class);
            letAnswersArrive();
            // 沟通, 在地图中查看, 职位列表 and 一键投递 on the empty screen.
            for (int button : new int[]{R.id.communicate, R.id.views, R.id.positonList, R.id.delivery}) {
                click(details.findViewById(button));
            }
            letAnswersArrive();
            // A null next screen means no button started an activity while the post's data was
            // missing.
            assertNull(nextScreen(details));
        });
    }

    @Test
    public void aDeliveryTheServerRefusesIsNotShownAsSent() {
        TestServer.url();
        String postId = post(newAccountOfType("1"), "桁架安装", "桁架工");
        String seeker = newAccount();
        resume(seeker, "桁架安装", "桁架工");
        logInAs(seeker);
        Recruitment_ForJobActivity home = openFromHomeMenu(MENU_RECRUIT, Recruitment_ForJobActivity.class);
        RecyclerView posts = onlyPost(home);
        click(row(posts, 0));
        Recruitment_Forjob_DetailsActivity details = follow(home, Recruitment_Forjob_DetailsActivity.class);
        TextView delivery = details.findViewById(R.id.delivery);
        waitFor(() -> "桁架工".equals(((TextView) details.findViewById(R.id.positionTv)).getText().toString()));

        // The company deletes the post while he reads it; the server refuses his delivery.
        callServer("recruitmentRecruitments/delete", params("id", postId));
        click(delivery);
        // The refusal is shown as a toast carrying the server's message.
        waitFor(() -> "该职位不存在".equals(latestToast()));
        // Remaining answers are let in, so a late change to the button would show before the
        // asserts.
        letAnswersArrive();
        assertEquals("一键投递", delivery.getText().toString());
        assertTrue(delivery.isClickable());
        // The button must keep its original label, stay clickable for another try, and no screen
        // may have been started.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /**
     * Opens the one row of the owner's list on its details screen and closes it; 投递记录 opening
     * over it leaves the recruitment list unopened, and leaving with back opens the given list.
     */
    static void closeThenOpenRecordsThenLeave(RecyclerView mine, Activity home, Class<? extends Activity> details,
                                              String position, Class<?> list) {
        // Callers pass the owner's own list from the 我的 section, seeded with exactly one record.
        waitFor(() -> itemCount(mine) == 1);
        click(row(mine, 0));
        // The details screen is built through a controller from the intent the row click launched,
        // because later steps pause and resume this exact screen.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(details, launched(home, details)).setup();
        Activity own = screen.get();
        waitFor(() -> position.equals(((TextView) own.findViewById(R.id.positionTv)).getText().toString()));
        click(own.findViewById(R.id.close));
        // The 已关闭 toast shows the server accepted the close before goList is tried.
        waitFor(() -> "已关闭".equals(latestToast()));

        // 投递记录 opens, and this screen pauses under it.
        click(own.findViewById(R.id.goList));
        // goList must still start PostedActivity after the record is closed.
        assertEquals(PostedActivity.class.getName(), screenName(started(own)));
        screen.pause();
        // Pausing as another screen would cover it must start nothing further.
        assertNull(nextScreen(own));
        // Back: the list opens, refreshed.
        screen.resume();
        // back is clicked while the screen is resumed. The pause that follows plays the screen
        // leaving, and the last started screen must then be the list class passed in, which
        // differs for the company and the seeker.
        click(own.findViewById(R.id.back));
        screen.pause();
        assertEquals(list.getName(), screenName(started(own)));
    }

    @Test
    public void aClosedPostsResumesOpenWithoutTheListOnTop() {
        TestServer.url();
        String company = newAccountOfType("1");
        // The post is seeded before logging in, so the list has it on first load.
        post(company, "布线", "布线工");
        logInAs(company);
        Recruitment_MyRecruitmentActivity home = openFromHomeMenu(MENU_RECRUIT, Recruitment_MyRecruitmentActivity.class);
        click(home.findViewById(R.id.homeRl));
        RecyclerView myPosts = findFragment(home, HomeRecruitFragment.class).getView().findViewById(R.id.my_attention_rlv);
        // The company's own post opens on Recruitment_Forjob_DetailsActivity and back leads to
        // Recruitment_MyRecruitmentActivity.
        closeThenOpenRecordsThenLeave(myPosts, home, Recruitment_Forjob_DetailsActivity.class, "布线工", Recruitment_MyRecruitmentActivity.class);
    }

    @Test
    public void aClosedResumesDeliveriesOpenWithoutTheListOnTop() {
        TestServer.url();
        String seeker = newAccount();
        resume(seeker, "舞台搭建", "搭建师");
        logInAs(seeker);
        Recruitment_ForJobActivity home = openFromHomeMenu(MENU_RECRUIT, Recruitment_ForJobActivity.class);
        click(home.findViewById(R.id.homeRl));
        // The seeker's own resumes are under HomeResumeFragment and open on
        // Recruitment_MyRecruitment_DetailsActivity, the reverse of the company's pairing.
        RecyclerView myResumes = findFragment(home, HomeResumeFragment.class).getView().findViewById(R.id.my_attention_rlv);
        closeThenOpenRecordsThenLeave(myResumes, home, Recruitment_MyRecruitment_DetailsActivity.class, "搭建师", Recruitment_ForJobActivity.class);
    }

    @Test
    public void aPostSentFromTheCompanysOtherPostsIsNotSentAgain() {
        TestServer.url();
        String company = newAccountOfType("1");
        // The company has two posts: seen is the one whose details were read, and other is the
        // only row the list shows, since seen is passed as recruitId.
        String seen = post(company, "视频技术", "视频导播");
        String other = post(company, "视频技术", "视频师");
        String seeker = newAccount();
        String resumeId = resume(seeker, "视频技术", "视频师");
        logInAs(seeker);
        // The post details' 其他职位, as it opens the company's other posts.
        CompanyPositionListActivity others = Robolectric.buildActivity(CompanyPositionListActivity.class, new Intent()
                .putExtra("personId", company).putExtra("recruitId", seen).putExtra("resumeId", resumeId)).setup().get();
        RecyclerView list = others.findViewById(R.id.group_manufacturerReuse_rlv);
        waitFor(() -> itemCount(list) == 1);
        click(row(list, 0).findViewById(R.id.delivery));
        // Count and text are waited on together, so row(list, 0) is only read while the list has
        // its one row.
        waitFor(() -> itemCount(list) == 1 && "已投递".equals(textOf(row(list, 0), R.id.delivery)));
        assertEquals("投递成功", latestToast());
        // A second tap after 已投递 must send nothing. The toast is still the earlier one, and the
        // server keeps exactly one delivery for other.
        click(row(list, 0).findViewById(R.id.delivery));
        letAnswersArrive();
        assertEquals("投递成功", latestToast());
        assertEquals(1, callServer("recruitmentList/getVender", params("id", other)).getAsJsonArray("data").size());
    }

    @Test
    public void theInterviewMapOpensForAnApplicantWithoutCoordinatesAndCloses() {
        TestServer.url();
        String company = newAccountOfType("1");
        String postId = post(company, "特效技术", "特效师");
        String resumeId = resume(newAccount(), "特效技术", "特效师");
        // Inserting the delivery, then updating it to status 1 with a date, gives the state an
        // invitation leaves, so it lists under 面试邀约. resume() sends no coordinates.
        callServer("recruitmentList/insert", params("resumeId", resumeId, "recruitmentId", postId));
        callServer("recruitmentList/update", params("id", resumeId, "recruitmentId", postId, "status", "1", "interviewDate", "2030-01-02 10:00"));
        logInAs(company);

        // 我的 → 面试邀约: the applicant's row (his resume has no coordinates) → 路线.
        Recruitment_MyRecruitmentActivity home = openFromHomeMenu(MENU_RECRUIT, Recruitment_MyRecruitmentActivity.class);
        click(home.findViewById(R.id.homeRl));
        RecyclerView interviews = findFragment(home, HomeInterviewFragment.class).getView().findViewById(R.id.my_attention_rlv);
        waitFor(() -> itemCount(interviews) == 1);
        click(row(interviews, 0).findViewById(R.id.route));
        // The route click's intent is built into a MapViewActivity through a controller, so the
        // test can end the screen's lifecycle itself.
        ActivityController<MapViewActivity> map = Robolectric.buildActivity(MapViewActivity.class, launched(home, MapViewActivity.class)).setup();
        // With no coordinates, the shown address joins the place text with the post's address 文三路.
        assertEquals("浙江省杭州市西湖区文三路", ((TextView) map.get().findViewById(R.id.address)).getText().toString());
        click(map.get().findViewById(R.id.back));
        // back must finish the map. The controller is then taken through pause, stop and destroy
        // so the screen's lifecycle ends within the test.
        assertTrue(map.get().isFinishing());
        map.pause().stop().destroy();
    }

    @Test
    public void aPostsMapNavigatesWithTheInstalledMapApp() {
        TestServer.url();
        post(newAccountOfType("1"), "装卸搬运", "搬运工");
        String seeker = newAccount();
        resume(seeker, "装卸搬运", "搬运工");
        logInAs(seeker);
        Recruitment_ForJobActivity home = openFromHomeMenu(MENU_RECRUIT, Recruitment_ForJobActivity.class);
        click(row(onlyPost(home), 0));
        Recruitment_Forjob_DetailsActivity details = follow(home, Recruitment_Forjob_DetailsActivity.class);
        waitFor(() -> "搬运工".equals(((TextView) details.findViewById(R.id.positionTv)).getText().toString()));

        // 在地图中查看 → 导航 → 高德地图, which is installed.
        click(details.findViewById(R.id.views));
        MapViewActivity map = follow(details, MapViewActivity.class);
        // The map app's package is installed on the shadow package manager after the map opens and
        // before goMap, so it is present when goMap is clicked.
        PackageInfo gaoDe = new PackageInfo();
        gaoDe.packageName = "com.autonavi.minimap";
        shadowOf(map.getPackageManager()).installPackage(gaoDe);
        click(map.findViewById(R.id.goMap));
        // Idling the main looper runs anything goMap queued, so its dialog can be found.
        shadowOf(Looper.getMainLooper()).idle();
        click(latestDialog().findViewById(R.id.takePhotoTv));
        // The started intent must be aimed at the installed package.
        assertEquals("com.autonavi.minimap", shadowOf(map).getNextStartedActivity().getPackage());
    }

    @Test
    public void twoPostsDeletedBeforeTheFirstAnswerLeaveTheThirdListed() {
        TestServer.url();
        String company = newAccountOfType("1");
        post(company, "灯光技术", "灯光师");
        post(company, "音响技术", "音响师");
        post(company, "视频技术", "视频师");
        logInAs(company);

        // 我的: the first two posts are swiped away one after the other, before either answer.
        Recruitment_MyRecruitmentActivity home = openFromHomeMenu(MENU_RECRUIT, Recruitment_MyRecruitmentActivity.class);
        click(home.findViewById(R.id.homeRl));
        RecyclerView myPosts = findFragment(home, HomeRecruitFragment.class).getView().findViewById(R.id.my_attention_rlv);
        // All three rows are listed and pending answers let in, so the deletes start from a
        // settled list.
        waitFor(() -> itemCount(myPosts) == 3);
        letAnswersArrive();
        // Both swipes happen before either delete answers; the screen and the server must then
        // agree on the single post left.
        swipeAndTapMenu(myPosts, 0);
        swipeAndTapMenu(myPosts, 1);
        waitFor(() -> itemCount(myPosts) == 1);
        letAnswersArrive();

        JsonArray left = callServer("recruitmentUser/getRecruitment", params("uid", company)).getAsJsonArray("data");
        assertEquals(1, left.size());
        // The one row's title must equal the remaining post's position as the server reports it.
        assertEquals(left.get(0).getAsJsonObject().get("position").getAsString(), textOf(row(myPosts, 0), R.id.title));
    }

    @Test
    public void myPostsPulledTwiceQuicklyAreListedOnce() {
        TestServer.url();
        String company = newAccountOfType("1");
        post(company, "灯光技术", "灯光师");
        logInAs(company);

        Recruitment_MyRecruitmentActivity home = openFromHomeMenu(MENU_RECRUIT, Recruitment_MyRecruitmentActivity.class);
        click(home.findViewById(R.id.homeRl));
        HomeRecruitFragment mine = findFragment(home, HomeRecruitFragment.class);
        RecyclerView myPosts = mine.getView().findViewById(R.id.my_attention_rlv);
        waitFor(() -> itemCount(myPosts) == 1);
        letAnswersArrive();
        // The spinner stops at once, so a second pull follows the first before its answer.
        SmartRefreshLayout pull = mine.getView().findViewById(R.id.refreshLayout);
        // Two autoRefresh calls with no wait between give two loads in flight; after both answer,
        // the post must be listed once.
        pull.autoRefresh();
        pull.autoRefresh();
        letAnswersArrive();
        assertEquals(1, itemCount(myPosts));
    }

    @Test
    public void profileIsEditedAndNeedsAName() {
        TestServer.url();
        String seeker = newAccount();
        logInAs(seeker);
        ResumeUserInfoActivity info = Robolectric.buildActivity(ResumeUserInfoActivity.class).setup().get();
        EditText name = info.findViewById(R.id.nameEt);
        EditText phone = info.findViewById(R.id.phoneEt);
        // The phone field fills from the loaded profile. Waiting on it means the load has arrived
        // before the name is cleared, so it cannot refill the name afterwards.
        waitFor(() -> phone.getText().length() > 0);

        name.setText("");
        click(info.findViewById(R.id.saveTv));
        letAnswersArrive();
        assertEquals("请输入姓名", latestToast());
        // The empty name is refused by a toast and no screen is started.
        assertNull(shadowOf(info).getNextStartedActivity());

        name.setText("王小明");
        click(info.findViewById(R.id.saveTv));
        // With a name the save goes through, the screen finishes, and the server's profile holds
        // the new name.
        waitFor(info::isFinishing);
        assertEquals("王小明", callServer("recruitmentUser/getById", params("uid", seeker)).getAsJsonObject("data").get("name").getAsString());
    }

    @Test
    public void aResumeWhoseSubmitFailedSaysSoAndStaysOpen() {
        TestServer.url();
        String seeker = newAccount();
        logInAs(seeker);
        CreateResumeActivity form = resumeForm("灯光师", "灯光技术");
        withNetworkError("/recruitmentResume/insert", () -> {
            click(form.findViewById(R.id.publishTv));
            // String.valueOf turns a missing toast into the text "null", so contains can run
            // before any toast appears. The failed request's toast must include 503.
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
        // Once the block ends the request works again, but the form must not have finished on the
        // failure.
        assertFalse(form.isFinishing());
    }

    @Test
    public void aProfileWhoseSaveFailedSaysSoAndStaysOpen() {
        TestServer.url();
        logInAs(newAccount());
        ResumeUserInfoActivity info = Robolectric.buildActivity(ResumeUserInfoActivity.class).setup().get();
        // The profile's answer must fill the phone field before the name is typed, so the load
        // cannot overwrite it.
        waitFor(() -> ((EditText) info.findViewById(R.id.phoneEt)).getText().length() > 0);
        ((EditText) info.findViewById(R.id.nameEt)).setText("王小明");
        withNetworkError("/recruitmentUser/update", () -> {
            click(info.findViewById(R.id.saveTv));
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
        // A failed save must leave the profile screen open.
        assertFalse(info.isFinishing());
    }
}
