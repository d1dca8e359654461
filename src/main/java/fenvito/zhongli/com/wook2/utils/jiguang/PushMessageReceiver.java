/*
 * Receives JPush callbacks for the app. Most callbacks only write the payload to the error log,
 * and the tag, alias and mobile-number results are handed to the superclass. The real work happens
 * when the user taps a notification. The notification's extras JSON is parsed with Gson into a
 * MessageBean, and its type field picks a target activity. A Bundle is then built with the
 * notification title and alert, plus the bean's orderId under a key that depends on the target.
 * The activity is started with the same CLEAR_TOP and NEW_TASK flags in every branch.
 */
package fenvito.zhongli.com.wook2.utils.jiguang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;

import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.balance.BalanceActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.DireTaskDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskGetUserActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskMySendDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.MessageOrderActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity.Recruitment_Forjob_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity.Recruitment_MyRecruitment_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.repairment_activity.RepairmentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepairOrderSpeedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepariOrderSpeedActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyProductlActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MessageBean;

public class PushMessageReceiver extends JPushMessageReceiver {
    /**
     * Shared log tag for every callback below. All output goes through Log.e, so even routine
     * events appear at error level.
     */
    private String TAG = "PushMessageReceiver";

    /**
     * Custom (non-notification) messages only reach the log here; nothing is shown or routed.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
    }

    /**
     * Runs when the user taps a notification, and is the only callback here that starts an
     * activity.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        // Any exception thrown while parsing the extras or inside the switch is caught and ignored,
        // so the tap then opens nothing. This includes missing, empty or malformed extras and a
        // NullPointerException from a null type, taskType or orderId.
        try {
            // Only the extras string as a whole is trimmed before parsing; whitespace inside a
            // field value such as " 2" stays and will not match any case below.
            String extras = message.notificationExtras.trim();
            Log.e(TAG, extras.toString());
            // The extras must be a JSON object whose fields map onto MessageBean; malformed JSON
            // makes Gson throw, which the surrounding catch absorbs.
            MessageBean messageBean = new Gson().fromJson(extras, MessageBean.class);
            String orderId = messageBean.getOrderId();
            messageBean.getId();
            String type = messageBean.getType();
            String taskType = messageBean.getTaskType();

            // String switch using exact equals matching, with no default branch. A type not listed
            // (for example "5", "15", "21" or "24") opens nothing. The extras
            // {"type":"3","orderId":"88"} go to the bidding details screen with id "88".
            switch (type) {
                case "0":
                    Intent wantIntent = new Intent(context, Group_SeckillReuseDetailsActivity.class);
                    Bundle wantBundle = new Bundle();
                    wantBundle.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                    wantBundle.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                    wantBundle.putString("id", orderId);
                    // The bundle's "type" key carries a fixed marker for the target screen; it is
                    // not the push's own type value.
                    wantBundle.putString("type", "goodsDetail");
                    wantIntent.putExtras(wantBundle);
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // non-Activity context such as the one a receiver gets; CLEAR_TOP removes any
                    // activities above an existing instance of the target in that task.
                    wantIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(wantIntent);
                    break;
                case "1":
                    Intent wantIntent2 = new Intent(context, MyProductlActivity.class);
                    Bundle wantBundle2 = new Bundle();
                    // Type "1" passes no id, only the title, the alert and the marker "group".
                    wantBundle2.putString("type", "group");
                    wantBundle2.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                    wantBundle2.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                    wantIntent2.putExtras(wantBundle2);
                    wantIntent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(wantIntent2);
                    break;
                //任务推送
                case "2":

                    // Type "2" depends on the second field taskType. Both "0" and "1" open
                    // TaskMySendDetailsActivity with identical extras, and any other taskType
                    // opens nothing.
                    if (taskType.equals("0")) {
                        Intent task = new Intent(context, TaskMySendDetailsActivity.class);
                        Bundle taskBundle1 = new Bundle();
                        taskBundle1.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                        taskBundle1.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                        taskBundle1.putString("id", orderId);
                        taskBundle1.putString("type", "Myorder");
                        task.putExtras(taskBundle1);
                        task.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(task);
                    } else if (taskType.equals("1")) {
                        Intent task = new Intent(context, TaskMySendDetailsActivity.class);
                        Bundle taskBundle2 = new Bundle();
                        taskBundle2.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                        taskBundle2.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                        taskBundle2.putString("id", orderId);
                        taskBundle2.putString("type", "Myorder");
                        task.putExtras(taskBundle2);
                        task.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(task);
                    }
                    break;
                //竞价推送
                case "3":
                    Intent bidIntent = new Intent(context, Bidding_DemandDetailsActivity.class);
                    Bundle bidBundle = new Bundle();
                    bidBundle.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                    bidBundle.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                    bidBundle.putString("id", orderId);
                    // Two keys are set here, "types" with "2" and "type" with "bidds". Any change
                    // must keep both if the target reads both.
                    bidBundle.putString("types", "2");
                    bidBundle.putString("type", "bidds");
                    bidIntent.putExtras(bidBundle);
                    bidIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(bidIntent);
                    break;
                //竞价订单推送
                case "4":
                    Intent orderIntent = new Intent(context, MessageOrderActivity.class);
                    Bundle orderBundle = new Bundle();
                    orderBundle.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                    orderBundle.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                    // This branch stores the order id under "orderId" rather than "id", so the
                    // receiving screen must read that key.
                    orderBundle.putString("orderId", orderId);
                    orderBundle.putString("type", "bidRey");
                    orderIntent.putExtras(orderBundle);
                    orderIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(orderIntent);
                    break;
                //成功案例
                case "9":
                    Intent informationIntent = new Intent(context, Information_SuccessItemActivity.class);
                    Bundle informationBundle = new Bundle();
                    informationBundle.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                    informationBundle.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                    // The success-case screen receives the push's orderId under "id", though the
                    // value here names a case rather than an order.
                    informationBundle.putString("id", orderId);
                    informationIntent.putExtras(informationBundle);
                    informationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(informationIntent);
                    break;
                //关注推送
                case "10":
                    // The orderId field doubles as a follow target. Given
                    // {"type":"10","orderId":"1"}, OfficialHomeActivity opens with no id. Given
                    // {"type":"10","orderId":"57"}, MyHomePageActivity opens with "followId" =
                    // "57".
                    if (orderId.equals("1")) {
                        Intent familyDetails1 = new Intent(context, OfficialHomeActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                        bundle1.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                        familyDetails1.putExtras(bundle1);
                        familyDetails1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(familyDetails1);
                    } else {
                        Intent familyDetails2 = new Intent(context, MyHomePageActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                        bundle2.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                        bundle2.putString("followId", orderId);
                        familyDetails2.putExtras(bundle2);
                        familyDetails2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(familyDetails2);
                    }
                    break;
                //我的招聘
                case "11":
                    Intent recruitment = new Intent(context, Recruitment_MyRecruitment_DetailsActivity.class);
                    Bundle recruitmentBundle = new Bundle();
                    recruitmentBundle.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                    recruitmentBundle.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                    // Cases 11 and 12 both pass orderId as "recruitmentId" but open different
                    // screens: this one opens the user's own posting, and case 12 opens the
                    // job-seeker detail screen.
                    recruitmentBundle.putString("recruitmentId", orderId);
                    recruitment.putExtras(recruitmentBundle);
                    recruitment.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(recruitment);
                    break;
                //招聘信息
                case "12":
                    Intent forJob = new Intent(context, Recruitment_Forjob_DetailsActivity.class);
                    Bundle forJobBundle = new Bundle();
                    forJobBundle.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                    forJobBundle.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                    forJobBundle.putString("recruitmentId", orderId);
                    forJob.putExtras(forJobBundle);
                    forJob.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(forJob);
                    break;
                case "13":
                    // Unlike case "2", taskType splits this case between two screens. "0" opens
                    // TaskbarDetailsActivity and "1" opens DireTaskDetailsActivity, both with
                    // "id". Other values open nothing.
                    if (taskType.equals("0")) {
                        // getUser and getUserBundle are scoped to this if block, so they do not
                        // clash with the same names declared in case "14".
                        Intent getUser = new Intent(context, TaskbarDetailsActivity.class);
                        Bundle getUserBundle = new Bundle();
                        getUserBundle.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                        getUserBundle.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                        getUserBundle.putString("id", orderId);
                        getUser.putExtras(getUserBundle);
                        getUser.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(getUser);
                    } else if (taskType.equals("1")) {
                        Intent getUser = new Intent(context, DireTaskDetailsActivity.class);
                        Bundle getUserBundle = new Bundle();
                        getUserBundle.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                        getUserBundle.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                        getUserBundle.putString("id", orderId);
                        getUser.putExtras(getUserBundle);
                        getUser.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(getUser);
                    }

                    break;
                //申请人报名
                case "14":
                    // These locals are declared directly in the switch block, so they are visible
                    // to every later case label. A later case that declares getUser again will not
                    // compile.
                    Intent getUser = new Intent(context, TaskGetUserActivity.class);
                    Bundle getUserBundle = new Bundle();
                    getUserBundle.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                    getUserBundle.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                    // The marker "userGet" goes along with the id so the applicant list screen
                    // gets both values.
                    getUserBundle.putString("type", "userGet");
                    getUserBundle.putString("id", orderId);
                    getUser.putExtras(getUserBundle);
                    getUser.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(getUser);
                    break;
                //维修订单进度
                case "16":
                    // The repair screen is opened without any id; only the title and the alert
                    // travel with it.
                    Intent repairing = new Intent(context, RepairmentActivity.class);
                    Bundle repairingBm = new Bundle();
                    repairingBm.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                    repairingBm.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                    repairing.putExtras(repairingBm);
                    repairing.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(repairing);
                    break;
                //账户余额
                case "18":
                    // The balance screen also receives no id from the push.
                    Intent balance = new Intent(context, BalanceActivity.class);
                    Bundle balanceBm = new Bundle();
                    balanceBm.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                    balanceBm.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                    balance.putExtras(balanceBm);
                    balance.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(balance);
                    break;
                // Types "19" and "20" fall through to the same repair-order progress screen with
                // "id".
                case "19":
                case "20":
                    Intent publish = new Intent(context, RepariOrderSpeedActivity.class);
                    Bundle publishBm = new Bundle();
                    publishBm.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                    publishBm.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                    publishBm.putString("id", orderId);
                    publish.putExtras(publishBm);
                    publish.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(publish);
                    break;
                // Types "22", "23" and "25" fall through together to the publish-side repair
                // progress screen; "24" is not among them and opens nothing.
                case "22":
                case "23":
                case "25":
                    Intent take = new Intent(context, PublishRepairOrderSpeedActivity.class);
                    Bundle takeBm = new Bundle();
                    takeBm.putString(JPushInterface.EXTRA_TITLE, message.notificationTitle);
                    takeBm.putString(JPushInterface.EXTRA_ALERT, message.notificationContent);
                    takeBm.putString("id", orderId);
                    take.putExtras(takeBm);
                    take.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(take);
                    break;
            }
        }catch (Throwable e){

        }
    }

    /**
     * Arrival is only logged; any navigation waits until the user opens the notification.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    /**
     * A dismissed notification is logged and dropped; no state is cleared.
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    /**
     * Logs the string the SDK supplies on registration; it is not stored anywhere in this class.
     */
    @Override
    public void onRegister(Context context, String s) {
        Log.e(TAG, "[onRegister] " + s);
    }

    /**
     * Logs the connection flag only; no retry or UI reacts to a false value.
     */
    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG, "[onConnected] " + b);
    }

    /**
     * Command results are logged as a whole; no field of the CmdMessage is inspected.
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * The tag, tag-check, alias and mobile-number results are all handed to the superclass
     * unchanged; this class adds no handling of its own for them.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }
}
