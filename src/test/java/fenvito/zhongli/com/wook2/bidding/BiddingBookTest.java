/*
 * Covers the bidding book: its order list on the first pager page, the single-demand list for a
 * city, a demand's details, and the publisher's list of bids grouped by day. Tests set up data
 * through the server helpers (publishDemand, placeBid, store().update), then open screens either
 * from the home menu or directly with Robolectric. They poll with waitFor because the lists fill
 * from answers that arrive later. When a click starts another screen, launched() returns its
 * Intent, so the test can check the extras and build that screen from the same Intent.
 */
package fenvito.zhongli.com.wook2.bidding;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import fenvito.zhongli.com.wook2.AllAddressActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.Bidding_BookActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.BidListActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.BidListDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_BidActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import stubserver.Store;

/**
 * The bidding book's order list and its single-demand list, a demand's details, and the
 * publisher's list of the bids on it with one bid's details.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingBookTest {

    /**
     * Runs before every test in this class.
     */
    @Before
    public void setUp() {
        TestServer.url();
    }

    /**
     * The test passes neither a quantity nor a budget, so the shown 3台 and 5000 come from what
     * publishDemand sends. Kind "0" is the one the details then label 单项需求.
     */
    @Test
    public void ordersAreListedAndADemandOpens() {
        String publisher = newAccount();
        String id = publishDemand(publisher, "0", "酒店宴会灯光", "北京市北京市朝阳区");
        logIn();

        Bidding_BookActivity book = openFromHomeMenu(MENU_BIDDING, Bidding_BookActivity.class);
        View orders = pagerPage((ViewPager) book.findViewById(R.id.bidding_myDemand_callBids_vp), 0);
        RecyclerView list = orders.findViewById(R.id.rec_bidding_book);
        // The row is found by its theme and not assumed to be at position 0. waitFor polls until
        // the list has bound it.
        waitFor(() -> rowPosition(list, R.id.biddingBook_theme, "酒店宴会灯光") >= 0);
        View item = row(list, rowPosition(list, R.id.biddingBook_theme, "酒店宴会灯光"));
        assertEquals("需求数量：3台", textOf(item, R.id.biddingBook_num));
        click(item);
        // The test takes the Intent the row started and builds the details from it, so the id
        // extra is checked and used exactly as the app sent it.
        Intent toDetails = launched(book, Bidding_DemandDetailsActivity.class);
        assertEquals(id, toDetails.getStringExtra("id"));

        Bidding_DemandDetailsActivity details = Robolectric.buildActivity(Bidding_DemandDetailsActivity.class, toDetails).setup().get();
        waitFor(() -> "酒店宴会灯光".equals(textOf(details.getWindow().getDecorView(), R.id.biddingDetails_theme)));
        assertEquals("单项需求", textOf(details.getWindow().getDecorView(), R.id.biddingDetails_type));
        assertEquals("5000", textOf(details.getWindow().getDecorView(), R.id.biddingDetails_budget));

        // 单项需求 opens the single-demand list of the user's city, here the whole country.
        click(orders.findViewById(R.id.tv_bidding_single));
        // The click comes from the book's page, so the started screen is followed from book, the
        // activity that owns that page.
        Bidding_BidActivity single = follow(book, Bidding_BidActivity.class);
        RecyclerView singles = single.findViewById(R.id.bidding_bid_rlv);
        waitFor(() -> rowPosition(singles, R.id.bidding_bid_theme, "酒店宴会灯光") >= 0);
        assertEquals("全国", textOf(single.getWindow().getDecorView(), R.id.tv_bid_address));
    }

    /**
     * Both orders are published with kind "1". The second has its category list emptied in the
     * store before the refresh, so it lands at position 0, in the row that had shown the first
     * order's category.
     */
    @Test
    public void aRefreshedOrderWithoutCategoriesShowsNoCategoryLabel() {
        String publisher = newAccount();
        publishDemand(publisher, "1", "有类别的总包", "北京市");
        logIn();
        Bidding_BookActivity book = openFromHomeMenu(MENU_BIDDING, Bidding_BookActivity.class);
        View orders = pagerPage((ViewPager) book.findViewById(R.id.bidding_myDemand_callBids_vp), 0);
        RecyclerView list = orders.findViewById(R.id.rec_bidding_book);
        // Waiting for position 0 before publishing the second order ensures row 0 exists and has
        // already been bound once with a category.
        waitFor(() -> rowPosition(list, R.id.biddingBook_theme, "有类别的总包") == 0);
        String id = publishDemand(publisher, "1", "没有类别的总包", "北京市");
        // Overwrites the list field of the stored bidding row with an empty list, giving the new
        // order no categories.
        store().update("bidding", id, Store.row("list", new ArrayList<>()));
        // The refreshed list binds the new order to a row that showed the other's category.
        ((SmartRefreshLayout) orders.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> rowPosition(list, R.id.biddingBook_theme, "没有类别的总包") == 0);
        // The label must be GONE on the reused row. A label left visible from the earlier binding
        // would fail here.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.biddingBook_label).getVisibility());
    }

    /**
     * After a city with no orders is chosen, the empty view shows, yet the demand published
     * earlier is still listed, so the list falls back to country-wide orders.
     */
    @Test
    public void aCityWithoutOrdersShowsTheCountrysOnes() {
        publishDemand(newAccount(), "0", "广州音响需求", "广东省广州市天河区");
        logIn();
        Bidding_BidActivity single = Robolectric.buildActivity(Bidding_BidActivity.class).setup().get();
        RecyclerView singles = single.findViewById(R.id.bidding_bid_rlv);
        // Waiting for any row first ensures the initial load is done before the city changes.
        waitFor(() -> itemCount(singles) > 0);
        // The city screen answers 拉萨, where nothing is published.
        click(single.findViewById(R.id.tv_bid_address));
        Intent toCity = launched(single, AllAddressActivity.class);
        // Delivers the city screen's answer with request code 2 and the extra citys, as that
        // screen would. AllAddressActivity itself is never built.
        shadowOf(single).receiveResult(toCity, 2, new Intent().putExtra("citys", "拉萨"));
        waitFor(() -> single.findViewById(R.id.emptys).getVisibility() == View.VISIBLE);
        assertTrue(rowPosition(singles, R.id.bidding_bid_theme, "广州音响需求") >= 0);
    }

    /**
     * The publisher logs in and publishes, and a separate new account bids 6800 through placeBid.
     * So the details opened here belong to the publisher and offer the all-bids label.
     */
    @Test
    public void publisherSeesTheBidsByDayAndOpensOne() {
        String publisher = logIn();
        String id = publishDemand(publisher, "0", "发布会LED屏", "北京市北京市海淀区");
        String bidder = newAccount();
        placeBid(bidder, id, "6800");

        Bidding_DemandDetailsActivity details = Robolectric.buildActivity(Bidding_DemandDetailsActivity.class,
                new Intent().putExtra("id", id).putExtra("types", "1")).setup().get();
        TextView look = details.findViewById(R.id.biddingDetails_look);
        waitFor(() -> "查看所有投标".equals(look.getText().toString()));
        click(look);
        BidListActivity bids = follow(details, BidListActivity.class);
        RecyclerView days = bids.findViewById(R.id.rec_bid_list_more);
        // The outer list has one row per day, and each row holds an inner list of that day's bids.
        // One bid gives one day holding one entry.
        waitFor(() -> itemCount(days) == 1);
        RecyclerView ofDay = row(days, 0).findViewById(R.id.rec_item_bid);
        assertEquals(1, itemCount(ofDay));
        assertEquals("6800", textOf(row(ofDay, 0), R.id.tv_bidlist_price));
        click(row(ofDay, 0));
        BidListDetailsActivity one = follow(bids, BidListDetailsActivity.class);
        waitFor(() -> "6800".equals(textOf(one.getWindow().getDecorView(), R.id.bidListDetails_price)));
        // The test never passes 承接灯光, so it is the theme placeBid sends.
        assertEquals("承接灯光", textOf(one.getWindow().getDecorView(), R.id.bidListDetails_theme));
        // line_cooperation must be visible on a bid opened by the demand's publisher.
        assertEquals(View.VISIBLE, one.findViewById(R.id.line_cooperation).getVisibility());
    }
}
