/*
 * Drives the repair screens under Robolectric against the test server. Orders, takes and resumes
 * are seeded through direct server calls or straight edits of the server's store, then screen text
 * and stored status are checked. order and take build the usual fixture: a published on-site order
 * for one repairer and one repairer's take of it, whose listId later calls and store edits key on.
 * The tests follow an order from the home-menu list and publishing form through taking, working,
 * uploading a result, confirmation and evaluation. Other tests check the publisher's progress page
 * against take states set in the store, along with late answers, required fields and failed
 * requests.
 */
package fenvito.zhongli.com.wook2.labour;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.ConversationActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.repairment_activity.RepairmentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.MyRepariMentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepairOrderSpeedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepariResumeActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishReparimentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepairmentDetailActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepariCommentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepariOrderSpeedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepariResumeDetailActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.UpdateRepariResultActivity;
import fenvito.zhongli.com.wook2.bean.UploadPicturesBean;
import stubserver.Handler;
import stubserver.HomeEndpoints;
import stubserver.LabourEndpoints;
import stubserver.Store;

/**
 * The repair list from the home menu, its region picker and price sort; a repair order published from it, taken, repaired, its result uploaded, confirmed and evaluated; and a
 * repairer's resume.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    /** A published on-site repair order for one repairer; answers its id. */
    static String order(String publisher, String theme) {
        // The order has coordinates, dates, one repairer slot (num 1) and fixed contact data. Type
        // "0" is the value the publishing test expects stored for 上门维修.
        return dataString(callServer("maintenanceOrder/insert", params("uid", publisher, "theme", theme, "maintenanceClass", "灯光维修",
                "type", "0", "province", "浙江省", "city", "杭州市", "area", "西湖区", "provinceCode", "33", "cityCode", "3301",
                "areaCode", "330106", "address", "文三路1号", "latitude", "30.2", "longitude", "120.1", "stime", "2030-01-01",
                "etime", "2030-01-05", "faultDescribe", "舞台灯不亮，需要上门检查线路", "image", "", "num", "1", "money", "300",
                "contactName", "张三", "contactPhone", "13800000000")));
    }

    /** The repairer takes the order; answers his take's id. */
    static String take(String publisher, String orderId, String repairer) {
        // The take is inserted under the publisher's uid, then the order is read back as the
        // repairer. That answer's listId is his own take's id.
        callServer("maintenanceList/insert", params("uid", publisher, "orderId", orderId, "maintenanceUid", repairer));
        return callServer("maintenanceOrder/get", params("id", orderId, "uid", repairer)).getAsJsonObject("data")
                .get("listId").getAsString();
    }

    /** The last wheel of a picker dialog. */
    static NumberPicker lastWheel(View v) {
        // A view that is itself a picker starts as the result, so a wheel with no children returns
        // itself; a tree with no picker gives null.
        NumberPicker last = v instanceof NumberPicker ? (NumberPicker) v : null;
        // Depth first, a later child's picker replaces any earlier one. For root → [A, group → [B,
        // C]], A is kept, then the group yields C, so C is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = lastWheel(((ViewGroup) v).getChildAt(i));
            if (found != null) last = found;
        }
        return last;
    }

    @Test
    public void homeMenuOpensTheRepairListAndItsRegionPicker() {
        TestServer.url();
        String publisher = newAccount();
        order(publisher, "杭州舞台灯维修");
        // Two Beijing orders in one area at 500 and 200 give the region filter something to keep
        // and the price sort something to reorder. The Hangzhou order is there to be filtered out.
        callServer("maintenanceOrder/insert", params("uid", publisher, "theme", "朝阳灯光维修", "maintenanceClass", "灯光维修",
                "type", "0", "province", "北京市", "city", "北京市", "area", "朝阳区", "provinceCode", "110000", "cityCode", "110100",
                "areaCode", "110105", "address", "建国路2号", "stime", "2030-01-01", "etime", "2030-01-05",
                "faultDescribe", "灯光不亮，需要上门检查", "image", "", "num", "1", "money", "500"));
        callServer("maintenanceOrder/insert", params("uid", publisher, "theme", "朝阳音箱维修", "maintenanceClass", "音响维修",
                "type", "0", "province", "北京市", "city", "北京市", "area", "朝阳区", "provinceCode", "110000", "cityCode", "110100",
                "areaCode", "110105", "address", "建国路1号", "stime", "2030-01-01", "etime", "2030-01-05",
                "faultDescribe", "音箱无声，需要上门检查", "image", "", "num", "1", "money", "200"));
        logIn();

        // Home menu entry 0 opens the repair list.
        RepairmentActivity repair = openFromHomeMenu(0, RepairmentActivity.class);
        RecyclerView list = repair.findViewById(R.id.recycleview);
        // A Hangzhou and a Beijing order must both be listed before the picker is used, so the
        // filter has something to remove.
        waitFor(() -> rowPosition(list, R.id.titles, "杭州舞台灯维修") >= 0 && rowPosition(list, R.id.titles, "朝阳音箱维修") >= 0);
        // The screen loads the list twice on start (again once the user's city answers); both are let answer first.
        letAnswersArrive();

        // The region picker: 北京市 北京市 朝阳区.
        click(repair.findViewById(R.id.cityTv));
        // Only the last wheel is moved, to 2; the other wheels keep their opening values, and the
        // assertion checks the area name shown.
        lastWheel(latestDialog().getWindow().getDecorView()).setValue(2);
        tapTextInLatestDialog("确定");
        assertEquals("朝阳区", ((TextView) repair.findViewById(R.id.cityTv)).getText().toString());
        // The list reloads for the chosen area. The Hangzhou order must leave while the Beijing
        // order stays.
        waitFor(() -> rowPosition(list, R.id.titles, "杭州舞台灯维修") < 0 && rowPosition(list, R.id.titles, "朝阳音箱维修") >= 0);

        // The filter: 费用从高到低 puts the dearer of the two 朝阳区 orders first.
        click(repair.findViewById(R.id.filterTv));
        // The filter opens as a popup window, not a dialog, so its view comes from the
        // application's latest popup.
        View filter = shadowOf(repair.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView price = filter.findViewById(R.id.priceFilterRlv);
        // The price option is found by its text rather than a fixed position.
        click(row(price, rowPosition(price, R.id.name, "费用从高到低")).findViewById(R.id.name));
        click(filter.findViewById(R.id.ok));
        // 朝阳灯光维修 at 500 must come before 朝阳音箱维修 at 200.
        waitFor(() -> rowPosition(list, R.id.titles, "朝阳灯光维修") >= 0
                && rowPosition(list, R.id.titles, "朝阳灯光维修") < rowPosition(list, R.id.titles, "朝阳音箱维修"));
    }

    @Test
    public void aRepairOrderIsPublishedFromTheRepairList() {
        TestServer.url();
        String uid = logIn();
        // The saved address lets chooseAddress fill the form. A 充值 transaction of 1000 is stored
        // for the user, more than the 450 fee typed below.
        saveAddress(uid, "张三", "13812345678", "建国路1号", "2号楼");
        store().insert("transaction", stubserver.Store.row("uid", uid, "type", "0", "money", "1000", "theme", "充值"));

        RepairmentActivity repair = openFromHomeMenu(0, RepairmentActivity.class);
        click(repair.findViewById(R.id.publishTv));
        PublishReparimentActivity form = follow(repair, PublishReparimentActivity.class);
        // The form's opening answers are let in first, so typing happens on a settled form.
        letAnswersArrive();
        ((EditText) form.findViewById(R.id.titles)).setText("年会音箱维修");
        ((EditText) form.findViewById(R.id.type)).setText("音响维修");
        ((EditText) form.findViewById(R.id.number)).setText("2");
        ((EditText) form.findViewById(R.id.price)).setText("450");
        // Switching to 委托方邮寄 and back to 上门维修 keeps the typed count and fee.
        click(form.findViewById(R.id.mode));
        tapTextInLatestDialog("委托方邮寄");
        tapTextInLatestDialog("确定");
        click(form.findViewById(R.id.mode));
        tapTextInLatestDialog("上门维修");
        tapTextInLatestDialog("确定");
        // 委托方邮寄 tapped in the dialog, then 取消: the form stays 上门维修.
        click(form.findViewById(R.id.mode));
        tapTextInLatestDialog("委托方邮寄");
        tapTextInLatestDialog("取消");
        // Cancelling the dialog must leave the mode text unchanged.
        assertEquals("上门维修", ((TextView) form.findViewById(R.id.mode)).getText().toString());
        click(form.findViewById(R.id.time));
        click(latestDialog().findViewById(R.id.start_confirm));
        click(latestDialog().findViewById(R.id.end_confirm));
        ((EditText) form.findViewById(R.id.descEt)).setText("两只音箱没有声音，需要上门检查");
        // chooseAddress works from the form's decor view to pick the saved address.
        chooseAddress(form, form.getWindow().getDecorView());
        click(form.findViewById(R.id.publish));

        // Publishing must start IssueSucceedActivity with type extra "12" and the new order's id.
        Intent success = launched(form, IssueSucceedActivity.class);
        assertEquals("12", success.getStringExtra("type"));
        // Read back as the publisher, the order must hold the typed class, count and fee. Type
        // must be "0", since the mode round trip ended on 上门维修.
        JsonObject order = callServer("maintenanceOrder/get", params("id", success.getStringExtra("id"), "uid", uid)).getAsJsonObject("data");
        assertEquals("音响维修", order.get("maintenanceClass").getAsString());
        assertEquals("2", order.get("num").getAsString());
        assertEquals("450", order.get("money").getAsString());
        assertEquals("0", order.get("type").getAsString());
    }

    @Test
    public void repairerTakesRepairsAndIsEvaluated() {
        TestServer.url();
        String publisher = newAccount();
        String orderId = order(publisher, "舞台灯维修");
        String repairer = newAccount();
        logInAs(repairer);

        // The order's page (a repairer, maintenance 1): take it.
        RepairmentDetailActivity detail = Robolectric.buildActivity(RepairmentDetailActivity.class,
                new Intent().putExtra("id", orderId).putExtra("maintenance", 1)).setup().get();
        // The order's answer must arrive before receive is clicked.
        letAnswersArrive();
        click(detail.findViewById(R.id.receive));
        // receive asks for confirmation in a dialog, and its affirm button sends the take.
        click(latestDialog().findViewById(R.id.information_latestHeadDialog_affirm));
        waitFor(() -> "接单成功".equals(latestToast()));

        // The repairer's progress page: start, then upload the result.
        RepariOrderSpeedActivity speed = follow(detail, RepariOrderSpeedActivity.class);
        TextView state = speed.findViewById(R.id.state);
        waitFor(() -> "已接单，未开始".equals(state.getText().toString()));
        // repariOk moves the take forward: from 已接单，未开始 it starts work, and from 维修中 the same
        // button opens the result upload.
        click(speed.findViewById(R.id.repariOk));
        waitFor(() -> "维修中".equals(state.getText().toString()));
        click(speed.findViewById(R.id.repariOk));
        UpdateRepariResultActivity result = follow(speed, UpdateRepariResultActivity.class);
        ((EditText) result.findViewById(R.id.descEt)).setText("更换了灯泡和线路");
        click(result.findViewById(R.id.publish));
        waitFor(result::isFinishing);
        JsonObject take = callServer("maintenanceOrder/get", params("id", orderId, "uid", repairer)).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        // After the upload the take holds status 2 and the typed result. Its id is the listId used
        // for confirmation and evaluation.
        assertEquals(2, take.get("status").getAsInt());
        assertEquals("更换了灯泡和线路", take.get("results").getAsString());
        String listId = take.get("id").getAsString();

        // The publisher confirms and evaluates.
        callServer("maintenanceList/confirmExceptional", params("id", listId, "uid", publisher));
        logInAs(publisher);
        RepariCommentActivity comment = Robolectric.buildActivity(RepariCommentActivity.class, new Intent()
                .putExtra("uid", repairer).putExtra("id", orderId).putExtra("listId", listId).putExtra("theme", "舞台灯维修"))
                .setup().get();
        ((RatingBar) comment.findViewById(R.id.qualityRb)).setRating(5);
        ((RatingBar) comment.findViewById(R.id.attitudeRb)).setRating(4);
        ((EditText) comment.findViewById(R.id.contentEt)).setText("修得又快又好");
        click(comment.findViewById(R.id.publish));
        waitFor(comment::isFinishing);

        // The repairer sees the evaluation from his progress page.
        logInAs(repairer);
        // A new progress page is built for the repairer, so it loads the take in its evaluated
        // state.
        ActivityController<RepariOrderSpeedActivity> again = Robolectric.buildActivity(RepariOrderSpeedActivity.class,
                new Intent().putExtra("id", orderId)).setup();
        waitFor(() -> "已评价".equals(((TextView) again.get().findViewById(R.id.state)).getText().toString()));
        // On an evaluated take, repariOk opens the evaluation. The attitude rating of 4 set
        // earlier must show as the text 满意.
        click(again.get().findViewById(R.id.repariOk));
        RepariCommentActivity look = follow(again.get(), RepariCommentActivity.class);
        waitFor(() -> "修得又快又好".equals(((EditText) look.findViewById(R.id.contentEt)).getText().toString()));
        assertEquals("满意", ((TextView) look.findViewById(R.id.attitudeTv)).getText().toString());
    }

    @Test
    public void theRepairCardSentToServiceShowsWhenTheOrderWasPublished() {
        TestServer.url();
        String orderId = order(newAccount(), "调音台维修");
        logInAs(newAccount());
        RepairmentDetailActivity detail = Robolectric.buildActivity(RepairmentDetailActivity.class,
                new Intent().putExtra("id", orderId).putExtra("maintenance", 1)).setup().get();
        letAnswersArrive();
        click(detail.findViewById(R.id.kefu));
        Intent chat = shadowOf(detail).getNextStartedActivity();
        // The started chat intent is pointed at ConversationActivity by class name before
        // openScreen builds it.
        chat.setClassName(detail, ConversationActivity.class.getName());
        ConversationActivity conversation = openScreen(chat);
        // The message list is the chat library's own list view, found through that library's
        // resource id.
        ListView messages = conversation.findViewById(io.rong.imkit.R.id.rc_list);
        // The count before sending lets the wait detect the card's arrival.
        int before = messages.getAdapter().getCount();
        click(conversation.findViewById(R.id.repariOk));
        waitFor(() -> messages.getAdapter().getCount() > before);
        // The newest message's view is built from the adapter at the last position.
        View card = messages.getAdapter().getView(messages.getAdapter().getCount() - 1, null, messages);
        assertEquals("调音台维修", textOf(card, R.id.titles));
        assertTrue(textOf(card, R.id.time).startsWith("发布于："));
        // The repair time joins the order's stime and etime with "--".
        assertEquals("维修时间：2030-01-01--2030-01-05", textOf(card, R.id.repariTime));
    }

    @Test
    public void resultAndEvaluationNeedTheirFields() {
        TestServer.url();
        String publisher = newAccount();
        String orderId = order(publisher, "音箱维修");
        String repairer = newAccount();
        // take() changes no status, so the work was never confirmed.
        String listId = take(publisher, orderId, repairer);
        logInAs(repairer);

        UpdateRepariResultActivity result = Robolectric.buildActivity(UpdateRepariResultActivity.class,
                new Intent().putExtra("id", listId)).setup().get();
        click(result.findViewById(R.id.publish));
        letAnswersArrive();
        // An empty result is refused by a toast before any request.
        assertEquals("请输入维修结果", latestToast());

        logInAs(publisher);
        RepariCommentActivity comment = Robolectric.buildActivity(RepariCommentActivity.class, new Intent()
                .putExtra("uid", repairer).putExtra("id", orderId).putExtra("listId", listId).putExtra("theme", "音箱维修"))
                .setup().get();
        ((EditText) comment.findViewById(R.id.contentEt)).setText("不错");
        click(comment.findViewById(R.id.publish));
        letAnswersArrive();
        // With text but no ratings, the quality rating is the first check to fail.
        assertEquals("请评价维修质量", latestToast());

        // Evaluating before the work was confirmed is refused by the backend.
        ((RatingBar) comment.findViewById(R.id.qualityRb)).setRating(3);
        ((RatingBar) comment.findViewById(R.id.attitudeRb)).setRating(3);
        // With both ratings set, the request reaches the server, which refuses it, and the screen
        // must stay open.
        click(comment.findViewById(R.id.publish));
        waitFor(() -> "请先确认完成订单".equals(latestToast()));
        assertEquals(false, comment.isFinishing());
    }

    @Test
    public void repairersOrdersAreListedByStatusAndStarted() {
        TestServer.url();
        String publisher = newAccount();
        String orderId = order(publisher, "调音台维修");
        String repairer = newAccount();
        // The take is inserted directly and not started, so it counts under the unfinished tab.
        callServer("maintenanceList/insert", params("uid", publisher, "orderId", orderId, "maintenanceUid", repairer));
        logInAs(repairer);

        MyRepariMentActivity mine = Robolectric.buildActivity(MyRepariMentActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycleview);
        // The list and the unfinished counter must both show the one take.
        waitFor(() -> itemCount(list) == 1 && "1".equals(((TextView) mine.findViewById(R.id.UnfinishNumTv)).getText().toString()));
        // start must raise the finishing counter, open the progress page, and leave the take at
        // status 1 on the server.
        click(row(list, 0).findViewById(R.id.start));
        waitFor(() -> "1".equals(((TextView) mine.findViewById(R.id.finishingNumTv)).getText().toString()));
        follow(mine, RepariOrderSpeedActivity.class);
        JsonObject take = callServer("maintenanceOrder/get", params("id", orderId, "uid", repairer)).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(1, take.get("status").getAsInt());
    }

    @Test
    public void aLateAnswerForTheTabLeftDoesNotJoinTheTabShown() {
        TestServer.url();
        String publisher = newAccount();
        String waiting = order(publisher, "调音台维修");
        String repairing = order(publisher, "功放维修");
        String repairer = newAccount();
        take(publisher, waiting, repairer);
        // One take stays unstarted and the other is moved to status 1, so each tab has one order
        // with a different title.
        callServer("maintenanceList/updateStatus", params("id", take(publisher, repairing, repairer), "status", "1"));
        logInAs(repairer);

        MyRepariMentActivity mine = Robolectric.buildActivity(MyRepariMentActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycleview);
        waitFor(() -> itemCount(list) == 1);
        // 维修中 is tapped and, before its list answers, 未开工 again.
        CountDownLatch held = new CountDownLatch(1);
        // endpoint[0] keeps the handler that route hands back, which the wrapper calls and the
        // finally block puts back. The one-element array lets the lambda read a value assigned
        // after it is created.
        Handler[] endpoint = new Handler[1];
        endpoint[0] = route("/maintenanceOrder/maintenanceOrderList", req -> {
            // Only the status 1 request, the 维修中 tab's, waits on the latch; all others pass
            // straight through.
            if ("1".equals(req.param("status"))) held.await();
            return endpoint[0].handle(req);
        });
        try {
            // After both tab taps the unfinished tab is shown. Its row must appear before the held
            // 维修中 answer is released, so that answer arrives late.
            click(mine.findViewById(R.id.finishingRl));
            click(mine.findViewById(R.id.unFinishRl));
            waitFor(() -> itemCount(list) == 1);
            held.countDown();
            letAnswersArrive();
        } finally {
            // Counting down again releases a held request even if a wait failed, and the earlier
            // handler is put back.
            held.countDown();
            route("/maintenanceOrder/maintenanceOrderList", endpoint[0]);
        }
        assertEquals(1, itemCount(list));
        // The late answer must not have replaced or joined the shown tab's row.
        assertEquals("调音台维修", textOf(row(list, 0), R.id.title));
    }

    @Test
    public void thePublisherCancelsARepairWithAReasonFromARepairersRequest() {
        TestServer.url();
        String publisher = newAccount();
        String orderId = order(publisher, "音箱维修");
        String repairer = newAccount();
        String listId = take(publisher, orderId, repairer);
        // The repairer has asked to cancel (the stand-in has no call for asking); his row comes without an apply time.
        store().update(LabourEndpoints.TAKES, listId, Store.row("cancel", 2, "applyReason", "临时有事"));
        logInAs(publisher);

        PublishRepairOrderSpeedActivity speed = Robolectric.buildActivity(PublishRepairOrderSpeedActivity.class,
                new Intent().putExtra("id", orderId)).setup().get();
        RecyclerView receivers = speed.findViewById(R.id.recevicedRlv);
        waitFor(() -> itemCount(receivers) == 1);
        // goApply on the receiver's row opens the reason dialog, whose numberEt field takes the
        // text.
        click(row(receivers, 0).findViewById(R.id.goApply));
        ((EditText) latestDialog().findViewById(R.id.numberEt)).setText("维修人员临时有事");
        tapTextInLatestDialog("提交");
        waitFor(() -> "订单已取消".equals(latestToast()));
        JsonObject order = callServer("maintenanceOrder/get", params("id", orderId, "uid", publisher)).getAsJsonObject("data");
        // After 提交 the order holds status 5 and cancel 1, and the typed reason has replaced the
        // repairer's applyReason.
        assertEquals(5, order.get("status").getAsInt());
        assertEquals(1, order.get("cancel").getAsInt());
        assertEquals("维修人员临时有事", order.get("applyReason").getAsString());
    }

    @Test
    public void aReceiverWhoDroppedHisCancelRequestAndStartedNoLongerShowsIt() {
        TestServer.url();
        String publisher = newAccount();
        String orderId = order(publisher, "音箱维修");
        String listId = take(publisher, orderId, newAccount());
        // cancel 2 is the pending request, shown on the row as 申请取消订单中.
        store().update(LabourEndpoints.TAKES, listId, Store.row("cancel", 2));
        logInAs(publisher);
        ActivityController<PublishRepairOrderSpeedActivity> speed = Robolectric.buildActivity(PublishRepairOrderSpeedActivity.class,
                new Intent().putExtra("id", orderId)).setup();
        RecyclerView receivers = speed.get().findViewById(R.id.recevicedRlv);
        waitFor(() -> itemCount(receivers) == 1);
        assertEquals("申请取消订单中", textOf(row(receivers, 0), R.id.status));
        // The request dropped, he starts; the page reloads when the publisher comes back to it.
        store().update(LabourEndpoints.TAKES, listId, Store.row("cancel", 0, "status", 1));
        // Pausing through to resume plays the publisher leaving and coming back, which is when the
        // page reloads.
        speed.pause().stop().restart().start().resume();
        // The take, now status 1, is listed in startRlv. Its receivers row must lose both the red
        // request color and the status text.
        waitFor(() -> itemCount(speed.get().findViewById(R.id.startRlv)) == 1);
        TextView status = row(receivers, 0).findViewById(R.id.status);
        assertNotEquals(Color.parseColor("#FC5151"), status.getCurrentTextColor());
        assertEquals("", status.getText().toString());
    }

    @Test
    public void aRepairerConfirmedAfterAnotherWasEvaluatedShowsNeitherRepairingNorEvaluated() {
        TestServer.url();
        String publisher = newAccount();
        String orderId = order(publisher, "音箱维修");
        // num 2 lets the order take two repairers.
        store().update(LabourEndpoints.ORDERS, orderId, Store.row("num", "2"));
        String listId = take(publisher, orderId, newAccount());
        store().update(LabourEndpoints.TAKES, listId, Store.row("status", 1));
        // The first take is in progress at status 1, and the second is evaluated at status 4.
        store().update(LabourEndpoints.TAKES, take(publisher, orderId, newAccount()), Store.row("status", 4));
        logInAs(publisher);
        ActivityController<PublishRepairOrderSpeedActivity> speed = Robolectric.buildActivity(PublishRepairOrderSpeedActivity.class,
                new Intent().putExtra("id", orderId)).setup();
        RecyclerView started = speed.get().findViewById(R.id.startRlv);
        RecyclerView evaluated = speed.get().findViewById(R.id.commentRlv);
        waitFor(() -> itemCount(evaluated) == 1);
        assertEquals("维修中", textOf(row(started, 0), R.id.status));
        assertEquals("已评价", textOf(row(evaluated, 0), R.id.status));
        // The first take, listed first, is finished and confirmed; the page reloads when the publisher comes back.
        store().update(LabourEndpoints.TAKES, listId, Store.row("status", 3));
        speed.pause().stop().restart().start().resume();
        waitFor(() -> itemCount(evaluated) == 2);
        // Both first rows must now show an empty status, so neither the earlier 维修中 nor 已评价 text
        // remains.
        assertEquals("", textOf(row(started, 0), R.id.status));
        assertEquals("", textOf(row(evaluated, 0), R.id.status));
    }

    @Test
    public void aRepairResumeWhosePublishFailedSaysSoAndStaysOpen() {
        TestServer.url();
        String repairer = logIn();
        // ifReal on the user and an age-35 recruitment profile are stored, and the form reads that
        // profile to fill its age field.
        store().set("user", repairer, "ifReal", "1");
        store().insert(HomeEndpoints.RECRUIT_USERS, Store.row("uid", repairer, "age", "35"));
        PublishRepariResumeActivity form = Robolectric.buildActivity(PublishRepariResumeActivity.class).setup().get();
        waitFor(() -> "35".equals(textOf(form.getWindow().getDecorView(), R.id.ageTv)));
        // The answer of the photo's upload.
        UploadPicturesBean photo = new UploadPicturesBean();
        // TestServer.url() returns the server's base address, here used to build the photo's URL.
        photo.setData(TestServer.url() + "files/none");
        // getUploadPicturesData is called as the upload's answer would be, giving the form a photo
        // without picking an image.
        form.getUploadPicturesData(photo);
        click(form.findViewById(R.id.statusTv));
        tapTextInLatestDialog("确定");
        click(form.findViewById(R.id.publishTv));
        // Publishing with a status but no city is refused by this toast before any request.
        assertEquals("请选择城市", latestToast());
        click(form.findViewById(R.id.cityTv));
        tapTextInLatestDialog("确定");
        withNetworkError("/maintenanceResume/insert", () -> {
            click(form.findViewById(R.id.publishTv));
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
        // After the failed publish, the form must still be open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void repairersResumeShowsHisWork() {
        TestServer.url();
        String repairer = newAccount();
        // resumeWorks is a JSON array string holding one job, which the detail screen lists as one
        // row.
        String works = "[{\"company\":\"星光演艺\",\"stime\":\"2016\",\"etime\":\"2020\",\"position\":\"灯光维修\",\"workContent\":\"维护舞台灯具\"}]";
        String resumeId = dataString(callServer("maintenanceResume/insert", params("uid", repairer, "name", "李师傅", "phone", "13900000000",
                "conTactPhone", "13900000000", "image", "", "age", "35", "gender", "男", "workingState", "0",
                "selfIntroduction", "十年维修经验", "status", "1", "city", "杭州市", "cityCode", "3301", "resumeWorks", works)));
        logIn();

        RepariResumeDetailActivity resume = Robolectric.buildActivity(RepariResumeDetailActivity.class,
                new Intent().putExtra("id", resumeId)).setup().get();
        waitFor(() -> "李师傅".equals(((TextView) resume.findViewById(R.id.name)).getText().toString()));
        // workingState "0" shows as 可接单.
        assertEquals("可接单", ((TextView) resume.findViewById(R.id.statusTv)).getText().toString());
        RecyclerView work = resume.findViewById(R.id.workRlv);
        waitFor(() -> itemCount(work) == 1);
        assertEquals("星光演艺", ((TextView) row(work, 0).findViewById(R.id.company)).getText().toString());
    }

    @Test
    public void repairerEditsHisResumeKeepingAgeAndState() {
        TestServer.url();
        String repairer = logIn();
        // workingState "1" here, which the form shows as 休息中.
        String resumeId = dataString(callServer("maintenanceResume/insert", params("uid", repairer, "name", "李师傅", "phone", "13900000000",
                "conTactPhone", "13900000000", "image", TestServer.url() + "files/none", "age", "35", "gender", "男", "workingState", "1",
                "selfIntroduction", "十年维修经验", "status", "1", "city", "杭州市", "cityCode", "3301", "resumeWorks", "[]")));

        // Opened from his work card: read-only until 修改, then published unchanged.
        PublishRepariResumeActivity edit = Robolectric.buildActivity(PublishRepariResumeActivity.class,
                new Intent().putExtra("type", resumeId)).setup().get();
        // The resume id goes in the type extra, which opens the form on that resume. The age is
        // shown with a 岁 suffix.
        waitFor(() -> "35岁".equals(textOf(edit.getWindow().getDecorView(), R.id.ageTv)));
        assertEquals("休息中", textOf(edit.getWindow().getDecorView(), R.id.statusTv));
        // state is the control clicked for 修改, before publishing.
        click(edit.findViewById(R.id.state));
        click(edit.findViewById(R.id.publishTv));
        waitFor(edit::isFinishing);
        JsonObject resume = callServer("maintenanceResume/get", params("id", resumeId)).getAsJsonObject("data");
        // The age must be stored as plain 35, without the suffix it is shown with, and the state
        // must stay "1".
        assertEquals("35", resume.get("age").getAsString());
        assertEquals("1", resume.get("workingState").getAsString());
    }
}
