/*
 * Hosts a Rong IM chat screen whose peer, title and conversation type come from the launching
 * intent's data URI. Above the chat it can show one card (repair job, reward task, device,
 * product, bidding order or picked item) that the user sends into the chat or dismisses. initData
 * reads the URI, fills the card chosen by its type parameter from a Serializable extra, embeds a
 * ConversationFragment for the same target, and asks the presenter for group members or the peer's
 * profile. The public result methods then adjust the title, the block state shown in the overflow
 * popup, and the resume actions (deliver a resume or invite to an interview) according to both
 * users' userType values. The interview path chains a position dialog, an interview dialog and a
 * date-time picker, and sends the invitation only after a time is picked and the presenter reports
 * success.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.ContentSelectActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.ReportActivity;
import fenvito.zhongli.com.wook2.acitivity.social_activity.GroupMemberActivity;
import fenvito.zhongli.com.wook2.bean.BidOneDetailsBean;
import fenvito.zhongli.com.wook2.bean.BiddingDemandBean;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseDataBean;
import fenvito.zhongli.com.wook2.bean.GroupMenberBean;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseDetailsBean;
import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageMyBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.PostResumeBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.mybean.FriendBlockBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.SuperRuleBean;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendDetailsBean;
import fenvito.zhongli.com.wook2.presenter.PConversationA;
import fenvito.zhongli.com.wook2.utils.FlowLayout;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.InterViewDialog;
import fenvito.zhongli.com.wook2.utils.ResumePositionListDialog;
import fenvito.zhongli.com.wook2.utils.SendMessagesUtils;

/**
 * Implements the position dialog's listener so that a posting chosen from the interview dialog
 * list can fill the interview dialog; the generic parameter ties getP() to PConversationA.
 */
public class ConversationActivity extends XActivity<PConversationA> implements ResumePositionListDialog.OnPhotoBtnClickListener {
    /**
     * Peer user id or group id from the URI's targetId parameter. The value "1" selects the
     * official-account paths in several places below.
     */
    private String mTargetId;
    /**
     * Parsed from the URI's last path segment; a lowercase name of "group" switches between group
     * and one-to-one behaviour.
     */
    private Conversation.ConversationType mConversationType;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.more)
    ImageView more;
    /**
     * Built once by initpopmenu and shown from the more button in one-to-one chats only.
     */
    private PopupWindow popupWindow;
    /**
     * Block or unblock entry inside the popup; its text follows isBlock.
     */
    private TextView block;
    private String useId;
    /**
     * Mirrors the block state last reported by getIsBlock or getCancelBlock, and decides whether
     * the popup entry asks to block or to unblock.
     */
    private boolean isBlock;
    /**
     * Last code from a block-status reply; only "1" and "0" change the state.
     */
    private String code;
    /**
     * Interview time in yyyy-MM-dd HH:mm form. It stays null until the picker confirms, and the
     * interview dialog's confirm button refuses to proceed while it is null.
     */
    private String times;
    /**
     * Action button in the activity layout. The popup layout has a view with the same id, but the
     * click binding below reaches only this one; the popup entry gets its own listener in
     * initpopmenu.
     */
    @BindView(R.id.tv_friend_block)
    TextView tvFriendBlack;
    @BindView(R.id.btnRl)
    LinearLayout btnRl;
    @BindView(R.id.positionList)
    TextView positionList;
    /**
     * The URI's type parameter. It picks which card initData fills and whether getUserInfo applies
     * the resume rules.
     */
    private String typeResume;
    /**
     * Job context taken from the URI in resume mode, or from a posting chosen in
     * onPhotoBtnClickListener. resumeId, recruitId and positionPlace are compared with the literal
     * text "null", so an absent value is expected to arrive as that text.
     */
    private String position;
    private String resumeId;
    private String recruitId;
    private String titles;
    private String ifDelivery;
    private String positionPlace;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.mode)
    TextView mode;
    @BindView(R.id.type)
    TextView gengr;
    @BindView(R.id.number)
    TextView number;
    /**
     * Time field inside the interview dialog; showPop sets it and the picker writes the chosen
     * time into it.
     */
    private TextView time;
    /**
     * Created lazily by showPop on first use, then reused by later clicks.
     */
    private InterViewDialog interViewDialog;
    @BindView(R.id.interview)
    TextView interview;
    @BindView(R.id.time)
    TextView getRepariTime;
    /**
     * Second id parameter read from the URI.
     */
    private String mTargetIds;
    @BindView(R.id.lines)
    LinearLayout lines;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.repariDel)
    ImageView repariDel;
    @BindView(R.id.repariRl)
    RelativeLayout repariRl;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.repariOk)
    TextView repariOk;
    @BindView(R.id.titles)
    TextView repariTitle;
    @BindView(R.id.repariType)
    TextView repariType;
    @BindView(R.id.receiveNum)
    TextView receiveNum;
    @BindView(R.id.repariPrice)
    TextView price;
    /**
     * Repair card payload; set only in the repari branch of initData and sent by the repair send
     * button.
     */
    private RepairDetailBean.DataDTO repariData;
    /**
     * Read from SharedPref rather than the URI. When non-null the resume action area is shown and
     * getUserInfo applies its resume rules; when null the peer's block state is queried instead.
     */
    private String type;
    @BindView(R.id.repariTime)
    TextView repariTime;

    //悬赏任务
    @BindView(R.id.taskRl)
    LinearLayout taskRl;
    @BindView(R.id.taskDel)
    ImageView taskDel;
    @BindView(R.id.taskOk)
    TextView taskOk;
    @BindView(R.id.taskName)
    TextView taskName;
    @BindView(R.id.price)
    TextView taskPrice;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.tv_task_dian)
    TextView tv_task_dian;
    /**
     * Task card payload; set only in the task branch and sent by the task send button.
     */
    private TaskMySendDetailsBean.DataBean taskData;

    //设备需求
    @BindView(R.id.tv_lamplight)
    TextView tv_lamplight;
    @BindView(R.id.deviceRl)
    LinearLayout deviceRl;
    @BindView(R.id.deviceDel)
    ImageView deviceDel;
    @BindView(R.id.equipment_reuseTv)
    TextView deviceOk;
    @BindView(R.id.equipmentReuse_img)
    ImageView equipmentReuse_img;
    @BindView(R.id.equipmentReuse_theme)
    TextView deviceName;
    @BindView(R.id.equipmentReuse_price)
    TextView devicePrice;
    @BindView(R.id.equipment_reuseAddress)
    TextView deviceAddress;
    @BindView(R.id.tv_item_unit)
    TextView deviceUnit;

    /**
     * Device card payload; set only in the device branch.
     */
    private EquipmentReuseDataBean.DataBean.ResultBean deviceData;

    //多选组件
    @BindView(R.id.flow)
    FlowLayout flow;
    //订单
    @BindView(R.id.orderRl)
    FrameLayout orderRl;
    @BindView(R.id.orderDel)
    ImageView orderDel;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.bidding_myDemandRelease_theme)
    TextView orderName;
    @BindView(R.id.bidding_myDemandRelease_distance)
    TextView orderTime;
    @BindView(R.id.bidding_myDemandRelease_num)
    TextView orderNum;
    @BindView(R.id.bidding_myDemandRelease_time)
    TextView biddingMyDemandReleaseTime;
    @BindView(R.id.bidding_myDemandRelease_response)
    TextView biddingMyDemandReleaseResponse;
    /**
     * Order card payload; set only in the order branch.
     */
    private BidOneDetailsBean orderData;
    //产品
    @BindView(R.id.productDel)
    ImageView productDel;
    @BindView(R.id.productOk)
    TextView productOk;
    @BindView(R.id.group_seckill_img)
    ImageView productImage;
    @BindView(R.id.group_seckill_title)
    TextView productTitle;
    @BindView(R.id.group_seckill_model)
    TextView productModel;
    @BindView(R.id.group_seckill_factory)
    TextView productFactory;
    @BindView(R.id.group_seckill_praise)
    TextView productPrice;
    @BindView(R.id.group_seckill_originalPrice)
    TextView productOldPrice;
    @BindView(R.id.tv_xianjia)
    TextView productUnit;
    @BindView(R.id.productRl)
    LinearLayout productRl;
    /**
     * Product card payload; set only in the product branch.
     */
    private GroupSeckillReuseDetailsBean.DataBean productData;
    @BindView(R.id.group_seckill_num)
    TextView productNum;
    @BindView(R.id.productViews)
    View productViews;
    @BindView(R.id.tv_times)
    TextView tv_times;

    //产品样式
    @BindView(R.id.pickDel)
    ImageView pickDel;
    @BindView(R.id.pickRl)
    RelativeLayout pickRl;
    @BindView(R.id.tv_used_link)
    TextView tv_used_link;
    @BindView(R.id.img_used_rule)
    ImageView pickImg;
    @BindView(R.id.tv_used_page)
    TextView pickLiu;
    @BindView(R.id.tv_used_name)
    TextView pickTitle;
    @BindView(R.id.tv_used_xianjia)
    TextView pickPrice;
    @BindView(R.id.tv_used_address)
    TextView pickAddress;
    @BindView(R.id.tv_used_unit)
    TextView pickUnit;
    @BindView(R.id.tv_used_yuanjia)
    TextView pickOldPrice;
    @BindView(R.id.tv_used_one)
    TextView pickSale;
    @BindView(R.id.tv_used_two)
    TextView pickSale1;
    /**
     * Picked-item card payload; set only in the pick branch.
     */
    private SuperRuleBean.DataBean.ResultBean pickData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Dark status-bar icons with 0.2 alpha, with the bar's keyboard handling turned off.
        ImmersionBar.with(context)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .statusBarView(context.findViewById(0))
                .init();
        useId = SharedPref.getInstance().getString("useId", "");
        Intent intent = getIntent();
        // The activity must be opened with a data URI, because getData() is used without a check.
        // The target id feeds the fragment URI, the presenter calls and the popup actions.
        mTargetId = intent.getData().getQueryParameter("targetId");

        // Shares the current peer id through preferences under the targetId key.
        SharedPref.getInstance().putString("targetId", mTargetId);
        titles = intent.getData().getQueryParameter("title");
        title.setText(titles);
        mTargetIds = intent.getData().getQueryParameter("targetIds");
        // Hidden until the SharedPref type flag or getUserInfo decides to show it.
        tvFriendBlack.setVisibility(View.GONE);
        // Built here so the block label view exists before any block-status reply sets its text.
        initpopmenu();

        type = SharedPref.getInstance().getString("type", null);

        typeResume = intent.getData().getQueryParameter("type");
        // At most one branch runs. An absent or unrecognised type shows no card and only opens the
        // chat.
        if (typeResume != null && typeResume.equals("resume")) {
            // Kept for the resume buttons. In this mode getUserInfo calls equals on positionPlace,
            // resumeId and recruitId, so the URI must carry all three.
            resumeId = intent.getData().getQueryParameter("resumeId");
            recruitId = intent.getData().getQueryParameter("recruitId");
            position = intent.getData().getQueryParameter("position");
            ifDelivery = intent.getData().getQueryParameter("ifDelivery");
            positionPlace = intent.getData().getQueryParameter("positionPlace");

        } else if (typeResume != null && typeResume.equals("pick")) {//立即发送发货
            // The pick type requires a pickData extra; the card and its delete icon are made
            // visible before it is read.
            pickRl.setVisibility(View.VISIBLE);
            pickDel.setVisibility(View.VISIBLE);
            tv_used_link.setText("立即发送");
            pickData = (SuperRuleBean.DataBean.ResultBean) getIntent().getSerializableExtra("pickData");
            pickTitle.setText(pickData.getTheme());
            ImageLoader.loadCircular(context, pickData.getImages(), pickImg);

            pickPrice.setText(pickData.getPrice());
            pickAddress.setVisibility(View.GONE);
            pickUnit.setText("元/" + pickData.getUnit());
            // ORs in the strike-through flag so the original price keeps the paint's other flags.
            pickOldPrice.getPaint().setFlags(pickOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            pickOldPrice.setText("￥" + pickData.getPresent() + "元/" + pickData.getUnit());

            String sale = pickData.getSale();
            // The sale value is split at its first dot so the whole and fractional parts can be
            // styled apart. For example, "12.50" shows "12." and "50". A value without a dot
            // goes whole to the first part.
            int dot = sale.indexOf(".");
            String saleWhole = dot < 0 ? sale : sale.substring(0, dot);
            String saleFraction = dot < 0 ? "" : sale.substring(saleWhole.length() + 1, sale.length());
            pickSale.setText(saleWhole + ".");
            pickSale1.setText(saleFraction + "");
            pickLiu.setText("浏览量：" + pickData.getFrequency());


        } else if (typeResume != null && typeResume.equals("repari")) {//上门维修
            repariRl.setVisibility(View.VISIBLE);
            repariData = (RepairDetailBean.DataDTO) getIntent().getSerializableExtra("repariData");
            repariOk.setText("发送");
            repariDel.setVisibility(View.VISIBLE);

            repariTitle.setText(repariData.getTheme());
            getRepariTime.setText("发布于：" + repariData.getCreateDate());
            address.setText(repariData.getCity() + "·" + repariData.getArea());
            // Type 0 is a home visit: the headcount, divider and taken count are shown and the fee
            // is per person. Any other type hides those three and shows a flat fee.
            if (repariData.getType() == 0) {
                mode.setText("上门维修");
                number.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                receiveNum.setVisibility(View.VISIBLE);
                price.setText("费用：" + repariData.getMoney() + "元/人");
                mode.setBackground(getResources().getDrawable(R.drawable.orange_change_radius_two_qian));
            } else {
                mode.setText("委托方邮寄");
                number.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                receiveNum.setVisibility(View.GONE);
                price.setText("费用：" + repariData.getMoney() + "元");
                mode.setBackground(getResources().getDrawable(R.drawable.green_blue_change_radius_four));
            }
            repariType.setText("类型：" + repariData.getMaintenanceClass());
            repariTime.setText("维修时间：" + repariData.getStime() + "--" + repariData.getEtime());

            number.setText("维修人数:" + repariData.getNum());

            // Both counts are integer strings and the taken count is num minus nums; for example
            // num "5" and nums "3" show 2. Integer.valueOf throws on non-numeric text, and the
            // line is skipped when either value is null.
            if (repariData.getNum() != null && repariData.getNums() != null) {
                int i = Integer.valueOf(repariData.getNum()) - Integer.valueOf(repariData.getNums());
                receiveNum.setText("已接单:" + i + "人");
            }

        } else if (typeResume != null && typeResume.equals("task")) { //悬赏任务

            taskRl.setVisibility(View.VISIBLE);

            taskData = (TaskMySendDetailsBean.DataBean) getIntent().getSerializableExtra("taskData");
            taskPrice.setText("佣金：" + taskData.getTotal() + "元");
            taskName.setText(taskData.getTaskName());
            // Exactly one label shows it with the dot hidden. Two or more show the first with the
            // dot visible. An empty list hides both, and a null list changes nothing.
            if (taskData.getLabels() != null && taskData.getLabels().size() < 2 && taskData.getLabels().size() != 0) {
                tv_task_dian.setVisibility(View.INVISIBLE);
                label.setText(taskData.getLabels().get(0).getLabelName());


            } else if (taskData.getLabels() != null && taskData.getLabels().size() >= 2) {
                tv_task_dian.setVisibility(View.VISIBLE);
                label.setText(taskData.getLabels().get(0).getLabelName());
            }

            if (taskData.getLabels() != null) {
                if (taskData.getLabels().size() == 0) {
                    tv_task_dian.setVisibility(View.INVISIBLE);
                    label.setVisibility(View.INVISIBLE);
                }

            }


        } else if (typeResume != null && typeResume.equals("device")) { //设备求购


            deviceRl.setVisibility(View.VISIBLE);

            deviceData = (EquipmentReuseDataBean.DataBean.ResultBean) getIntent().getSerializableExtra("deviceData");

            deviceOk.setText("立即发送");
            deviceDel.setVisibility(View.VISIBLE);
            tv_lamplight.setText("型号：" + deviceData.getModel());
            // Images arrive comma-separated and only index 0 is loaded, with 20 px rounded
            // corners; for example "a.jpg,b.jpg" loads a.jpg. A null or empty string loads
            // nothing.
            String imgs = deviceData.getImages();
            if (!RxDataTool.isNullString(imgs)) {
                String[] split = imgs.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (i < 1) {
                        String url = split[i];
                        RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
                        Glide.with(context).load(url).apply(myOptions).into(equipmentReuse_img);
                    }
                }
            }
            deviceName.setText(deviceData.getTheme());
            devicePrice.setText(deviceData.getPrice());
            deviceUnit.setText("元" + deviceData.getUnit());
            // A null or empty address shows as blank text.
            if (TextUtils.isEmpty(deviceData.getAddress())) {
                deviceAddress.setText("");
            } else {
                deviceAddress.setText(deviceData.getAddress());
            }

        } else if (typeResume != null && typeResume.equals("product")) {//产品

            // Hides the time, line and divider views that the shared product layout shows
            // elsewhere.
            productRl.setVisibility(View.VISIBLE);
            productOk.setVisibility(View.VISIBLE);
            productDel.setVisibility(View.VISIBLE);
            tv_times.setVisibility(View.GONE);
            lines.setVisibility(View.GONE);
            productViews.setVisibility(View.GONE);

            productData = (GroupSeckillReuseDetailsBean.DataBean) getIntent().getSerializableExtra("productData");
            productNum.setText(productData.getNums());
            productTitle.setText(productData.getTheme());
            productFactory.setText("厂家：" + productData.getFactory());
            productModel.setText("型号：" + productData.getModel());
            productPrice.setText(productData.getPrice()); //现价
            // Present price and unit are joined with no separator; for example present "99" and
            // unit "/pc" give ¥99/pc.
            productOldPrice.setText("¥" + productData.getPresent() + productData.getUnit());//原价
            productUnit.setText(productData.getUnit());


            ImageLoader.loadCircular(context, productData.getImages(), productImage);


        } else if (typeResume != null && typeResume.equals("order")) {//发送订单

            orderRl.setVisibility(View.VISIBLE);
            ok.setVisibility(View.VISIBLE);
            biddingMyDemandReleaseResponse.setVisibility(View.GONE);
            biddingMyDemandReleaseTime.setVisibility(View.GONE);
            orderDel.setVisibility(View.VISIBLE);

            orderData = (BidOneDetailsBean) getIntent().getSerializableExtra("orderData");

            orderName.setText(orderData.getTheme());
            orderTime.setText("需求时间：" + orderData.getDates() + "—" + orderData.getEdate());
            // Genre "0" shows the quantity from the first list entry plus the unit, when the list
            // has one. Any other genre shows the budget instead. getGenre must not be null.
            if (orderData.getGenre().equals("0")) {
                gengr.setText("单项");
                gengr.setBackground(getResources().getDrawable(R.drawable.purple_jian_radius_three));
                if (orderData.getList() != null && orderData.getList().size() != 0) {
                    orderNum.setText("需求数量：" + orderData.getList().get(0).getNum() + orderData.getUnit());
                }

            } else {
                gengr.setText("全案");
                gengr.setBackground(getResources().getDrawable(R.drawable.bt_orange_2));
                orderNum.setText("预算：" + orderData.getBudget());//预算
            }
            // Each list entry becomes one tag in the flow layout; an empty or null list hides the
            // layout.
            if (orderData.getList() != null && orderData.getList().size() != 0) {
                flow.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(5, 0, 5, 0);

                // Clearing first keeps the tags from doubling if this code runs again on the same
                // layout.
                if (flow != null) {
                    flow.removeAllViews();
                }


                // Each tag is a single-line TextView cut with an ellipsis past 10 ems. All tags
                // share one LayoutParams with 5 px side margins.
                for (int i = 0; i < orderData.getList().size(); i++) {

                    final TextView textView = new TextView(context);
                    textView.setPadding(25, 6, 25, 6);
                    textView.setText(orderData.getList().get(i).getLabel());
                    textView.setMaxEms(10);
                    textView.setTextSize(12);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setTextColor(Color.parseColor("#7A7A7A"));
                    textView.setSingleLine();//只显示一行，多出的部分就显示为“…”
                    textView.setLayoutParams(params);
                    textView.setBackgroundResource(R.drawable.gray_radius_three);
                    flow.addView(textView, params);

                }

            } else {
                flow.setVisibility(View.GONE);
            }

        }
        //获取Conversation中的Type对象
        mConversationType = Conversation.ConversationType.valueOf(intent.getData()
                .getLastPathSegment().toUpperCase(Locale.getDefault()));
        ConversationFragment conversationFragment = new ConversationFragment();
        // Rebuilds a URI for the embedded fragment from the package name, the type in lowercase
        // and the same targetId. For group 42 the path becomes /conversation/group with
        // targetId=42 among the query parameters.
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).appendQueryParameter("", "").build();
        conversationFragment.setUri(uri);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace, not add, so only one conversation fragment sits in the container.
        transaction.replace(R.id.container, conversationFragment);
        transaction.commit();


        // Installs the portrait-click routing before the presenter requests go out.
        initListener();


        // Groups get the mute icon check and a member count for the title. Other chats request the
        // peer's profile, which drives the resume buttons and block state in getUserInfo.
        if (mConversationType.getName().equals("group")) {
            getStatus();
            getP().getGroupMenber(mTargetId, 1);
        } else {
            getP().getUserInfo(mTargetId);
        }

        if (type != null) {
            tvFriendBlack.setVisibility(View.VISIBLE);
        }

        // For target "1" only, the presenter's sendMessage is called with the user's own id, and a
        // receive listener is installed.
        if (mTargetId.equals("1")) {

            getP().sendMessage(useId);


            // Set through a static RongIMClient method, so the listener is process-wide rather
            // than tied to this activity's lifecycle.
            RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
                @Override
                public boolean onReceived(Message message, int i) {

                    // Looks up the message list inside the embedded fragment and returns false
                    // when it is not on screen. The list's adapter is a HeaderViewListAdapter that
                    // wraps the library's MessageListAdapter.
                    final ListView listView = (ListView) findViewById(io.rong.imkit.R.id.rc_list);

                    if (listView == null) {
                        return false;
                    }
                    final HeaderViewListAdapter adapter = (HeaderViewListAdapter) listView.getAdapter();
                    final MessageListAdapter wrappedAdapter = (MessageListAdapter) adapter.getWrappedAdapter();

                    //在主线程刷新消息列表
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (adapter != null) {
                                wrappedAdapter.notifyDataSetChanged();
                            }

                        }
                    });


                    return false;
                }
            });
        }
    }

    /**
     * Appends the member count to the original title; for example title "Team" with 12 members
     * shows Team(12). A null reply leaves the title unchanged.
     */
    public void getGroupResult(GroupMenberBean groupMenberBean) {
        if (groupMenberBean != null) {
            title.setText(titles + "(" + groupMenberBean.getTotalCount() + ")");
        }
    }

    /**
     * Asks the library for the group's notification setting and marks the title with a mute icon
     * when the setting is do-not-disturb.
     */
    private void getStatus() {//群消息状态

        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, mTargetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                if (conversationNotificationStatus.equals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)) {

                    Drawable drawable = context.getResources().getDrawable(R.drawable.rc_ic_message_block);
                    // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                    // minimum size first; without them the icon would not be drawn.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    title.setCompoundDrawablePadding(10);
                    title.setCompoundDrawables(null, null, drawable, null);
                }
            }

            // Errors are ignored and the title stays unmarked.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    @Override
    public PConversationA newP() {
        return new PConversationA();
    }

    /**
     * One handler serves every bound button. Each card's send button passes its payload to
     * SendMessagesUtils and hides the card, and each delete icon only hides it.
     */
    @OnClick({R.id.back, R.id.pickDel, R.id.ok, R.id.orderDel, R.id.equipment_reuseTv, R.id.deviceDel, R.id.taskDel, R.id.taskOk,
            R.id.positionList, R.id.tv_friend_block, R.id.repariOk, R.id.repariDel, R.id.more, R.id.interview, R.id.tv_used_link, R.id.productOk, R.id.productDel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            // Opens the position list for this target without registering this activity as its
            // listener.
            case R.id.positionList:  //选择职位

                ResumePositionListDialog positionListDialog = new ResumePositionListDialog(mTargetId, null);
                positionListDialog.show(getSupportFragmentManager());
                break;


            case R.id.tv_used_link://产品立即发送
                //发送产品消息
                SendMessagesUtils.sendUsedRule(pickData);
                pickRl.setVisibility(View.GONE);
                break;

            // Opens the list with the "type" flag and registers this activity, so a chosen posting
            // reaches onPhotoBtnClickListener.
            case R.id.interview:

                ResumePositionListDialog listDialog = new ResumePositionListDialog(mTargetId, "type");
                listDialog.setOnPhotoBtnClickListener(this);
                listDialog.show(getSupportFragmentManager());

                break;
            // Users of type "0" post their resume directly, and postResumeResult follows up with a
            // chat message. Other users get the interview dialog, created on first use.
            case R.id.tv_friend_block:


                if (SharedPref.getInstance().getString("userType", "").equals("0")) {
                    getP().postResume(resumeId, recruitId, mTargetId);

                } else {
                    if (interViewDialog != null) {
                        interViewDialog.show();
                    } else {
                        showPop();
                    }

                }


                break;

            case R.id.repariOk: //上门维修

                SendMessagesUtils.sendRepari(repariData);
                repariRl.setVisibility(View.GONE);


                break;
            case R.id.repariDel:
                repariRl.setVisibility(View.GONE);
                break;

            case R.id.taskOk: //悬赏任务

                SendMessagesUtils.sendTask(taskData);
                taskRl.setVisibility(View.GONE);

                break;
            case R.id.taskDel:
                taskRl.setVisibility(View.GONE);
                break;
            // Groups open the member screen. One-to-one chats drop the popup 20 px below the more
            // icon.
            case R.id.more:

                if (mConversationType.getName().equals("group")) {
                    Router.newIntent(context).putString("targetId", mTargetId)
                            .to(GroupMemberActivity.class).launch();
                } else {
                    popupWindow.showAsDropDown(more, 0, 20);
                }

                break;

            case R.id.equipment_reuseTv://设备租赁

                SendMessagesUtils.sendDevice(deviceData);
                deviceRl.setVisibility(View.GONE);
                break;
            case R.id.deviceDel:
                deviceRl.setVisibility(View.GONE);
                break;

            case R.id.ok: //订单

                SendMessagesUtils.sendOrder(orderData);
                orderRl.setVisibility(View.GONE);
                break;
            case R.id.orderDel:
                orderRl.setVisibility(View.GONE);
                break;

            case R.id.productOk:  //产品

                SendMessagesUtils.sendProduct(productData);
                productRl.setVisibility(View.GONE);

                break;
            case R.id.productDel:
                productRl.setVisibility(View.GONE);
                break;
            case R.id.pickDel:
                pickRl.setVisibility(View.GONE);
                break;
        }
    }

    private TimePickerView pvCustomLunar;

    /**
     * Inflates the menu view on every call, but builds the popup and wires its entries only the
     * first time; later calls leave the original popup untouched.
     */
    private void initpopmenu() {
        View view = getLayoutInflater().inflate(R.layout.dialog_conversation, null);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            block = view.findViewById(R.id.tv_friend_block);

            // The goods entry and its divider are shown only to users of type "1".
            if (SharedPref.getInstance().getString("userType", "").equals("1")) {
                view.findViewById(R.id.goods).setVisibility(View.VISIBLE);
                view.findViewById(R.id.views).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.goods).setVisibility(View.GONE);
                view.findViewById(R.id.views).setVisibility(View.GONE);
            }
            view.findViewById(R.id.goods).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ContentSelectActivity.class);
                    intent.putExtra("type", "goods");
                    intent.putExtra("uid", mTargetId);
                    startActivity(intent);
                    popupWindow.dismiss();

                }
            });

            // Target "1" opens the official home page; any other target opens its home page
            // through followId.
            view.findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTargetId.equals("1")) {
                        Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                    } else {
                        Router.newIntent(context).putString("followId", mTargetId)
                                .to(MyHomePageActivity.class).launch();
                    }

                    popupWindow.dismiss();

                }
            });

            // Sends an unblock or block request according to isBlock. The popup stays open, and
            // the replies update the label through getCancelBlock or, after a re-query,
            // getIsBlock.
            view.findViewById(R.id.tv_friend_block).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isBlock) {
                        getP().getCancelBlock(useId, mTargetId);
                    } else {
                        getP().getFriendBlock(useId, mTargetId);
                    }

                }
            });

            // Opens the report screen for the current target and closes the popup.
            view.findViewById(R.id.tv_friend_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Router.newIntent(context).putString("targetId", mTargetId)
                            .to(ReportActivity.class).launch();
                    popupWindow.dismiss();

                }
            });


        }
    }

    @Override
    public void onPhotoBtnClickListener(HomeResumeListBean.DataDTO data) {
        position = data.getPosition();
        positionPlace = data.getPositionPlace() + data.getAddress();
        recruitId = data.getId();


        // A reused dialog gets the new position and place. A new one takes them from the fields in
        // showPop.
        if (interViewDialog != null) {
            interViewDialog.show();
            PostResumeBean.DataDTO dataDTO = new PostResumeBean.DataDTO();
            dataDTO.setPosition(position);
            dataDTO.setInterviewPlace(positionPlace);
            interViewDialog.setDatas(dataDTO);
        } else {
            showPop();
        }

    }

    /**
     * Creates the interview dialog, fills it with the current position and place, and wires its
     * time, confirm and cancel views.
     */
    private void showPop() {
        interViewDialog = new InterViewDialog(context);
        interViewDialog.show();
        TextView ok = interViewDialog.getok();
        TextView cancel = interViewDialog.getcancel();
        time = interViewDialog.getTime();
        PostResumeBean.DataDTO dataDTO = new PostResumeBean.DataDTO();
        dataDTO.setPosition(position);
        dataDTO.setInterviewPlace(positionPlace);
        interViewDialog.setDatas(dataDTO);

        // Each tap on the time field builds and shows a fresh picker.
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker();

            }
        });

        // Confirm needs a picked time; otherwise it shows a toast and the dialog stays open.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (times != null) {
                    // The reply is handled by getInterviewResult, which sends the invitation
                    // message and closes the dialog on success.
                    getP().updateInterview("", 1, times, mTargetId, resumeId, recruitId);

                } else {
                    Toast.makeText(context, "请选择面试时间", Toast.LENGTH_SHORT).show();
                }

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interViewDialog.dismiss();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        UserInfo userInfo = new UserInfo(SharedPref.getInstance().getString("useId", ""),
                SharedPref.getInstance().getString("useName", ""),
                Uri.parse(SharedPref.getInstance().getString("userUrl", "")));
        RongIM.getInstance().refreshUserInfoCache(userInfo);


    }

    /**
     * Routes avatar taps in the chat to home pages. The other callbacks do nothing.
     */
    private void initListener() { //融云会话点击监听


        // Registered through a static RongIM method, so it applies process-wide, not only to this
        // screen.
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {

                String tId = "";
                tId = userInfo.getUserId();


                // Id "1" opens the official home page, the user's own id opens their home page
                // without a followId, and any other id opens that user's page through followId.
                if (tId.equals("1")) {
                    context.startActivity(new Intent(context, OfficialHomeActivity.class));
                } else if (tId.equals(useId)) {
                    context.startActivity(new Intent(context, MyHomePageActivity.class));

                } else {
                    Intent intent = new Intent(context, MyHomePageActivity.class);
                    intent.putExtra("followId", tId);
                    context.startActivity(intent);

                }


                // Each callback returns false, so none of them reports the event as handled.
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {

                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

        });

    }

    //拉黑结果
    public void getFriendBlock(FriendBlockBean data) {
        if (data.isSuccess()) {
            getP().getIsBolck(useId, mTargetId);
            Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //是否拉黑
    public void getIsBlock(MyBeans myBeans) {
        // Code "1" marks the peer as blocked and "0" as not blocked. Any other code leaves the
        // label and isBlock unchanged.
        code = myBeans.getCode();
        if (code.equals("1")) {
            block.setText("移除黑名单");
            isBlock = true;
        } else if (code.equals("0")) {
            block.setText("拉黑");
            isBlock = false;
        }
    }


    public void getMessageResult(MyNIckNameBean myBeans) {

    }

    /**
     * Only on success: sends the interview invitation with the picked time and the reply data into
     * the chat, closes the dialog and sends a broadcast with a fixed action.
     */
    public void getInterviewResult(MyNIckNameBean myBeans) { //面试邀请
        if (myBeans.isSuccess()) {
            SendMessagesUtils.sendResume(mTargetId, position, resumeId, recruitId, myBeans.getData(), positionPlace, times, null);
            interViewDialog.dismiss();
            Intent intent = new Intent("com.wumei.message");
            context.sendBroadcast(intent);
        }
    }

    /**
     * Only on success: sends a resume message whose text names the position, with no interview
     * time.
     */
    public void postResumeResult(MyNIckNameBean myNIckNameBean) {
        if (myNIckNameBean.isSuccess()) {
            SendMessagesUtils.sendResume(mTargetId, "我对你的" + position + "职位很感兴趣，方便聊一聊嘛", resumeId, recruitId, "", positionPlace, null, null);
        }

    }


    /**
     * Builds a picker that opens on the current time. Confirming writes the choice into times and
     * into the dialog's time field.
     */
    private void initTimePicker() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(3000, 1, 1);

        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Both the stored value and the shown text use the same format, so what the user
                // sees is what updateInterview sends.
                times = getTimes(date);
                time.setText(getTimes(date));
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_time_start_dialog, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = (TextView) v.findViewById(R.id.start_cancel);
                        final TextView tvConfirm = (TextView) v.findViewById(R.id.start_confirm);
                        //取消
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();

                            }
                        });
                        //确定
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData triggers onTimeSelect with the wheels' value, so it
                                // must come before dismiss.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(getResources().getColor(R.color.grey_e5))
                .isDialog(true)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4.0f) //设置两横线之间的间隔倍数
                .setOutSideCancelable(false)///点击外部不消失
                .setItemVisibleCount(3) //滚轮显示的item个数
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.black_66))
                .setBgColor(getResources().getColor(R.color.white_ff))

                .setOutSideCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setLabel("", "", "", "", "", null)
                .build();
        pvCustomLunar.show();

    }

    /**
     * Formats a date as year-month-day hours:minutes with a new formatter on each call, using the
     * default locale.
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * On a successful reply with data, registers the peer's name and avatar with the library, with
     * null ids and URLs replaced by empty strings. It then chooses between the resume buttons and
     * a block-status query.
     */
    public void getUserInfo(MyHomePageMyBean myHomePageMyBean) {
        if (myHomePageMyBean.isSuccess()) {
            if (myHomePageMyBean.getData() != null) {
                String uid = myHomePageMyBean.getData().getUid();
                // 对方的useUrl
                String useUrl = myHomePageMyBean.getData().getUserUrl();
                UserInfo userInfo = new UserInfo(uid == null ? "" : uid, myHomePageMyBean.getData().getUserName(), Uri.parse(useUrl == null ? "" : useUrl));
                RongUserInfoManager.getInstance().setUserInfo(userInfo);


                // With the preference flag set, the resume rules apply. Without it, only the block
                // state is fetched and the button row is hidden.
                if (type != null) {
                    if (typeResume != null && typeResume.equals("resume")) {

                        // A positionPlace of anything but "null" means the chat was opened from a
                        // posting. Then the single action button is shown, or the button row when
                        // the id needed for that action is "null".
                        if (!positionPlace.equals("null")) {
                            btnRl.setVisibility(View.GONE);
                            tvFriendBlack.setVisibility(View.VISIBLE);
                            if (myHomePageMyBean.getData() != null) {
                                // Two users of the same type get a block-status query and no
                                // action label. A type "0" user talking to another type shows
                                // 一键投递, either on the single button or in the row when resumeId is
                                // "null".
                                if (SharedPref.getInstance().getString("userType", "").equals("0")) {
                                    if (myHomePageMyBean.getData().getUserType().equals("0")) {
                                        getP().getIsBolck(useId, mTargetId);
                                    } else {
                                        if (!resumeId.equals("null")) {

                                            tvFriendBlack.setText("一键投递");
                                        } else {
                                            btnRl.setVisibility(View.VISIBLE);
                                            positionList.setText("一键投递");
                                            interview.setVisibility(View.GONE);
                                        }
                                    }
                                } else if (SharedPref.getInstance().getString("userType", "").equals("1")) {
                                    if (myHomePageMyBean.getData().getUserType().equals("1")) {
                                        getP().getIsBolck(useId, mTargetId);
                                    } else {
                                        if (!recruitId.equals("null")) {
                                            tvFriendBlack.setText("约面试");
                                        } else {
                                            btnRl.setVisibility(View.VISIBLE);
                                            positionList.setText("约面试");

                                        }

                                    }
                                }


                            } else {
                                if (SharedPref.getInstance().getString("userType", "").equals("0")) {
                                    tvFriendBlack.setText("一键投递");
                                } else {
                                    tvFriendBlack.setText("约面试");
                                }


                            }
                        } else {

                            // Without a posting place, the button row replaces the single button:
                            // type "0" users can only deliver a resume, and other users get both
                            // the invite and interview actions.
                            btnRl.setVisibility(View.VISIBLE);
                            tvFriendBlack.setVisibility(View.GONE);
                            if (SharedPref.getInstance().getString("userType", "").equals("0")) {
                                positionList.setText("一键投递");
                                interview.setVisibility(View.GONE);
                            } else {
                                positionList.setText("邀请投递");
                                interview.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        // Chats opened with any other type, or none, use the same button-row rules
                        // as a chat without a posting place.
                        btnRl.setVisibility(View.VISIBLE);
                        tvFriendBlack.setVisibility(View.GONE);
                        if (SharedPref.getInstance().getString("userType", "").equals("0")) {
                            positionList.setText("一键投递");
                            interview.setVisibility(View.GONE);
                        } else {
                            positionList.setText("邀请投递");
                            interview.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    getP().getIsBolck(useId, mTargetId);
                    btnRl.setVisibility(View.GONE);
                }

            }
        }
    }

    public void getCancelBlock(FriendBlockBean blackCancel) {

        // Only a successful unblock resets the label and isBlock. The reply message is shown in
        // both cases.
        if (blackCancel.isSuccess()) {
            isBlock = false;
            block.setText("拉黑");
        }
        RxToast.normal(blackCancel.getMsg());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
