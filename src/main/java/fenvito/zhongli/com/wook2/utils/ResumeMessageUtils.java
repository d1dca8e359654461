package fenvito.zhongli.com.wook2.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

import fenvito.zhongli.com.wook2.bean.BidOneDetailsBean;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseDataBean;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseDetailsBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.mybean.SuperRuleBean;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendDetailsBean;

public class ResumeMessageUtils {

    /**
     * 打开会话窗口并发送佣金消息
     * @param activity 当前Activity
     * @param companyId 会话目标id
     */
    public static void conversionMoney(Activity activity, String companyId,
                                       String type, String positionPlace,
                                       String name,String companyUrl,
                                       String recruitId,String companyName,String recruitName) {

        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // A null activity or an empty companyId skips everything: no screen, no cache entry and no
        // message.
        if (activity != null && !TextUtils.isEmpty(companyId) && conversationType != null) {
            String packageName = activity.getApplicationInfo().packageName;
            Uri uri = Uri.parse("rong://" + packageName)
                    .buildUpon()
                    .appendPath("conversation")
                    .appendPath(conversationType.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", companyId)
                    .appendQueryParameter("title", name)
                    .build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(packageName);
            activity.startActivity(intent);
            // A null companyUrl becomes an empty Uri, so UserInfo always gets a non-null portrait
            // here.
            UserInfo userInfo = new UserInfo(companyId, name,
                    companyUrl!=null?Uri.parse(companyUrl):Uri.parse(""));
            RongUserInfoManager.getInstance().setUserInfo(userInfo);
            // Sent after the chat is launched. The sender id is the stored "useId", or "" if never
            // saved, and the fixed text tells the recipient the commission arrives automatically
            // after 72 hours without handling.
            SendMessagesUtils.sendPhone(companyId,type,recruitId,"72小时后任务没有被处理，则佣金自动到账" , SharedPref.getInstance().getString("useId", ""),positionPlace,companyName,recruitName,"0");
        }
    }

    /**
     * 打开会话窗口
     * @param activity 当前Activity
     */
    public static void conversionPick(Activity activity, SuperRuleBean.DataBean.ResultBean pickBean) {

        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // pickBean is dereferenced before any check, so it must be non-null; only a null activity
        // or an empty uid stops the launch.
        if (activity != null && !TextUtils.isEmpty(pickBean.getUid()) && conversationType != null) {
            String packageName = activity.getApplicationInfo().packageName;
            Uri uri = Uri.parse("rong://" + packageName)
                    .buildUpon()
                    .appendPath("conversation")
                    .appendPath(conversationType.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", pickBean.getUid())
                    .appendQueryParameter("title", pickBean.getUserName())
                    .appendQueryParameter("type", "pick")
                    .build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(packageName);
            // The bean travels inside the Intent, which putExtra accepts because the bean type is
            // Serializable or Parcelable.
            intent.putExtra("pickData",pickBean);
            activity.startActivity(intent);
            UserInfo userInfo = new UserInfo(pickBean.getUid(), pickBean.getUserName(),
                    pickBean.getUserUrl()!=null?Uri.parse(pickBean.getUserUrl()):Uri.parse(""));
            RongUserInfoManager.getInstance().setUserInfo(userInfo);
        }
    }

    /***
     *
     * @param activity  当前Activity
     * @param orderBean  消息体

     */
    public static void conversionOrder(Activity activity, BidOneDetailsBean orderBean) {

        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // Same flow as conversionPick, with type "order" and extra key "orderData"; orderBean must
        // be non-null.
        if (activity != null && !TextUtils.isEmpty(orderBean.getUid()) && conversationType != null) {
            String packageName = activity.getApplicationInfo().packageName;
            Uri uri = Uri.parse("rong://" + packageName)
                    .buildUpon()
                    .appendPath("conversation")
                    .appendPath(conversationType.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", orderBean.getUid())
                    .appendQueryParameter("title", orderBean.getUserName())
                    .appendQueryParameter("type", "order")
                    .build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(packageName);
            intent.putExtra("orderData",orderBean);
            activity.startActivity(intent);
            UserInfo userInfo = new UserInfo(orderBean.getUid(), orderBean.getUserName(),
                    orderBean.getUserUrl()!=null?Uri.parse(orderBean.getUserUrl()):Uri.parse(""));
            RongUserInfoManager.getInstance().setUserInfo(userInfo);
        }
    }

    /***
     *
     * @param activity  当前Activity
     * @param taskBean  消息体

     */
    public static void conversionTask(Activity activity, TaskMySendDetailsBean.DataBean taskBean) {

        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // Appending "" turns the uid into a string whatever its type. A null uid becomes "null",
        // which is not empty, so the check passes and "null" is used as the target id.
        if (activity != null && !TextUtils.isEmpty(taskBean.getUid()+"") && conversationType != null) {
            String packageName = activity.getApplicationInfo().packageName;
            Uri uri = Uri.parse("rong://" + packageName)
                    .buildUpon()
                    .appendPath("conversation")
                    .appendPath(conversationType.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", taskBean.getUid()+"")
                    .appendQueryParameter("title", taskBean.getUserName())
                    .appendQueryParameter("type", "task")
                    .build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(packageName);
            intent.putExtra("taskData",taskBean);
            activity.startActivity(intent);
            UserInfo userInfo = new UserInfo(taskBean.getUid()+"", taskBean.getUserName(),
                    taskBean.getUserUrl()!=null?Uri.parse(taskBean.getUserUrl()):Uri.parse(""));
            RongUserInfoManager.getInstance().setUserInfo(userInfo);
        }
    }

    /***
     *
     * @param activity  当前Activity
     * @param repariBean  消息体

     */
    public static void conversionRepari(Activity activity, RepairDetailBean.DataDTO repariBean) {

        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // The target id is the constant "1", so only a null activity can skip the launch. The
        // bean's fields are never read here; it only rides along as the "repariData" extra.
        if (activity != null && !TextUtils.isEmpty("1") && conversationType != null) {
            String packageName = activity.getApplicationInfo().packageName;
            Uri uri = Uri.parse("rong://" + packageName)
                    .buildUpon()
                    .appendPath("conversation")
                    .appendPath(conversationType.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", "1")
                    .appendQueryParameter("title", "示例官方号")
                    .appendQueryParameter("type", "repari")
                    .build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(packageName);
            intent.putExtra("repariData",repariBean);
            activity.startActivity(intent);
            // The portrait comes from the stored "gzUserUrl"; when that is unset, Uri.parse
            // receives an empty string.
            UserInfo userInfo = new UserInfo("1", "示例官方号", Uri.parse(SharedPref.getInstance().getString("gzUserUrl", "")));
            RongUserInfoManager.getInstance().setUserInfo(userInfo);
        }
    }

    /***
     *
     * @param activity  当前Activity
     * @param deviceBean  消息体

     */
    public static void conversionDevice(Activity activity, EquipmentReuseDataBean.DataBean.ResultBean deviceBean) {

        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // As in conversionTask, the concatenation makes even a null uid pass this check as "null".
        if (activity != null && !TextUtils.isEmpty(deviceBean.getUid()+"") && conversationType != null) {
            String packageName = activity.getApplicationInfo().packageName;
            Uri uri = Uri.parse("rong://" + packageName)
                    .buildUpon()
                    .appendPath("conversation")
                    .appendPath(conversationType.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", deviceBean.getUid()+"")
                    .appendQueryParameter("title", deviceBean.getUserName())
                    .appendQueryParameter("type", "device")
                    .build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(packageName);
            intent.putExtra("deviceData",deviceBean);
            activity.startActivity(intent);
            // Unlike the title query parameter, the cached display name falls back to "" when the
            // bean has no user name.
            UserInfo userInfo = new UserInfo(deviceBean.getUid()+"", deviceBean.getUserName()!=null?deviceBean.getUserName():"",
                    deviceBean.getUserUrl()!=null?Uri.parse(deviceBean.getUserUrl()):Uri.parse(""));
            RongUserInfoManager.getInstance().setUserInfo(userInfo);
        }
    }

    /***
     *
     * @param activity  当前Activity
     * @param productBean  消息体

     */
    public static void conversionProduct(Activity activity, GroupSeckillReuseDetailsBean.DataBean productBean) {

        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // Here the uid is checked as a string directly, so a null or empty uid stops the launch.
        if (activity != null && !TextUtils.isEmpty(productBean.getUid()) && conversationType != null) {
            String packageName = activity.getApplicationInfo().packageName;
            Uri uri = Uri.parse("rong://" + packageName)
                    .buildUpon()
                    .appendPath("conversation")
                    .appendPath(conversationType.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", productBean.getUid()+"")
                    .appendQueryParameter("title", productBean.getUserName())
                    .appendQueryParameter("type", "product")
                    .build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(packageName);
            intent.putExtra("productData",productBean);
            activity.startActivity(intent);
            UserInfo userInfo = new UserInfo(productBean.getUid()+"", productBean.getUserName()!=null?productBean.getUserName():"",
                    productBean.getUserUrl()!=null?Uri.parse(productBean.getUserUrl()):Uri.parse(""));
            RongUserInfoManager.getInstance().setUserInfo(userInfo);
        }
    }

    /**
     * 申请简历后 打开会话窗口
     * @param activity 当前Activity
     */
    public static void conversion(Activity activity, String companyId, String companyName,
                                  String recruitName, String resumeId,String recruitId,
                                  String positionId,String positionPlace,String companyUrl) {

        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // Resume flow: besides target and title, the URI carries the resume and recruitment
        // context as extra query parameters.
        if (activity != null && !TextUtils.isEmpty(companyId) && conversationType != null) {
            String packageName = activity.getApplicationInfo().packageName;
            Uri uri = Uri.parse("rong://" + packageName)
                    .buildUpon()
                    .appendPath("conversation")
                    .appendPath(conversationType.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", companyId)
                    .appendQueryParameter("title", companyName)
                    .appendQueryParameter("type", "resume")
                    .appendQueryParameter("resumeId", resumeId)
                    .appendQueryParameter("recruitId", recruitId)
                    .appendQueryParameter("ifDelivery", positionId)
                    .appendQueryParameter("position", recruitName)
                    .appendQueryParameter("positionPlace", positionPlace)
                    .build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(packageName);
            activity.startActivity(intent);
            UserInfo userInfo = new UserInfo(companyId, companyName,
                    companyUrl!=null?Uri.parse(companyUrl):Uri.parse(""));
            RongUserInfoManager.getInstance().setUserInfo(userInfo);
        }
    }

    /**
     * 申请简历后 打开会话窗口
     * @param activity 当前Activity
     */
    public static void autoConversion(Activity activity, String companyId, String companyName,
                                      String recruitName, String resumeId,String recruitId,
                                      String positionId,String positionPlace) {

        // Same URI as conversion, but it takes no portrait URL and sends an opening resume message
        // right after launching.
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        if (activity != null && !TextUtils.isEmpty(companyId) && conversationType != null) {
            String packageName = activity.getApplicationInfo().packageName;
            Uri uri = Uri.parse("rong://" + packageName)
                    .buildUpon()
                    .appendPath("conversation")
                    .appendPath(conversationType.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", companyId)
                    .appendQueryParameter("title", companyName)
                    .appendQueryParameter("type", "resume")
                    .appendQueryParameter("resumeId", resumeId)
                    .appendQueryParameter("recruitId", recruitId)
                    .appendQueryParameter("ifDelivery", positionId)
                    .appendQueryParameter("position", recruitName)
                    .appendQueryParameter("positionPlace", positionPlace)
                    .build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(packageName);
            activity.startActivity(intent);
            // The greeting embeds recruitName, e.g. "Java" gives "我对你的Java职位很感兴趣，方便聊一聊嘛"; the last
            // two arguments are passed as null.
            SendMessagesUtils.sendResume(companyId, "我对你的" + recruitName + "职位很感兴趣，方便聊一聊嘛",
                    resumeId, recruitId, positionId,  positionPlace, null, null);
            // The portrait is null here, whereas the other methods substitute an empty Uri.
            UserInfo userInfo = new UserInfo(companyId, companyName, null);
            RongUserInfoManager.getInstance().setUserInfo(userInfo);
        }
    }
}
