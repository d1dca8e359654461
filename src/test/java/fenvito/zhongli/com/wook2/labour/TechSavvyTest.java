/*
 * Creates technicians through callServer and then checks four screens: the skill home page, a
 * category's details, the latest-work praise counts and the technician search. Each test takes
 * TestServer.url() first, builds its data with technician, and logs in before building any screen.
 * Lists are read only after waitFor sees them filled. One test wraps the /technology/select route
 * to change its answer and restores the prior handler in finally.
 */
package fenvito.zhongli.com.wook2.labour;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.LabourActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.techsavvy_activity.Skill_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.search_activity.LabourSearchActivity;
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.Skill_Fragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.techsavvy_fragment.skill_fragment.Skill_LatestWorkFragment;
import stubserver.Handler;
import stubserver.Reply;

/**
 * The technician listings, a category's technicians, and the technician search.
 */
@RunWith(RobolectricTestRunner.class)
public class TechSavvyTest {

    /** A technician with one label and one case; answers its uid. */
    static String technician(String label, String city, String caseTitle) {
        // Every call makes a fresh account, so technicians from repeated calls never share a uid;
        // the label is looked up by name through labelId, and the case is saved with an empty
        // image.
        String uid = newAccount();
        callServer("user/saveLabel", params("uid", uid, "lableId", labelId(label)));
        callServer("Homepage/updateMy", params("uid", uid, "address", city));
        callServer("orderCases/insert", params("uid", uid, "theme", caseTitle, "description", "现场灯光设计与调试", "image", ""));
        return uid;
    }

    @Test
    public void skillPageListsTechniciansAndOpensACategory() {
        TestServer.url();
        technician("灯光技术", "杭州", "杭州晚会灯光");
        logIn();

        // The home menu's "技有专长" entry: LabourActivity on its first page.
        LabourActivity home = Robolectric.buildActivity(LabourActivity.class, new Intent().putExtra("index", 0)).setup().get();
        // The index 0 extra must leave the pager on its first page, the one holding
        // Skill_Fragment.
        ViewPager pager = home.findViewById(R.id.labour_vp);
        assertEquals(0, pager.getCurrentItem());
        Fragment skill = findFragment(home, Skill_Fragment.class);
        RecyclerView categories = skill.getView().findViewById(R.id.skill_recycler);
        RecyclerView best = skill.getView().findViewById(R.id.rec_labour_item);
        // Both lists are waited on in one condition: categories must hold exactly five rows and
        // best at least one before row 0 is read.
        waitFor(() -> itemCount(categories) == 5 && itemCount(best) > 0);
        assertEquals("灯光技术", ((TextView) row(categories, 0).findViewById(R.id.skill_item_tv)).getText().toString());

        // A category opens its details on that category's page, listing its technicians.
        click(row(categories, 0));
        // Clicking the first category starts Skill_DetailsActivity, whose tab adapter is set
        // later, so the wait checks it for null before counting five tabs; the current tab's title
        // must equal the clicked category.
        Skill_DetailsActivity details = follow(home, Skill_DetailsActivity.class);
        ViewPager tabs = details.findViewById(R.id.techsavvy_vp);
        waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 5);
        assertEquals("灯光技术", tabs.getAdapter().getPageTitle(tabs.getCurrentItem()).toString());
        RecyclerView list = details.findViewById(R.id.skill_reuse_rlv);
        waitFor(() -> itemCount(list) > 0);
        // The first row's title must be the case title given to technician, tying the created data
        // to the category's list.
        assertEquals("杭州晚会灯光", ((TextView) row(list, 0).findViewById(R.id.techs_skillReuse_title)).getText().toString());
    }

    @Test
    public void aTechnicianWithoutLabelsShowsNoneOfTheRowAbove() {
        TestServer.url();
        technician("灯光技术", "杭州", "杭州晚会灯光");
        technician("灯光技术", "杭州", "杭州年会灯光");
        logIn();
        // The stand-in answers every technician after the first without labels.
        Handler[] select = new Handler[1];
        select[0] = route("/technology/select", req -> {
            Reply r = select[0].handle(req);
            // The unchecked casts rely on the reply's envelope holding data.result as a list of
            // maps; each map from index 1 on gets an empty list under "list".
            List<Map<String, Object>> rows = (List<Map<String, Object>>) ((Map<String, Object>) r.envelope().get("data")).get("result");
            for (int i = 1; i < rows.size(); i++) rows.get(i).put("list", new ArrayList<>());
            return r;
        });
        try {
            LabourActivity home = Robolectric.buildActivity(LabourActivity.class, new Intent().putExtra("index", 0)).setup().get();
            RecyclerView best = findFragment(home, Skill_Fragment.class).getView().findViewById(R.id.rec_labour_item);
            waitFor(() -> itemCount(best) > 1);
            // Row 1 must have no label items while row 0 keeps some, so labels from the row above
            // must not carry into a row whose list is empty.
            assertEquals(0, itemCount(row(best, 1).findViewById(R.id.rec_stage_label)));
            assertTrue(itemCount(row(best, 0).findViewById(R.id.rec_stage_label)) > 0);
        } finally {
            // The prior handler is put back even when an assertion fails, so the wrapper never
            // outlasts this test.
            route("/technology/select", select[0]);
        }
    }

    @Test
    public void aPraiseAnsweredAfterAnotherRowsPraiseCountsForItsOwnRow() {
        TestServer.url();
        technician("灯光技术", "杭州", "杭州晚会灯光");
        technician("灯光技术", "杭州", "杭州年会灯光");
        logIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A plain FragmentActivity hosts the fragment, and commitNow attaches it at once so
        // findViewById finds its list on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Skill_LatestWorkFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.skillLatestWork_rlv);
        waitFor(() -> itemCount(list) == 2);
        // The two praise clicks are passed to answeredTogether for /orderLaud/save; once answers
        // arrive, each row must show 1, so one row's answer lands in that row and not the other's.
        answeredTogether("/orderLaud/save", () -> click(row(list, 0).findViewById(R.id.skill_latestWork_praise)),
                () -> click(row(list, 1).findViewById(R.id.skill_latestWork_praise)));
        letAnswersArrive();
        assertEquals("1", textOf(row(list, 0), R.id.skill_latestWork_praise_tv));
        assertEquals("1", textOf(row(list, 1), R.id.skill_latestWork_praise_tv));
    }

    @Test
    public void searchFindsTechniciansByLabelAndShowsEmptyOtherwise() {
        TestServer.url();
        technician("舞台搭建", "南京", "南京舞台搭建");
        logIn();
        LabourSearchActivity search = Robolectric.buildActivity(LabourSearchActivity.class).setup().get();
        EditText key = search.findViewById(R.id.edt_search_labour);
        RecyclerView list = search.findViewById(R.id.rec_labour_search);

        // The key matches the technician's 舞台搭建 label, so the search returns rows and the empty
        // view stays gone.
        key.setText("舞台搭建");
        click(search.findViewById(R.id.tv_search_labour));
        waitFor(() -> itemCount(list) > 0);
        assertEquals(View.GONE, search.findViewById(R.id.line_search_empty).getVisibility());

        // A key that matches no one must show the empty view, and the list, filled by the first
        // search, must then hold no rows.
        key.setText("没有这个人");
        click(search.findViewById(R.id.tv_search_labour));
        waitFor(() -> search.findViewById(R.id.line_search_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, itemCount(list));
    }
}
