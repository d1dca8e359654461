/*
 * Shows one repair order, loaded by the "id" intent extra, and offers actions that depend on
 * whether the signed-in user owns it. initData sets up a five-column image grid and asks the
 * presenter for the detail. The reply comes back through repairDetail, which fills the texts,
 * picks the owner or visitor button bar and loads the comma-separated image URLs. Owners open or
 * close the order through updateOrderStatus, and statusResult flips the buttons using orderStatus
 * saved at click time. Visitors take the order through a confirm dialog or get a customer-service
 * dialog, and anyone can share it to WeChat from a worker thread. The data field is set only in
 * repairDetail, so the click actions that read it rely on that reply having come first.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.MyApplication;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.BiddingDetailsAdapter;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.RepairmentDetailPresenter;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

/**
 * 维修详情
 */

public class RepairmentDetailActivity extends XActivity<RepairmentDetailPresenter> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.titleRl)
    LinearLayout titleRl;
    @BindView(R.id.auditTv)
    TextView auditTv;
    @BindView(R.id.mode)
    TextView mode;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.receiveNum)
    TextView receiveNum;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.repariTime)
    TextView repariTime;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.descTv)
    TextView descTv;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.imageRl)
    LinearLayout imageRl;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.receive)
    TextView receive;
    @BindView(R.id.lineRL)
    LinearLayout lineRL;
    @BindView(R.id.open)
    TextView open;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.repeat)
    TextView repeat;
    @BindView(R.id.myLineRl)
    LinearLayout myLineRl;
    /**
     * Order id from the intent; reused for the detail request, status changes, taking the order
     * and the share record.
     */
    private String id;
    /**
     * Filled in step with picturesList from the same split image string: this list wraps each URL
     * in UserViewInfo, the other keeps the raw URL. The first raw URL becomes the share thumbnail.
     */
    private List<UserViewInfo> stringList = new ArrayList<>();
    private List<String> picturesList = new ArrayList<>();
    private BiddingDetailsAdapter biddingDetailsAdapter;
    /**
     * Status last asked for by the open (0) or close (5) button; statusResult reads it back
     * because the reply itself carries no status.
     */
    private int orderStatus;
    /**
     * Both dialogs are built on first use and reused, so their click listeners are wired only
     * once.
     */
    private Information_LatestHeadDialog dialog;
    private Information_LatestHeadDialog dialogs;
    private RepairDetailBean.DataDTO data;
    //图片
    private static final int THUMB_SIZE = 150;
    private SharePop sharePop;
    /**
     * "1" shares to a WeChat chat and "2" to the timeline; getShare maps these to a scene.
     */
    private String types;
    /**
     * Defaults to 100 when the extra is missing. Only the value 1 lets a user of type "0" reach
     * the take-order dialog.
     */
    private int maintenance;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("维修详情");
        search.setImageResource(R.mipmap.share_whites);

        //接单页面判断进度
        maintenance = getIntent().getIntExtra("maintenance", 100);

        // The adapter is given the same picturesList instance that repairDetail later appends to.
        biddingDetailsAdapter = new BiddingDetailsAdapter(context, picturesList);
        recycleview.setLayoutManager(new GridLayoutManager(context, 5));
        recycleview.setAdapter(biddingDetailsAdapter);

        id = getIntent().getStringExtra("id");
        getP().repairDetail(id);
    }

    /**
     * Presenter callback with the order detail. A failed reply or null data leaves the screen
     * unchanged and data still null.
     */
    public void repairDetail(RepairDetailBean bean) {
        if (bean.isSuccess()) {
            if (bean.getData() != null) {
                data = bean.getData();
                // The stored user id under key "useId" decides ownership, and so which of the two
                // button bars is shown.
                String userId = SharedPref.getInstance().getString("useId", "");

                if (data.getUid().equals(userId)) {
                    //是自己的订单
                    lineRL.setVisibility(View.GONE);
                    myLineRl.setVisibility(View.VISIBLE);
                    //判断专家是不是开启接单，开启就显示关闭，没开启就显示开启
                    if (data.getStatus() == 0) {
                        close.setVisibility(View.VISIBLE);
                        open.setVisibility(View.GONE);
                    } else if (data.getStatus() == 5) {
                        close.setVisibility(View.GONE);
                        open.setVisibility(View.VISIBLE);
                    } else {
                        close.setVisibility(View.GONE);
                        open.setVisibility(View.GONE);
                    }
                    //判断不是否通过审核，通过就不显示再发一单
                    if (data.getAudit() == 0 || data.getAudit() == 2) {
                        repeat.setVisibility(View.VISIBLE);
                        auditTv.setVisibility(View.VISIBLE);
                        if (data.getAudit() == 0) {
                            auditTv.setText("审核中");
                        } else {
                            auditTv.setText("审核失败：" + data.getDetails());
                        }
                    } else {
                        auditTv.setVisibility(View.GONE);
                        repeat.setVisibility(View.GONE);
                    }
                } else {

                    //不是自己的订单
                    lineRL.setVisibility(View.VISIBLE);
                    myLineRl.setVisibility(View.GONE);
                    auditTv.setVisibility(View.GONE);
                    //判断是否被接
                    if (data.getToReceive() == 1) {
                        //被结束接
                        receive.setVisibility(View.GONE);
                    } else {
                        receive.setVisibility(View.VISIBLE);
                    }
                }
                titles.setText(data.getTheme());
                descTv.setText(data.getFaultDescribe());
                address.setText(data.getCity() + "." + data.getArea());
                time.setText("发布于：" + data.getCreateDate());
                type.setText("类型：" + data.getMaintenanceClass());
                repariTime.setText("维修时间：" + data.getStime() + "--" + data.getEtime());
                number.setText("维修人数:" + data.getNum());

                //判断0是上门维修,1是寄到异地解决维修
                if (data.getType() == 0) {
                    mode.setText("上门维修");
                    number.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    receiveNum.setVisibility(View.VISIBLE);
                    price.setText("费用：" + data.getMoney() + "元/人");
                    mode.setBackground(getResources().getDrawable(R.drawable.orange_change_radius_two_qian));
                } else {
                    mode.setText("委托方邮寄");
                    number.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                    receiveNum.setVisibility(View.GONE);
                    price.setText("费用：" + data.getMoney() + "元");
                    mode.setBackground(getResources().getDrawable(R.drawable.green_blue_change_radius_four));
                }

                // The received count is num minus nums, both parsed as integers. With num "5" and
                // nums "2" it shows "已接单:3人". If either is null the label keeps its layout text.
                if (data.getNum() != null && data.getNums() != null) {
                    int num = Integer.valueOf(data.getNum()) - Integer.valueOf(data.getNums());
                    receiveNum.setText("已接单:" + num + "人");
                }

                // An image string of "a.jpg,b.jpg" splits into two grid cells. A null or empty
                // string hides the whole image row.
                if (!RxDataTool.isNullString(data.getImage())) {
                    String[] split = data.getImage().split(",");

                    for (int i = 0; i < split.length; i++) {
                        stringList.add(new UserViewInfo(split[i]));
                        picturesList.add(split[i]);
                    }
                    biddingDetailsAdapter.setDatas(picturesList);
                    biddingDetailsAdapter.setList(stringList);
                    imageRl.setVisibility(View.VISIBLE);
                } else {
                    imageRl.setVisibility(View.GONE);
                }
            }
        }
    }

    //修改维修状态
    public void updateStatus(MyNIckNameBean  bean) {
        if (bean.isSuccess()) {
            Router.newIntent(context).putString("id", String.valueOf(bean.getData())).to(RepariOrderSpeedActivity.class).launch();
        }
        finish();
        RxToast.showToast(bean.getMsg());
    }

    //修改维修状态
    public void statusResult(MyNIckNameBean  bean) {
        if (bean.isSuccess()) {
            if (orderStatus == 0) {
                close.setVisibility(View.VISIBLE);
                open.setVisibility(View.GONE);
            } else {
                close.setVisibility(View.GONE);
                open.setVisibility(View.VISIBLE);
            }
        }

        RxToast.showToast(bean.getMsg());
    }

    @Override
    public RepairmentDetailPresenter newP() {
        return new RepairmentDetailPresenter();
    }


    //确认接单弹窗
    private void initDialog(String id,String uid){
        if(dialog == null){
            dialog = new Information_LatestHeadDialog(context);
            TextView cancel = dialog.getCancel();
            TextView affirm = dialog.getAffirm();
            dialog.setDatas("您确认要接此维修订单吗？", "确认");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getP().insertRepair(id, uid);
                    dialog.dismiss();
                }
            });

            dialog.show();
        }else{
            dialog.show();
        }
    }


    //无法接单时的客服弹窗
    private void initDialogs() {
        if(dialogs == null){
            dialogs = new Information_LatestHeadDialog(context);
            TextView cancel = dialogs.getCancel();
            TextView  view = dialogs.kefu();

            dialogs.setType("delete");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogs.dismiss();
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongyunUtils.getConversation(context, "1", "示例官方号", "");
                    dialogs.dismiss();
                }
            });

            dialogs.show();
        } else {
            dialogs.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repariment_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind creates RepairmentDetailActivity_ViewBinding, which fills the @BindView
        // fields and routes the seven clickable views to onViewClicked.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.search, R.id.kefu, R.id.receive, R.id.open, R.id.close, R.id.repeat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // The popup is created once, but its item listener is set again on every tap of
                // the share icon.
                if (sharePop == null) {
                    sharePop = new SharePop(this);
                    sharePop.setMaskViewBackColor(0x6F000000);
                }
                sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop.showBottom();
                sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {
                    @Override
                    public void onItemHaoyou(View view) {
                        types = "1";
                        if (Utils.isWeixinAvilible(context)) {
                            getShare(types);
                        } else {
                            Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onItemPengyouquan(View view) {
                        types = "2";
                        if (Utils.isWeixinAvilible(context)) {
                            getShare(types);
                        } else {
                            Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.kefu:
                ResumeMessageUtils.conversionRepari(context,data);
                break;
            case R.id.open:
                // Both open and close store the requested status before the call, so statusResult
                // can tell which way the change went.
                orderStatus = 0;
                getP().updateOrderStatus(id, orderStatus);
                break;
            case R.id.close:
                orderStatus = 5;
                getP().updateOrderStatus(id, orderStatus);
                break;
            case R.id.repeat:
                Intent intent = new Intent(context, PublishReparimentActivity.class);
                intent.putExtra("datas",data);
                startActivity(intent);
                break;
            case R.id.receive:
                // Only a user of type "0" arriving with maintenance 1 gets the confirm dialog;
                // everyone else gets the customer-service dialog. This reads data.getUid(), so the
                // detail must already have loaded.
                if (SharedPref.getInstance().getString("userType", "").equals("0") && maintenance == 1) {
                    initDialog(id, data.getUid());
                } else {
                    initDialogs();
                }

                break;
        }
    }

    /**
     * Result of recording a share on the server, which getShare requests after sending to WeChat.
     */
    public void getShareId(MyBeans bean) {
        if (bean.isSuccess()) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }

    //分享到微信
    private void getShare(String type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = picturesList.isEmpty() ? null : picturesList.get(0);
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://share.example:8081/down";
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = data.getTheme();
                    msg.description = data.getFaultDescribe();

                    // The downloaded image is scaled to THUMB_SIZE on both sides, so the thumbnail
                    // is always 150 by 150 pixels whatever its aspect ratio. A separate full-size
                    // bitmap is recycled right after scaling.
                    if (url != null) {
                        URL fileUrl = new URL(url);
                        //创建Bitmap对象
                        InputStream in = fileUrl.openStream();
                        Bitmap bmp;
                        try {
                            bmp = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                        //调节图片大小
                        Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                        //释放资源
                        if (thumb != bmp) {
                            bmp.recycle();
                        }
                        //缩略图
                        msg.thumbData = bmpToByteArray(thumb, true);
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as the request's transaction id.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    //上面的msg
                    req.message = msg;
                    //目的地
                    if (type.equals("1")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (type.equals("2")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    MyApplication.api.sendReq(req);

                    // The share is recorded with the presenter only after sendReq returns, using
                    // the same stored user id as ownership.
                    getP().getShareId(id, SharedPref.getInstance().getString("useId", ""));
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }).start();
    }

    /**
     * 分享时用的提供的方法
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
