package fenvito.zhongli.com.wook2.labour;

import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.call;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.click;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.count;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.data;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.follow;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.labelId;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.logInAs;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.map;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.newAccount;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.row;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.settle;
import static fenvito.zhongli.com.wook2.labour.LabourTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.CreateRecruitActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.PostedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.Recruitment_ForJobActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.ResumeUserInfoActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity.Recruitment_MyRecruitment_DetailsActivity;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.HomeCollectFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.HomeFragment;

/**
 * Jobs 2 and 3: a company posts a job and invites an applicant; a job seeker browses the posts for
 * his resume, finds his collections, and edits his recruitment profile.
 */
@RunWith(RobolectricTestRunner.class)
public class RecruitTest {

    /** A job seeker's open resume for the label; answers its id. */
    static String resume(String seeker, String label, String position) {
        return data(call("recruitmentResume/insert", map("uid", seeker, "position", position,
                "positionLabel", labelId(label), "stime", "2015", "etime", "2020", "positionPlace", "杭州",
                "education", "本科", "salary", "8-10K", "selfIntroduction", "五年灯光经验", "status", "1")));
    }

    /** A company's open post for the label; answers its id. */
    static String post(String company, String label, String position) {
        return data(call("recruitmentRecruitments/insert", map("uid", company, "position", position,
                "positionLabel", labelId(label), "years", "3-5年", "education", "大专", "salary", "10-15K",
                "jobRequirements", "熟悉灯光控台", "status", "1", "positionPlace", "杭州", "address", "西湖区")));
    }

    @Test
    public void companyPostsAJobAndInvitesAnApplicant() {
        TestServer.url();
        String company = newAccount("1");
        logInAs(company, "1");
        CreateRecruitActivity create = Robolectric.buildActivity(CreateRecruitActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.positionTv)).setText("灯光师");
        click(create.findViewById(R.id.typeTv));
        ForeignLabelsRangeBean.DataBean.ListOneBean light = new ForeignLabelsRangeBean.DataBean.ListOneBean();
        light.setLablename("灯光技术");
        light.setLableid(labelId("灯光技术"));
        light.setCheck(true);
        create.onBtnClickListener(new ArrayList<>(Collections.singletonList(light)), new ArrayList<>(), new ArrayList<>());
        ((TextView) create.findViewById(R.id.workTimeTv)).setText("3-5年");
        ((TextView) create.findViewById(R.id.educationTv)).setText("大专");
        ((TextView) create.findViewById(R.id.moneyTv)).setText("10-15K");
        ((EditText) create.findViewById(R.id.descEt)).setText("熟悉灯光控台");
        click(create.findViewById(R.id.publishTv));
        waitFor(create::isFinishing);
        JsonArray mine = call("recruitmentUser/getRecruitment", map("uid", company)).getAsJsonArray("data");
        assertEquals(1, mine.size());
        String postId = mine.get(0).getAsJsonObject().get("id").getAsString();

        // A seeker sends his resume to it.
        String seeker = newAccount("0");
        String resumeId = resume(seeker, "灯光技术", "灯光师");
        call("recruitmentList/insert", map("resumeId", resumeId, "recruitmentId", postId, "recruitmentUid", company, "uid", seeker));

        // The post's received resumes (the "goList" of the post's page): invite him to an interview.
        PostedActivity posted = Robolectric.buildActivity(PostedActivity.class,
                new Intent().putExtra("id", postId).putExtra("address", "西湖区")).setup().get();
        RecyclerView list = posted.findViewById(R.id.posted_rlv);
        waitFor(() -> count(list) == 1);
        click(row(list, 0).findViewById(R.id.chooseInterview));
        TextView time = ShadowDialog.getLatestDialog().findViewById(R.id.time);
        time.setText("2030-01-02 10:00");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        waitFor(() -> "已发出面试邀请".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = call("recruitmentList/getUser", map("id", resumeId)).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, sent.get("status").getAsInt());
        assertEquals("2030-01-02 10:00", sent.get("interviewDate").getAsString());

        // The applicant's resume opens from the row and can be collected.
        waitFor(() -> count(list) == 1 && row(list, 0).findViewById(R.id.status).isShown());
        click(row(list, 0));
        Recruitment_MyRecruitment_DetailsActivity details = follow(posted, Recruitment_MyRecruitment_DetailsActivity.class);
        waitFor(() -> "灯光师".equals(((TextView) details.findViewById(R.id.positionTv)).getText().toString()));
        click(details.findViewById(R.id.myrecruitment_details_collect));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, call("recruitmentUser/getCollection", map("uid", company)).getAsJsonArray("data").size());
    }

    @Test
    public void postWithoutPositionIsNotSent() {
        TestServer.url();
        String company = newAccount("1");
        logInAs(company, "1");
        CreateRecruitActivity create = Robolectric.buildActivity(CreateRecruitActivity.class).setup().get();
        click(create.findViewById(R.id.publishTv));
        settle();
        assertEquals("请输入招聘职位", ShadowToast.getTextOfLatestToast());
        assertEquals(0, call("recruitmentUser/getRecruitment", map("uid", company)).getAsJsonArray("data").size());
    }

    @Test
    public void seekerBrowsesPostsForHisResumeAndSeesHisCollections() {
        TestServer.url();
        String company = newAccount("1");
        String postId = post(company, "音响技术", "音响师");
        String seeker = newAccount("0");
        resume(seeker, "音响技术", "音响师");
        call("recruitmentCollection/insert", map("uid", seeker, "recruitmentId", postId));
        logInAs(seeker, "0");

        // The seeker's recruitment home: one tab per resume, listing the matching posts.
        Recruitment_ForJobActivity home = Robolectric.buildActivity(Recruitment_ForJobActivity.class).setup().get();
        ViewPager tabs = home.findViewById(R.id.group_manufacturerDetails_vp);
        waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 1);
        assertEquals("音响师", tabs.getAdapter().getPageTitle(0).toString());
        RecyclerView posts = home.findViewById(R.id.group_manufacturerReuse_rlv);
        waitFor(() -> count(posts) == 1);

        // "我的": his profile and his collected post.
        click(home.findViewById(R.id.homeRl));
        HomeFragment mine = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        Fragment collect = mine.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeCollectFragment).findFirst().get();
        RecyclerView collected = collect.getView().findViewById(R.id.my_attention_rlv);
        waitFor(() -> count(collected) == 1);
        assertEquals("音响师", ((TextView) row(collected, 0).findViewById(R.id.titleTv)).getText().toString());
    }

    @Test
    public void profileIsEditedAndNeedsAName() {
        TestServer.url();
        String seeker = newAccount("0");
        logInAs(seeker, "0");
        ResumeUserInfoActivity info = Robolectric.buildActivity(ResumeUserInfoActivity.class).setup().get();
        EditText name = info.findViewById(R.id.nameEt);
        EditText phone = info.findViewById(R.id.phoneEt);
        waitFor(() -> phone.getText().length() > 0);

        name.setText("");
        click(info.findViewById(R.id.saveTv));
        settle();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(info).getNextStartedActivity());

        name.setText("王小明");
        click(info.findViewById(R.id.saveTv));
        waitFor(info::isFinishing);
        assertEquals("王小明", call("recruitmentUser/getById", map("uid", seeker)).getAsJsonObject("data").get("name").getAsString());
    }
}
