/*
 * Each method fills one message content and passes it, with a push text, to the private send
 * helper. The content is either a custom info object set field by field or a generic rich-content
 * card with a title, a text line and an image url. The recipient is the targetId argument, the
 * item publisher's uid for sendUsedRule, or otherwise the value stored under "targetId" in
 * SharedPref, which must be written before those calls. No method reports whether sending
 * succeeded.
 */
package fenvito.zhongli.com.wook2.utils;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RichContentMessage;

import fenvito.zhongli.com.wook2.bean.BidOneDetailsBean;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseDataBean;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseDetailsBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageCaseBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.RepariInfo;
import fenvito.zhongli.com.wook2.bean.ResumeMessageInfo;
import fenvito.zhongli.com.wook2.bean.TasksInfo;
import fenvito.zhongli.com.wook2.bean.mybean.SuperRuleBean;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendDetailsBean;

/**
 * 在单聊会话里发送各种卡片消息（简历、面试、维修单、任务、设备、订单、产品、案例）。
 * 没有传目标 id 的方法发给当前打开的会话对象（ConversationActivity 存在 "targetId" 里）。
 */
public class SendMessagesUtils {

    /**
     * 简历/面试消息
     *
     * @param targetId      对方 id
     * @param position      岗位（或显示的文字）
     * @param interviewId   面试 id
     * @param interviewTime 面试时间
     * @param status        面试状态
     */
    public static void sendResume(String targetId, String position, String resumeId, String recruitId,
                                  String interviewId, String positionPlace, String interviewTime, String status) {
        // position doubles as the push text; the sender uid is the stored "useId".
        ResumeMessageInfo info = new ResumeMessageInfo();
        info.setPosition(position);
        info.setResumeId(resumeId);
        info.setRecruitId(recruitId);
        info.setInterviewId(interviewId);
        info.setPositionPlace(positionPlace);
        info.setInterviewTime(interviewTime);
        info.setStatus(status);
        info.setUid(useId());
        send(targetId, info, position);
    }

    /**
     * 面试状态变更的提示消息（无背景，居中显示）
     */
    public static void sendNullBgResume(String targetId, String status) {
        // Sent with no push text.
        ResumeNullBgInfo info = new ResumeNullBgInfo();
        info.setStatus(status);
        send(targetId, info, null);
    }

    /**
     * 投递简历/招聘邀请消息
     *
     * @param positions 显示的文字
     * @param type      "Usermessage" 求职者发出，"message" 招聘者发出
     */
    public static void sendHomeResume(String targetId, String positions, String resumeId, String recruitId,
                                      String type, String positionPlace, String interviewTime) {
        // Also stamped with the stored "useId", and sent with no push text.
        HomeResumeInfo info = new HomeResumeInfo();
        info.setPositions(positions);
        info.setResumeId(resumeId);
        info.setRecruitId(recruitId);
        info.setType(type);
        info.setPositionPlace(positionPlace);
        info.setInterviewTime(interviewTime);
        info.setUid(useId());
        send(targetId, info, null);
    }

    /**
     * 佣金提示消息（与简历消息同一种卡片）：content 为显示的文字
     */
    public static void sendPhone(String targetId, String type, String recruitId, String content, String uid,
                                 String positionPlace, String companyName, String recruitName, String status) {
        // Reuses the resume card type; the uid comes from the argument rather than from storage,
        // and resumeId, interviewId and interviewTime stay unset.
        ResumeMessageInfo info = new ResumeMessageInfo();
        info.setPosition(content);
        info.setRecruitId(recruitId);
        info.setUid(uid);
        info.setPositionPlace(positionPlace);
        info.setStatus(status);
        send(targetId, info, content);
    }

    /**
     * 二手/求购商品，发给商品的发布者
     */
    public static void sendUsedRule(SuperRuleBean.DataBean.ResultBean bean) {
        // The text line is price, "元/" and unit: price 50 and unit "台" give "50元/台".
        RichContentMessage content = RichContentMessage.obtain(bean.getTheme(),
                bean.getPrice() + "元/" + bean.getUnit(), firstImage(bean.getImages()));
        // Goes to the publisher's uid, converted to a string, not to the current conversation
        // target.
        send(String.valueOf(bean.getUid()), content, bean.getTheme());
    }

    /**
     * 上门维修单
     */
    public static void sendRepari(RepairDetailBean.DataDTO bean) {
        RepariInfo info = new RepariInfo();
        // The numeric id and type are converted with String.valueOf; the other fields are copied
        // as they are.
        info.setId(String.valueOf(bean.getId()));
        info.setTheme(bean.getTheme());
        info.setType(String.valueOf(bean.getType()));
        info.setCreateDate(bean.getCreateDate());
        info.setCity(bean.getCity());
        info.setArea(bean.getArea());
        info.setMoney(bean.getMoney());
        info.setNum(bean.getNum());
        info.setNums(bean.getNums());
        info.setMaintenanceClass(bean.getMaintenanceClass());
        info.setStime(bean.getStime());
        info.setEtime(bean.getEtime());
        send(currentTarget(), info, bean.getTheme());
    }

    /**
     * 悬赏任务
     */
    public static void sendTask(TaskMySendDetailsBean.DataBean bean) {
        TasksInfo info = new TasksInfo();
        info.setId(String.valueOf(bean.getId()));
        info.setTheme(bean.getTaskName());
        info.setUid(String.valueOf(bean.getUid()));
        info.setPrice(String.valueOf(bean.getTotal()));
        // Only the first label's name is sent; a null or empty label list leaves the label unset.
        if (bean.getLabels() != null && bean.getLabels().size() > 0) {
            info.setLabel(bean.getLabels().get(0).getLabelName());
        }
        info.setIforient(String.valueOf(bean.getIforient()));
        send(currentTarget(), info, bean.getTaskName());
    }

    /**
     * 设备
     */
    public static void sendDevice(EquipmentReuseDataBean.DataBean.ResultBean bean) {
        // The text line is price, "元" and unit joined with no separator.
        RichContentMessage content = RichContentMessage.obtain(bean.getTheme(),
                bean.getPrice() + "元" + bean.getUnit(), firstImage(bean.getImages()));
        send(currentTarget(), content, bean.getTheme());
    }

    /**
     * 招标订单
     */
    public static void sendOrder(BidOneDetailsBean bean) {
        // Carries no image; the text joins the start and end dates with a dash.
        RichContentMessage content = RichContentMessage.obtain(bean.getTheme(),
                "需求时间：" + bean.getDates() + "—" + bean.getEdate(), "");
        send(currentTarget(), content, bean.getTheme());
    }

    /**
     * 团购/秒杀产品
     */
    public static void sendProduct(GroupSeckillReuseDetailsBean.DataBean bean) {
        // The text is "¥" followed by price and unit.
        RichContentMessage content = RichContentMessage.obtain(bean.getTheme(),
                "¥" + bean.getPrice() + bean.getUnit(), firstImage(bean.getImages()));
        send(currentTarget(), content, bean.getTheme());
    }

    /**
     * 案例
     */
    public static void sendCase(MyHomePageCaseBean.DataBean bean) {
        // Uses the description as the text line and the first url from the image field.
        RichContentMessage content = RichContentMessage.obtain(bean.getTheme(),
                bean.getDescription(), firstImage(bean.getImage()));
        send(currentTarget(), content, bean.getTheme());
    }

    /**
     * Every method ends here: the message always goes to a private conversation, with no extra
     * push data and no callback, so failures are not reported back.
     */
    private static void send(String targetId, MessageContent content, String pushContent) {
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content);
        RongIM.getInstance().sendMessage(message, pushContent, null, (IRongCallback.ISendMessageCallback) null);
    }

    private static String currentTarget() {
        // Returns an empty string if no target was stored.
        return SharedPref.getInstance().getString("targetId", "");
    }

    private static String useId() {
        // Sender id read under the key "useId", empty if absent.
        return SharedPref.getInstance().getString("useId", "");
    }

    /**
     * 逗号分隔的图片地址取第一张
     */
    private static String firstImage(String images) {
        if (images == null) {
            return "";
        }
        // "a.jpg,b.jpg" yields "a.jpg"; a string with no comma is returned whole.
        return images.split(",")[0];
    }
}
