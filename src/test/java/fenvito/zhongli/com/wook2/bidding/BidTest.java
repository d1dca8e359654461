/*
 * Drives the demand-details, bid-form and bid-success screens under Robolectric and checks both
 * what they show and what the server stored. Each test publishes a demand under a new account,
 * then logs in. The uid that logIn returns is what the server check compares against. details()
 * opens a demand and returns once it has loaded. bidForm() clicks the bid button on those details
 * and fills the form without submitting it. After each submit, the test either follows the screens
 * the app starts or queries the server through callServer, so a pass proves the bid was both shown
 * and stored.
 */
package fenvito.zhongli.com.wook2.bidding;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.BidNowActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.BidNow_SucceedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandBidDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;

/**
 * Placing a bid from a demand's details, the success screen, and the bidder's own bid
 * from the details afterwards; the phone the form checks and the bids the backend refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class BidTest {

    /**
     * Runs before every test in this class.
     */
    @Before
    public void setUp() {
        TestServer.url();
    }

    /**
     * Opens the details of demand id with types "1", the extras every bidding test here passes. It
     * returns only after line_visible is GONE, so callers can read and click the loaded details
     * straight away.
     */
    static Bidding_DemandDetailsActivity details(String id) {
        Bidding_DemandDetailsActivity d = Robolectric.buildActivity(Bidding_DemandDetailsActivity.class,
                new Intent().putExtra("id", id).putExtra("types", "1")).setup().get();
        waitFor(() -> d.findViewById(R.id.line_visible).getVisibility() == View.GONE);
        return d;
    }

    /**
     * Needs already-loaded details. The description is fixed, so only theme, price and phone
     * change between tests. Nothing is submitted, which lets a test check the form's own
     * validation on its later click.
     */
    static BidNowActivity bidForm(Bidding_DemandDetailsActivity d, String theme, String price, String phone) {
        click(d.findViewById(R.id.demandDetails_bidNow));
        BidNowActivity form = follow(d, BidNowActivity.class);
        ((EditText) form.findViewById(R.id.bidNow_theme)).setText(theme);
        ((EditText) form.findViewById(R.id.bidNow_describe)).setText("三年同类活动经验");
        ((EditText) form.findViewById(R.id.bidNow_price)).setText(price);
        ((EditText) form.findViewById(R.id.bidNow_phone)).setText(phone);
        return form;
    }

    @Test
    public void bidIsPlacedAndShownAsTheBiddersOwn() {
        String id = publishDemand(newAccount(), "0", "车展音响", "上海市上海市浦东新区");
        String bidder = logIn();

        Bidding_DemandDetailsActivity d = details(id);
        BidNowActivity form = bidForm(d, "专业音响团队", "9000", "13912345678");
        click(form.findViewById(R.id.bidNow_submit));
        BidNow_SucceedActivity done = follow(form, BidNow_SucceedActivity.class);
        // By the time the success screen exists, the form must already be finishing, so it is not
        // left under the success screen.
        assertTrue(form.isFinishing());
        assertEquals("投标成功", ((TextView) done.findViewById(R.id.title)).getText().toString());

        // 查看订单: the details now offer the bidder's own bid.
        click(done.findViewById(R.id.tv_look_issue));
        // The label changes to the bidder's own-bid text only after these reopened details load
        // with this user's bid, so the test polls for the text instead of reading it once.
        Bidding_DemandDetailsActivity again = follow(done, Bidding_DemandDetailsActivity.class);
        TextView look = again.findViewById(R.id.biddingDetails_look);
        waitFor(() -> "查看我的投标".equals(look.getText().toString()));
        click(look);
        Bidding_DemandBidDetailsActivity mine = follow(again, Bidding_DemandBidDetailsActivity.class);
        TextView price = mine.findViewById(R.id.biddingDetailsBid_price);
        waitFor(() -> "9000".equals(price.getText().toString()));
        assertEquals("专业音响团队", ((TextView) mine.findViewById(R.id.biddingDetailsBid_theme)).getText().toString());
        // get(0) is safe because this new demand has exactly one bid, the one placed above.
        JsonObject bids = callServer("orderBiddingList/selectBidding", params("biddingId", id, "pageNum", "1", "pageSize", "10"));
        assertEquals(bidder, bids.getAsJsonObject("data").getAsJsonArray("result").get(0).getAsJsonObject().get("uid").getAsString());
    }

    @Test
    public void aShortPhoneIsRefusedBeforeSending() {
        // The phone "1391234" has 7 digits, short of the 11 the toast demands.
        String id = publishDemand(newAccount(), "0", "婚礼灯光", "北京市北京市东城区");
        logIn();
        BidNowActivity form = bidForm(details(id), "灯光", "3000", "1391234");
        click(form.findViewById(R.id.bidNow_submit));
        assertEquals("请输入正确的11位数手机号", latestToast());
        // Letting pending answers arrive first means a request sent despite the toast would have
        // had time to start a screen or store a bid before the two checks below.
        letAnswersArrive();
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(0, callServer("orderBiddingList/selectBidding", params("biddingId", id)).getAsJsonArray("data").size());
    }

    @Test
    public void aDemandIsSharedWhenItsReloadFailed() {
        String id = publishDemand(newAccount(), "0", "展会搭建", "北京市北京市朝阳区");
        logIn();
        // Kept as a controller rather than just the activity, so the test can pause and resume the
        // same details later.
        ActivityController<Bidding_DemandDetailsActivity> c = Robolectric.buildActivity(Bidding_DemandDetailsActivity.class,
                new Intent().putExtra("id", id).putExtra("types", "1")).setup();
        Bidding_DemandDetailsActivity d = c.get();
        waitFor(() -> d.findViewById(R.id.line_visible).getVisibility() == View.GONE);
        // Back on the details while the network fails: the demand stays on screen.
        withNetworkError("/orderBidding/selectOne", () -> {
            // Pausing and resuming makes the details ask for the demand again while selectOne
            // fails, and the earlier loaded content has to survive that.
            c.pause().resume();
            letAnswersArrive();
        });
        // WeChat is installed (the share screen checks it, and its signature).
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The share screen checks the signatures, so the fake package needs at least one entry. A
        // single one is enough for this test.
        weChat.signatures = new Signature[]{new Signature("00")};
        shadowOf(d.getPackageManager()).installPackage(weChat);
        click(d.findViewById(R.id.demandDetails_share));
        click(shadowOf(d.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.line_haoyou));
        // Success means a share row for this order id appears in the server's store, so the share
        // still used the demand loaded before the failed reload.
        waitFor(() -> !store().find("share", "orderId", id).isEmpty());
    }
}
