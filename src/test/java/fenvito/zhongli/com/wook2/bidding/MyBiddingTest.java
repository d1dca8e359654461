/*
 * Drives real screens under Robolectric against a test backend, checking that the user's demands
 * and bids appear and disappear in the right lists. Each test first seeds accounts, demands, bids
 * and status changes through TestSupport calls such as publishDemand, placeBid and callServer, and
 * only then builds or opens an activity, so the first load already sees that data. Screens are
 * reached by indexing into nested ViewPagers and CommonTabLayout tabs, and the private helpers at
 * the end hold the paths several tests share. Outcomes are checked both in the on-screen list and
 * in store(), which reads the backend's records.
 */
package fenvito.zhongli.com.wook2.bidding;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import java.text.SimpleDateFormat;
import java.util.Date;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.Bidding_BookActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.BidListDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_MyActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_MyAllDialogDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_MyAllDialogDetailsCooperationActivity;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.MyDemandRefuseFragment;

/**
 * The user's own demands and bids. From the bidding book's 我的 tab: the demand's bids in
 * their dialog, one bid accepted as cooperation; then the by-status screens, where the demand
 * and the bid show under 达成合作, and the all-demands list with a quote and its cooperation page.
 * Deletes and pages of the demand lists, also when the network fails.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBiddingTest {

    /**
     * TestServer.url() runs before each test, ahead of any account, demand or screen that test
     * creates.
     */
    @Before
    public void setUp() {
        TestServer.url();
    }

    @Test
    public void aBidIsAcceptedAndBothSidesSeeTheCooperation() {
        // The publisher is the logged-in user when the bidding book opens, so the 我的 tab lists
        // that user's demands.
        String publisher = logIn();
        String id = publishDemand(publisher, "0", "展会搭建", "北京市北京市朝阳区");
        // The bid comes from a second, fresh account so the demand has a bidder other than its own
        // publisher.
        String bidder = newAccount();
        placeBid(bidder, id, "12000");

        Bidding_BookActivity book = openFromHomeMenu(MENU_BIDDING, Bidding_BookActivity.class);
        // Tab 2 of this CommonTabLayout and page 2 of the ViewPager below are the 我的 tab, the same
        // pair myDemandCalls uses.
        click(((CommonTabLayout) book.findViewById(R.id.bidding_myDemand_callBids_tab)).getChildAt(2));
        View mine = pagerPage((ViewPager) book.findViewById(R.id.bidding_myDemand_callBids_vp), 2);
        View calls = pagerPage((ViewPager) mine.findViewById(R.id.myDemand_vp), 0);
        RecyclerView list = calls.findViewById(R.id.recycleview);
        // Waiting for exactly one row checks that the single published demand is listed once
        // before its bids dialog is opened.
        waitFor(() -> itemCount(list) == 1);
        View item = row(list, 0);
        assertEquals("展会搭建", textOf(item, R.id.bidding_myDemandRelease_theme));
        click(item.findViewById(R.id.bidding_myDemandRelease_response));
        Dialog bids = latestDialog();
        RecyclerView bidList = bids.findViewById(R.id.rec_bid_list);
        waitFor(() -> itemCount(bidList) == 1);
        // The price shown in the dialog must be the string passed to placeBid, 12000.
        assertEquals("12000", textOf(row(bidList, 0), R.id.tv_bid_price));
        click(row(bidList, 0));
        // Clicking the bid row starts BidListDetailsActivity from the bidding book, which hosts
        // the dialog, so the book is what follow is given.
        BidListDetailsActivity one = follow(book, BidListDetailsActivity.class);
        waitFor(() -> one.findViewById(R.id.line_cooperation).getVisibility() == View.VISIBLE);
        click(one.findViewById(R.id.bidListDetails_cooperation));
        waitFor(() -> "达成合作".equals(textOf(one.getWindow().getDecorView(), R.id.bidListDetails_state)));
        // After the state turns to 达成合作 the cooperation bar must be hidden, so the bid cannot be
        // accepted a second time.
        assertEquals(View.GONE, one.findViewById(R.id.line_cooperation).getVisibility());

        // By status: 单项需求 → 招标 → 达成合作 lists the demand now.
        click(mine.findViewById(R.id.myDemand_status));
        // The status button on the 我的 page opens Bidding_MyActivity; the test keeps `mine` from
        // above to reach that button.
        Bidding_MyActivity byStatus = follow(book, Bidding_MyActivity.class);
        View demands = pagerPage((ViewPager) byStatus.findViewById(R.id.bidding_my_vp), 1);
        View callBids = pagerPage((ViewPager) demands.findViewById(R.id.bidding_myDemand_vp), 0);
        click(((CommonTabLayout) callBids.findViewById(R.id.bidding_myDemand_callBids_tab)).getChildAt(1));
        // Tab 1 and pager page 1 of the 招标 page are its 达成合作 list, where the accepted demand must
        // now appear once.
        View teamwork = pagerPage((ViewPager) callBids.findViewById(R.id.bidding_myDemand_callBids_vp), 1);
        RecyclerView together = teamwork.findViewById(R.id.bidding_myDemandTeamwork_rlv);
        waitFor(() -> itemCount(together) == 1);
        assertEquals("展会搭建", textOf(row(together, 0), R.id.bidding_myDemandTeamwork_theme));

        // The bidder's side: 投标 → 达成合作.
        logInAs(bidder);
        // A new Bidding_MyActivity is built after switching to the bidder, so its lists load under
        // the bidder's login rather than reusing the publisher's screen.
        Bidding_MyActivity bidderView = Robolectric.buildActivity(Bidding_MyActivity.class).setup().get();
        View bidderDemands = pagerPage((ViewPager) bidderView.findViewById(R.id.bidding_my_vp), 1);
        // Page 1 of the inner pager is 投标, the bidder's side, where page 0 was 招标 for the
        // publisher.
        View bidsPage = pagerPage((ViewPager) bidderDemands.findViewById(R.id.bidding_myDemand_vp), 1);
        click(((CommonTabLayout) bidsPage.findViewById(R.id.bidding_myDemand_Bids_tab)).getChildAt(1));
        View won = pagerPage((ViewPager) bidsPage.findViewById(R.id.bidding_myDemand_Bids_vp), 1);
        RecyclerView wonList = won.findViewById(R.id.bidding_myDemand_BidsTeamwork_rlv);
        waitFor(() -> itemCount(wonList) == 1);
        assertEquals("展会搭建", textOf(row(wonList, 0), R.id.bidding_myDemandTeamwork_theme));
    }

    @Test
    public void aNewDemandIsListedOnceUnderCallingForBids() {
        String publisher = logIn();
        publishDemand(publisher, "0", "舞台音响", "北京市北京市海淀区");

        Bidding_MyActivity byStatus = Robolectric.buildActivity(Bidding_MyActivity.class).setup().get();
        View demands = pagerPage((ViewPager) byStatus.findViewById(R.id.bidding_my_vp), 1);
        View callBids = pagerPage((ViewPager) demands.findViewById(R.id.bidding_myDemand_vp), 0);
        View release = pagerPage((ViewPager) callBids.findViewById(R.id.bidding_myDemand_callBids_vp), 0);
        RecyclerView list = release.findViewById(R.id.bidding_myDemandRelease_rlv);
        // The wait ends at the first row; letAnswersArrive then lets any later answers land, so a
        // second load that appends the same demand would show as a count of 2 in the check below.
        waitFor(() -> itemCount(list) > 0);
        letAnswersArrive();
        assertEquals(1, itemCount(list));
        assertEquals("舞台音响", textOf(row(list, 0), R.id.bidding_myDemandRelease_theme));
    }

    @Test
    public void aTurnkeyCooperationIsListedOnceAfterReturningToTheScreen() {
        String publisher = logIn();
        // This demand is published with "1" as its second argument instead of "0", and the list
        // checked below is under page 2 of bidding_my_vp rather than page 1.
        String id = publishDemand(publisher, "1", "年会全案", "北京市北京市东城区");
        // The bid is placed and its status changed in one step, before the screen exists, so the
        // list holds the demand already in cooperation on its first load.
        callServer("orderBiddingList/status", params("id", placeBid(newAccount(), id, "80000"), "type", "1"));

        ActivityController<Bidding_MyActivity> screen = Robolectric.buildActivity(Bidding_MyActivity.class).setup();
        View turnkey = pagerPage((ViewPager) screen.get().findViewById(R.id.bidding_my_vp), 2);
        View callBids = pagerPage((ViewPager) turnkey.findViewById(R.id.bidding_myTurnkey_vp), 0);
        View teamwork = pagerPage((ViewPager) callBids.findViewById(R.id.bidding_myTurnkey_callBids_vp), 1);
        RecyclerView list = teamwork.findViewById(R.id.bidding_myTurnkeyTeamwork_rlv);
        waitFor(() -> itemCount(list) > 0);
        // Away to another screen and back.
        screen.pause().stop().restart().start().resume();
        letAnswersArrive();
        assertEquals(1, itemCount(list));
        assertEquals("年会全案", textOf(row(list, 0), R.id.bidding_myTurnkeyTeamwork_theme));
    }

    @Test
    public void allDemandsOpenAQuoteAndItsCooperationPage() {
        String publisher = logIn();
        String id = publishDemand(publisher, "1", "音乐节全案", "北京市北京市通州区");
        placeBid(newAccount(), id, "500000");

        Bidding_MyActivity byStatus = Robolectric.buildActivity(Bidding_MyActivity.class).setup().get();
        View all = pagerPage((ViewPager) byStatus.findViewById(R.id.bidding_my_vp), 0);
        RecyclerView list = all.findViewById(R.id.bidding_myAll_rlv);
        waitFor(() -> itemCount(list) == 1);
        // The response count must read 1, matching the single bid placed above.
        assertEquals("1", textOf(row(list, 0), R.id.bidding_myAll_response_num));
        click(row(list, 0).findViewById(R.id.bidding_myAll_response));
        Dialog quotes = latestDialog();
        RecyclerView quoteList = quotes.findViewById(R.id.dialog_biddingMyAll_rlv);
        waitFor(() -> itemCount(quoteList) == 1);
        click(row(quoteList, 0));
        // The quote row is clicked inside a dialog shown over Bidding_MyActivity, so the detail
        // activity is followed from byStatus.
        Bidding_MyAllDialogDetailsActivity quote = follow(byStatus, Bidding_MyAllDialogDetailsActivity.class);
        waitFor(() -> "500000".equals(textOf(quote.getWindow().getDecorView(), R.id.myAllDialogDetails_price)));
        click(quote.findViewById(R.id.myAllDialogDetails_cooperation));
        Bidding_MyAllDialogDetailsCooperationActivity cooperation = follow(quote, Bidding_MyAllDialogDetailsCooperationActivity.class);
        // The cooperation page must carry the same price as the quote it was opened from.
        assertEquals("500000", textOf(cooperation.getWindow().getDecorView(), R.id.myAllCooperation_price));
    }

    @Test
    public void allDemandsLoadTheirNextPageOnce() {
        String publisher = logIn();
        // Eleven demands are published so the list first shows ten and the pull-up has exactly one
        // to add: 10 + 1 = 11.
        for (int i = 1; i <= 11; i++) publishDemand(publisher, "0", "舞台搭建" + i, "北京市北京市朝阳区");

        Bidding_MyActivity byStatus = Robolectric.buildActivity(Bidding_MyActivity.class).setup().get();
        View all = pagerPage((ViewPager) byStatus.findViewById(R.id.bidding_my_vp), 0);
        RecyclerView list = all.findViewById(R.id.bidding_myAll_rlv);
        waitFor(() -> itemCount(list) == 10);
        pullUp(all.findViewById(R.id.refreshLayout), list);
        // Waiting for more than ten and then asserting exactly 11 catches a next page loaded
        // twice, which would give 12.
        waitFor(() -> itemCount(list) > 10);
        letAnswersArrive();
        assertEquals(11, itemCount(list));
    }

    @Test
    public void twoBidsDeletedOneAfterTheOtherBothLeaveTheList() {
        // The publisher never logs in here; the test acts only as the bidder, so the demands are
        // created through newAccount.
        String publisher = newAccount();
        String bidder = newAccount();
        for (String theme : new String[]{"灯光租赁", "音响租赁"}) {
            String bid = placeBid(bidder, publishDemand(publisher, "0", theme, "北京市北京市朝阳区"), "3000");
            callServer("orderBiddingList/status", params("id", bid, "type", "2"));
        }
        // Login happens only after all bids are placed and changed, so the bidder's list loads
        // with both bids already present.
        logInAs(bidder);

        Bidding_BookActivity book = openFromHomeMenu(MENU_BIDDING, Bidding_BookActivity.class);
        click(((CommonTabLayout) book.findViewById(R.id.bidding_myDemand_callBids_tab)).getChildAt(2));
        View mine = pagerPage((ViewPager) book.findViewById(R.id.bidding_myDemand_callBids_vp), 2);
        // Page 1 of myDemand_vp is the bids list, where myDemandCalls takes page 0 for demands.
        View bids = pagerPage((ViewPager) mine.findViewById(R.id.myDemand_vp), 1);
        RecyclerView list = bids.findViewById(R.id.recycleview);
        waitFor(() -> itemCount(list) == 2);
        // The second delete is tapped before the first answer.
        swipeAndTapMenu(list, 0);
        swipeAndTapMenu(list, 1);
        // Waiting on the store rather than the list confirms both delete requests reached the
        // backend before the list count is checked.
        waitFor(() -> store().find("bid", "uid", bidder).isEmpty());
        letAnswersArrive();
        assertEquals(0, itemCount(list));
    }

    @Test
    public void twoDemandsDeletedOneAfterTheOtherBothLeaveTheList() {
        // Both demands reach cooperation through the helper, and only then does the publisher log
        // in and open the book.
        String publisher = logInWithDemandsInCooperation("灯光搭建", "音响搭建");

        RecyclerView list = myDemandCalls();
        waitFor(() -> itemCount(list) == 2);
        // The second delete is tapped before the first answer.
        swipeAndTapMenu(list, 0);
        swipeAndTapMenu(list, 1);
        waitFor(() -> store().find("bidding", "uid", publisher).isEmpty());
        letAnswersArrive();
        assertEquals(0, itemCount(list));
    }

    @Test
    public void aDemandWhoseDeleteMetANetworkErrorStaysWhenTheNextIsDeleted() {
        String publisher = logInWithDemandsInCooperation("舞台租赁", "桁架租赁");

        RecyclerView list = myDemandCalls();
        waitFor(() -> itemCount(list) == 2);
        // The theme of row 0 is saved because its delete is the one that fails; the demand left at
        // the end must be this same one.
        String kept = textOf(row(list, 0), R.id.bidding_myDemandRelease_theme);
        withNetworkError("/orderBidding/delete", () -> {
            swipeAndTapMenu(list, 0);
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
        // The second delete runs after withNetworkError has returned, so this request goes through
        // while the first demand must stay.
        swipeAndTapMenu(list, 1);
        // Exactly one of the publisher's demands may remain in the store, the one whose delete
        // failed.
        waitFor(() -> store().find("bidding", "uid", publisher).size() == 1);
        letAnswersArrive();
        assertEquals(1, itemCount(list));
        assertEquals(kept, textOf(row(list, 0), R.id.bidding_myDemandRelease_theme));
    }

    @Test
    public void aClosedDemandWhoseDeleteMeetsANetworkErrorSaysSo() {
        String publisher = logIn();
        String id = publishDemand(publisher, "0", "舞美设计", "北京市北京市西城区");
        // Shutting the demand down through the backend puts it in the closed list before that
        // screen is built.
        callServer("orderBidding/shutdown", params("id", id));

        RecyclerView list = closedDemands().findViewById(R.id.bidding_myDemandCancel_rlv);
        waitFor(() -> itemCount(list) == 1);
        withNetworkError("/orderBidding/delete", () -> {
            // The 0.99f tap, unlike the 0.01f one the republish test uses on this list, is the
            // delete that meets the injected failure.
            swipeAndTapMenu(list, 0, 0.99f);
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
        assertEquals(1, itemCount(list));
        // Both the list and the store must still hold the demand after the failed delete.
        assertNotNull(store().get("bidding", id));
    }

    @Test
    public void twoClosedDemandsDeletedOneAfterTheOtherLeaveTheThirdListedOnce() {
        String publisher = logIn();
        for (int i = 1; i <= 3; i++) {
            callServer("orderBidding/shutdown", params("id", publishDemand(publisher, "0", "灯光设计" + i, "北京市北京市西城区")));
        }

        RecyclerView list = closedDemands().findViewById(R.id.bidding_myDemandCancel_rlv);
        waitFor(() -> itemCount(list) == 3);
        // Three closed demands with two deleted must leave one, in the store and on screen; a list
        // that put back or repeated rows would count 2 or more.
        answeredTogether("/orderBidding/delete", () -> swipeAndTapMenu(list, 0, 0.99f), () -> swipeAndTapMenu(list, 1, 0.99f));
        waitFor(() -> store().find("bidding", "uid", publisher).size() == 1);
        letAnswersArrive();
        assertEquals(1, itemCount(list));
    }

    @Test
    public void closedDemandsLoadTheirNextPageAfterANetworkError() {
        String publisher = logIn();
        for (int i = 1; i <= 11; i++) {
            callServer("orderBidding/shutdown", params("id", publishDemand(publisher, "0", "灯光设计" + i, "北京市北京市西城区")));
        }

        View closed = closedDemands();
        RecyclerView list = closed.findViewById(R.id.bidding_myDemandCancel_rlv);
        waitFor(() -> itemCount(list) == 10);
        // The first pull-up fails; if that failed request still moved the list on to a later page,
        // the retry below would ask past the eleventh demand and the count would never reach 11.
        withNetworkError("/orderBidding/selectAll", () -> {
            pullUp(closed.findViewById(R.id.refreshLayout), list);
            letAnswersArrive();
        });
        pullUp(closed.findViewById(R.id.refreshLayout), list);
        waitFor(() -> itemCount(list) == 11);
    }

    @Test
    public void aClosedDemandIsRepublishedWithAnEndDateNotInThePast() {
        String publisher = logIn();
        String id = publishDemand(publisher, "0", "灯光设计", "北京市北京市西城区");
        callServer("orderBidding/shutdown", params("id", id));

        View closed = closedDemands();
        RecyclerView list = closed.findViewById(R.id.bidding_myDemandCancel_rlv);
        waitFor(() -> itemCount(list) == 1);
        // The 0.01f tap leads to the confirm dialog and the two date pickers clicked next, not to
        // a delete.
        swipeAndTapMenu(list, 0, 0.01f);
        click(latestDialog().findViewById(R.id.dialogAttention_affirm));
        // Both pickers confirmed on the dates they open on.
        click(latestDialog().findViewById(R.id.start_confirm));
        click(latestDialog().findViewById(R.id.end_confirm));
        // The status read back as "0" shows the backend has taken the republish before the end
        // date is checked.
        waitFor(() -> "0".equals(String.valueOf(store().get("bidding", id).get("status"))));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String end = String.valueOf(store().get("bidding", id).get("edate"));
        // Both values are compared as strings; with yyyy-MM-dd at the start of each, character
        // order matches date order, so `>= 0` means the end date is today or later.
        assertTrue(end + " is before " + today, end.compareTo(today) >= 0);
    }

    @Test
    public void aDemandFailedInReviewWhoseDeleteMeetsANetworkErrorSaysSo() {
        String id = publishDemand(logIn(), "0", "舞台灯光", "北京市北京市西城区");
        // The demand's record is edited in the store directly, so it shows in this fragment's list
        // without going through a review step.
        store().set("bidding", id, "audit", 2);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is hosted alone in a bare FragmentActivity, and commitNow adds it at once,
        // so its views can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyDemandRefuseFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.bidding_myDemandRefuse_rlv);
        waitFor(() -> itemCount(list) == 1);
        withNetworkError("/orderBidding/delete", () -> {
            swipeAndTapMenu(list, 0);
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
        assertEquals(1, itemCount(list));
        assertNotNull(store().get("bidding", id));
    }

    @Test
    public void aBidStillOpenIsListedUnderBidding() {
        // The demand comes from another new account and the bid from the logged-in user, so it
        // appears in that user's bids with no status change.
        placeBid(logIn(), publishDemand(newAccount(), "0", "舞台租赁", "北京市北京市西城区"), "3000");

        // Tab 0 of myBids is the open-bids page, per the helper's comment.
        RecyclerView list = myBids(0).findViewById(R.id.bidding_myDemand_bidsBidding_rlv);
        waitFor(() -> itemCount(list) == 1);
        assertEquals("舞台租赁", textOf(row(list, 0), R.id.bidding_myDemandTeamwork_theme));
    }

    @Test
    public void aRefusedBidWhoseDeleteMeetsANetworkErrorSaysSo() {
        // The bid is refused through the backend before the screen is built, so tab 2 lists it on
        // its first load.
        String bid = placeBid(logIn(), publishDemand(newAccount(), "0", "舞台音响", "北京市北京市西城区"), "3000");
        callServer("orderBiddingList/status", params("id", bid, "type", "2"));

        RecyclerView list = myBids(2).findViewById(R.id.bidding_myDemand_BidsRefuse_rlv);
        waitFor(() -> itemCount(list) == 1);
        withNetworkError("/orderBiddingList/delete", () -> {
            swipeAndTapMenu(list, 0);
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
        assertEquals(1, itemCount(list));
        // The refused bid must stay in the store after its failed delete.
        assertNotNull(store().get("bid", bid));
    }

    @Test
    public void refusedBidsLoadTheirNextPageAfterANetworkError() {
        String bidder = logIn();
        for (int i = 1; i <= 11; i++) {
            // Each bid goes to a demand from its own new account, so the eleven refused bids
            // belong to one bidder across eleven publishers.
            String bid = placeBid(bidder, publishDemand(newAccount(), "0", "音响设计" + i, "北京市北京市西城区"), "3000");
            callServer("orderBiddingList/status", params("id", bid, "type", "2"));
        }

        View refused = myBids(2);
        RecyclerView list = refused.findViewById(R.id.bidding_myDemand_BidsRefuse_rlv);
        waitFor(() -> itemCount(list) == 10);
        // The failure is injected on /orderBidding/selectAll, the same path the closed-demands
        // paging test uses, during the first pull-up only.
        withNetworkError("/orderBidding/selectAll", () -> {
            pullUp(refused.findViewById(R.id.refreshLayout), list);
            letAnswersArrive();
        });
        pullUp(refused.findViewById(R.id.refreshLayout), list);
        // The retry must still bring in the eleventh bid: ten from the first page plus one.
        waitFor(() -> itemCount(list) == 11);
    }

    @Test
    public void twoRefusedBidsDeletedOneAfterTheOtherLeaveTheThirdListedOnce() {
        String bidder = logIn();
        for (int i = 1; i <= 3; i++) {
            String bid = placeBid(bidder, publishDemand(newAccount(), "0", "音响设计" + i, "北京市北京市西城区"), "3000");
            callServer("orderBiddingList/status", params("id", bid, "type", "2"));
        }

        RecyclerView list = myBids(2).findViewById(R.id.bidding_myDemand_BidsRefuse_rlv);
        waitFor(() -> itemCount(list) == 3);
        answeredTogether("/orderBiddingList/delete", () -> swipeAndTapMenu(list, 0), () -> swipeAndTapMenu(list, 1));
        // Of three refused bids, two deletes must leave one for this bidder in the store before
        // the list is checked.
        waitFor(() -> store().find("bid", "uid", bidder).size() == 1);
        letAnswersArrive();
        assertEquals(1, itemCount(list));
    }

    /** A new user, logged in, whose demands with these themes each reached cooperation with a bidder. */
    private static String logInWithDemandsInCooperation(String... themes) {
        // The publisher is a new account here, and each bid comes from its own new account, so
        // every demand has a different bidder.
        String publisher = newAccount();
        for (String theme : themes) {
            String bid = placeBid(newAccount(), publishDemand(publisher, "0", theme, "北京市北京市朝阳区"), "3000");
            // The status call runs on each bid before the publisher logs in, so the demands are
            // already in cooperation when the screen loads.
            callServer("orderBiddingList/status", params("id", bid, "type", "1"));
        }
        // Logging in last makes the publisher the current user for whatever screen the caller
        // opens next.
        logInAs(publisher);
        return publisher;
    }

    /** The bidding book's 我的 tab: the list of the user's demands. */
    private static RecyclerView myDemandCalls() {
        // A fresh bidding book is opened on each call, so the list loads after all earlier
        // seeding.
        Bidding_BookActivity book = openFromHomeMenu(MENU_BIDDING, Bidding_BookActivity.class);
        click(((CommonTabLayout) book.findViewById(R.id.bidding_myDemand_callBids_tab)).getChildAt(2));
        View mine = pagerPage((ViewPager) book.findViewById(R.id.bidding_myDemand_callBids_vp), 2);
        return pagerPage((ViewPager) mine.findViewById(R.id.myDemand_vp), 0).findViewById(R.id.recycleview);
    }

    /** 单项需求 → 招标 → its third tab, the page of the user's closed demands. */
    private static View closedDemands() {
        Bidding_MyActivity byStatus = Robolectric.buildActivity(Bidding_MyActivity.class).setup().get();
        View demands = pagerPage((ViewPager) byStatus.findViewById(R.id.bidding_my_vp), 1);
        View callBids = pagerPage((ViewPager) demands.findViewById(R.id.bidding_myDemand_vp), 0);
        // Tab 2 is clicked before page 2 is taken, so the closed-demands page is selected as well
        // as inflated.
        click(((CommonTabLayout) callBids.findViewById(R.id.bidding_myDemand_callBids_tab)).getChildAt(2));
        return pagerPage((ViewPager) callBids.findViewById(R.id.bidding_myDemand_callBids_vp), 2);
    }

    /** 单项需求 → 投标 → the page of the user's bids on this tab (0 open, 2 refused). */
    private static View myBids(int tab) {
        Bidding_MyActivity byStatus = Robolectric.buildActivity(Bidding_MyActivity.class).setup().get();
        View demands = pagerPage((ViewPager) byStatus.findViewById(R.id.bidding_my_vp), 1);
        View bids = pagerPage((ViewPager) demands.findViewById(R.id.bidding_myDemand_vp), 1);
        // The tab index and the pager page are the same value, so myBids(2) selects and returns
        // the refused-bids page.
        click(((CommonTabLayout) bids.findViewById(R.id.bidding_myDemand_Bids_tab)).getChildAt(tab));
        return pagerPage((ViewPager) bids.findViewById(R.id.bidding_myDemand_Bids_vp), tab);
    }
}
