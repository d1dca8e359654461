/*
 * Shows a task the current user has published and lets them manage it. initData reads the stored
 * user id and the intent's task id and asks the presenter for the details. The presenter answers
 * through getTaskMySendDetails, which copies the response into fields, fills the views and starts
 * a countdown to the end time. The click handler and the share thread later read those same
 * fields, so they only hold real values after a successful response. onRestart fetches again and
 * onPause stops the countdown. Sharing runs on a worker thread, sends a WeChat request, then
 * reports the share to the presenter, whose answer arrives in getShareId.
 */
package fenvito.zhongli.com.wook2.acitivity.commission_activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import fenvito.zhongli.com.wook2.MyApplication;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.PhotoViewActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.TaskMyAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.TaskMySendDetailsBean;
import fenvito.zhongli.com.wook2.presenter.commission.PTaskMySendDetailsA;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

import org.jsoup.helper.StringUtil;

/**
 * MVP screen tied to PTaskMySendDetailsA through XActivity: newP creates the presenter and getP()
 * reaches it for every server request.
 */
public class TaskMySendDetailsActivity extends XActivity<PTaskMySendDetailsA> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rightImg)
    ImageView rightImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_send_title)
    TextView tvSendTitle;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.second)
    TextView second;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_send_num)
    TextView tvSendNum;
    @BindView(R.id.tv_send_price)
    TextView tvSendPrice;
    @BindView(R.id.tv_send_ask)
    TextView tvSendAsk;
    @BindView(R.id.tv_send_desc)
    TextView tvSendDesc;
    @BindView(R.id.rec_send_img)
    RecyclerView recSendImg;
    @BindView(R.id.tv_mysend_update)
    TextView tvMysendUpdate;
    @BindView(R.id.tv_mysend_state)
    TextView tvMysendState;
    @BindView(R.id.line_send_desc)
    LinearLayout lineSendDesc;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.tv_send_look)
    TextView tvSendLook;
    /**
     * id is the task id from the intent, reused for refetching, the taker list and the share
     * report; useId comes from SharedPref with an empty-string default.
     */
    private String id,useId;
    /**
     * End time in epoch milliseconds parsed from etime; if parsing fails it keeps whatever value
     * it held before.
     */
    private long mStopTime;
    /**
     * The running countdown; a new one is built on each details callback and onPause cancels it
     * and sets this to null.
     */
    private CountDownTimer timer;
    private SharePop sharePop;
    private int uid;
    /**
     * Values copied from the last successful details response; they stay null until one arrives
     * and are read by the edit, jump and share actions.
     */
    private String taskName,brokerage,sendAsk,formatAsk,image,stime,etime,orderId,orderImage,orderDescription,type;
    /**
     * orderType picks the screen opened from the title, iforient picks the edit screen, id1 is
     * sent as "ids" when editing and numPeople is the total number of places.
     */
    private int orderType,iforient,id1,numPeople;
    /**
     * Task kind from the response: 0 hides the description block, 1 shows it and also passes
     * description and images when editing.
     */
    private int type1;
    /**
     * Holds one UserViewInfo per image URL, rebuilt together with images on each response.
     */
    private List<UserViewInfo> stringList = new ArrayList<>();
    private List<String>  images = new ArrayList<>();
    /**
     * Edge length in pixels of the square share thumbnail.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Parallel lists: index i of string_name and of strind_id describe the same label, so both are
     * filled in one loop and joined in the same order.
     */
    private List<String> string_name = new ArrayList<>();
    private List<String> strind_id = new ArrayList<>();
    @Override
    public void initData(Bundle savedInstanceState) {
        // This cover stays visible until the details callback hides it, whether or not that
        // callback succeeds.
        views.setVisibility(View.VISIBLE);
        title.setText("任务详情");
        rightImg.setVisibility(View.VISIBLE);
        useId = SharedPref.getInstance().getString("useId","");
        id = getIntent().getStringExtra("id");
        // The request is asynchronous; the fields read by the click handler keep their defaults
        // until the presenter calls getTaskMySendDetails.
        getP().getTaskMySendDetails(id,useId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user comes back, for example from an edit screen, so changes show up;
        // the callback also builds a new countdown, replacing the one onPause stopped.
        getP().getTaskMySendDetails(id,useId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_my_send_details;

    }

    @Override
    public PTaskMySendDetailsA newP() {
        return new PTaskMySendDetailsA();
    }

    @OnClick({R.id.back,R.id.rightImg,R.id.state,R.id.tv_send_title,R.id.tv_send_look,R.id.tv_mysend_update,R.id.img_send_fuzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
            case R.id.rightImg:
            case R.id.state:
                // The popup is created once and reused; its listener is set again on every
                // opening, replacing the previous one.
                if (sharePop == null){
                    sharePop = new SharePop(this);
                    sharePop.setMaskViewBackColor(0x6F000000);
                }
                sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                sharePop.showBottom();
                sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {
                    @Override
                    public void onItemHaoyou(View v) {
                        // "1" means a friend chat and "2" means the timeline; getShare maps these
                        // to the request scene, and both options first check that WeChat is
                        // installed.
                        type = "1";
                        if (Utils.isWeixinAvilible(context)) {
                            getShare(type);
                        } else {
                            Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onItemPengyouquan(View v) {
                        type ="2";
                        if (Utils.isWeixinAvilible(context)) {
                            getShare(type);
                        } else {
                            Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.tv_send_look:
                // Opens the list of users who took this task, keyed by the task id.
                Router.newIntent(this)
                        .putString("id",id)
                        .to(TaskGetUserActivity.class)
                        .launch();
                break;
            case R.id.tv_mysend_update://修改任务
                // iforient 0 opens IssueTaskbarActivity and 1 opens IssueDireTaskActivity with the
                // labels added; inside each, type1 0 sends the linked order id and type while
                // type1 1 sends the description and images instead. Any other value does nothing.
                if (iforient == 0){
                    if (type1 == 0){
                        Router.newIntent(context)
                                .putInt("type",0)
                                .putString("state","1")
                                .putString("ids",String.valueOf(id1))
                                .putString("name",taskName)
                                .putString("num",String.valueOf(numPeople))
                                .putString("price",String.valueOf(brokerage))
                                .putString("ask",sendAsk)
                                .putString("stime",stime)
                                .putString("etime",etime)
                                .putString("orderId",orderId)
                                .putString("type1",String.valueOf(orderType))
                                .to(IssueTaskbarActivity.class)
                                .launch();
                    }else if (type1 == 1){
                        Router.newIntent(context)
                                .putInt("type",1)
                                .putString("state","1")
                                .putString("ids",String.valueOf(id1))
                                .putString("name",taskName)
                                .putString("num",String.valueOf(numPeople))
                                .putString("price",String.valueOf(brokerage))
                                .putString("ask",sendAsk)
                                .putString("desc",formatAsk)
                                .putString("image",image)
                                .putString("stime",stime)
                                .putString("etime",etime)
                                .to(IssueTaskbarActivity.class)
                                .launch();
                    }
                }else if (iforient == 1){
                    // With label names ["a","b"] this gives "a,b", and the ids are joined in the
                    // same order so the edit screen can pair them back by position.
                    String labelNames = StringUtil.join(string_name,",");
                    String labelIds = StringUtil.join(strind_id,",");
                    if (type1 == 0){
                        Router.newIntent(context)
                                .putInt("type",0)
                                .putString("state","1")
                                .putString("ids",String.valueOf(id1))
                                .putString("name",taskName)
                                .putString("num",String.valueOf(numPeople))
                                .putString("price",String.valueOf(brokerage))
                                .putString("ask",sendAsk)
                                .putString("stime",stime)
                                .putString("etime",etime)
                                .putString("orderId",orderId)
                                .putString("type1",String.valueOf(orderType))
                                .putString("label",labelNames)
                                .putString("label_id",labelIds)
                                .to(IssueDireTaskActivity.class)
                                .launch();
                    }else if (type1 == 1){
                        Router.newIntent(context)
                                .putInt("type",1)
                                .putString("state","1")
                                .putString("ids",String.valueOf(id1))
                                .putString("name",taskName)
                                .putString("num",String.valueOf(numPeople))
                                .putString("price",String.valueOf(brokerage))
                                .putString("ask",sendAsk)
                                .putString("desc",formatAsk)
                                .putString("image",image)
                                .putString("stime",stime)
                                .putString("etime",etime)
                                .putString("label",labelNames)
                                .putString("label_id",labelIds)
                                .to(IssueDireTaskActivity.class)
                                .launch();
                    }
                }

                break;
            case R.id.tv_send_title:
                // orderType 0 opens the product page and also passes the publisher uid, 1 the
                // success item, 2 or 3 the group seckill page, 4 the bidding demand with types
                // "1"; any other value leaves the tap without effect.
                if (orderType == 0){
                    Router.newIntent(context)
                            .putString("id",orderId)
                            .putString("uid",String.valueOf(uid))
                            .to(Equipment_ProductDetailsActivity.class)
                            .launch();
                }else if (orderType == 1){
                    Router.newIntent(context)
                            .putString("id",orderId)
                            .to(Information_SuccessItemActivity.class)
                            .launch();
                }else if (orderType == 2 || orderType == 3){
                    Router.newIntent(context)
                            .putString("id",orderId)
                            .to(Group_SeckillReuseDetailsActivity.class)
                            .launch();
                }else if (orderType == 4){
                    Router.newIntent(context)
                          .putString("id",orderId)
                          .putString("types","1")
                          .to(Bidding_DemandDetailsActivity.class)
                          .launch();
                }

                break;
            case R.id.img_send_fuzhi:
                // Puts the description text on the clipboard, then shows that text and a success
                // toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context
                        .CLIPBOARD_SERVICE);
                cm.setText(tvSendDesc.getText());
                RxToast.warning(tvSendDesc.getText().toString());
                RxToast.success("文字复制成功");

                break;
        }
    }

    /**
     * Presenter callback for the details request. Fields and views change only when the response
     * succeeds and carries data; the countdown block below runs in every case, using etime from an
     * earlier response if this one failed.
     */
    public void getTaskMySendDetails(TaskMySendDetailsBean bean) {
        views.setVisibility(View.GONE);
        if (bean.isSuccess()){
            if (bean.getData() != null){
                uid = bean.getData().getUid();
                taskName = bean.getData().getTaskName();
                brokerage = bean.getData().getBrokerage();
                sendAsk = bean.getData().getSendAsk();
                formatAsk = bean.getData().getFormatAsk();
                image = bean.getData().getImage();
                stime = bean.getData().getStime();
                etime = bean.getData().getEtime();
                orderId = bean.getData().getOrderId();
                orderType = bean.getData().getOrderType();
                orderImage = bean.getData().getOrderImage();
                orderDescription = bean.getData().getOrderDescription();
                type1 = bean.getData().getType();
                iforient = bean.getData().getIforient();
                id1 = bean.getData().getId();
                numPeople = bean.getData().getNumPeople();
                // Both label lists are cleared before refilling, so the repeated loads from
                // onRestart do not pile up duplicate labels.
                List<TaskMySendDetailsBean.DataBean.LabelsBean> labels = bean.getData().getLabels();//获取标签
                string_name.clear();
                strind_id.clear();
                for (int i = 0;i < labels.size(); i++){
                    string_name.add(labels.get(i).getLabelName());
                    strind_id.add(labels.get(i).getLabelId());
                }

                // Audit "0" and "2" show the status banner with the details text, in two different
                // orange shades, show the edit button and hide the taker link; any other value,
                // empty or null included, hides banner and edit and shows the taker link.
                String audit = bean.getData().getAudit();
                if (!TextUtils.isEmpty(audit)){
                    if (audit.equals("0")){
                        tvMysendState.setVisibility(View.VISIBLE);
                        tvMysendUpdate.setVisibility(View.VISIBLE);
                        tvSendLook.setVisibility(View.GONE);
                        tvMysendState.setBackgroundColor(getResources().getColor(R.color.orange_f17e21));
                        tvMysendState.setText(bean.getData().getDetails());
                    }else if (audit.equals("2")){
                        tvMysendState.setVisibility(View.VISIBLE);
                        tvMysendUpdate.setVisibility(View.VISIBLE);
                        tvSendLook.setVisibility(View.GONE);
                        tvMysendState.setBackgroundColor(getResources().getColor(R.color.orange_f15221));
                        tvMysendState.setText(bean.getData().getDetails());
                    }else {
                        tvMysendState.setVisibility(View.GONE);
                        tvMysendUpdate.setVisibility(View.GONE);
                        tvSendLook.setVisibility(View.VISIBLE);
                    }
                }else {
                    tvMysendState.setVisibility(View.GONE);
                    tvMysendUpdate.setVisibility(View.GONE);
                    tvSendLook.setVisibility(View.VISIBLE);
                }

                // type1 0 gets a red title and no description block, 1 a black title with the
                // block shown; other values keep the previous styling.
                if (type1 == 0){
                    tvSendTitle.setTextColor(getResources().getColor(R.color.red_51));
                    lineSendDesc.setVisibility(View.GONE);
                }else if (type1 ==1){
                    tvSendTitle.setTextColor(getResources().getColor(R.color.black_33));
                    lineSendDesc.setVisibility(View.VISIBLE);
                }
                //标题
                tvSendTitle.setText(taskName);
                //人数
                tvSendNum.setText(bean.getData().getNumPeople()-bean.getData().getNumsPeople()+"/"+bean.getData().getNumPeople());
                //价格
                tvSendPrice.setText(""+ brokerage);
                //任务要求
                tvSendAsk.setText(sendAsk);
                //任务描述
                tvSendDesc.setText(formatAsk);
                //进度条
                progress.setProgress(bean.getData().getNumPeople()-bean.getData().getNumsPeople());
                progress.setMax(bean.getData().getNumPeople());
                //图片
                images.clear();
                stringList.clear();
                // image is a comma-separated list of URLs, so "a,b" yields two thumbnails; a null
                // or empty value leaves the grid empty.
                if (!RxDataTool.isNullString(image)){
                    String[] strs =image.split(",");
                    for (int i=0;i<strs.length;i++){//strs[i]  图片url
                        images.add(strs[i]);
                        UserViewInfo info =new UserViewInfo(strs[i]);
                        stringList.add(info);
                    }
                }
                // A new adapter over images is attached on each response in a five-column grid;
                // tapping a cell opens PhotoViewActivity with the URL at that position.
                TaskMyAdapter adapter = new TaskMyAdapter(this, images);
                GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
                recSendImg.setLayoutManager(layoutManager);
                recSendImg.setAdapter(adapter);
                adapter.setOnItemClickListener(new TaskMyAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Router.newIntent(TaskMySendDetailsActivity.this)
                                .putString("url",images.get(position))
                                .to(PhotoViewActivity.class)
                                .launch();

                    }
                });
            }

        }
        // etime is parsed as "yyyy-MM-dd HH:mm:ss" in the device time zone and the remaining time
        // is that instant minus now.
        if (etime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());
            //中间结果格式化为长整形
            long nowtime = curDate.getTime();
            try {
                mStopTime = sdf.parse(etime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long currentTc = mStopTime - nowtime;
            // Ticks once per second; if the end time has already passed the remaining time is zero
            // or negative, and CountDownTimer goes straight to onFinish, showing zeros.
            timer = new CountDownTimer(currentTc, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    //这个方法是自动调用的,每隔1000毫秒自动调用一次
                    //millisUntilFinished 还剩多少毫秒
                    //利用毫秒算出时分秒
                    long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                    long hours = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                    long seconds = (millisUntilFinished % (1000 * 60)) / 1000;
                    long ms = (millisUntilFinished % (1000)) / 100;

                    //日 时 分 秒
                    day.setText(days + "");
                    hour.setText(hours + "");
                    minute.setText(minutes + "");
                    second.setText(seconds + "");
                }

                @Override
                public void onFinish() {
                    day.setText("0");
                    hour.setText("0");
                    minute.setText("0");
                    second.setText("0");
                }
            };
            timer.start();
        }

        }
    //暂停时取消倒计时并重置
    @Override
    protected void onPause() {
        super.onPause();
        // cancel stops further ticks, the direct onFinish call resets the four fields to 0, and
        // nulling the field leaves no stale timer; onRestart's reload builds a fresh one.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
            timer = null;
        }
    }

    //分享任务
    private void getShare(final String type) {
        // A worker thread is needed because opening the image URL does network I/O, which Android
        // refuses on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = orderImage;
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = "http://www.app-download.example:8081/down";
                    WXMediaMessage msg = new WXMediaMessage(webpageObject);
                    msg.title = taskName;//标题
                    msg.description =brokerage+"元/人";//描述
                    // Without an order image the message has no thumbnail; otherwise the image is
                    // downloaded, scaled and compressed to JPEG bytes.
                    if (TextUtils.isEmpty(orderImage)) {
                        msg.setThumbImage(null);
                    } else {
                        //将网络资源转为并压缩图片
                        Bitmap bitmap;
                        try (InputStream in = new URL(url).openStream()) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        // Scaling forces a 150x150 square whatever the source aspect. The
                        // full-size bitmap is recycled only after a separate scaled copy exists,
                        // and bmpToByteArray recycles the thumbnail.
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                        // createScaledBitmap can hand back the very same object when the source is
                        // already 150x150, so the source is recycled only when it is a separate
                        // bitmap.
                        if (thumbBmp != bitmap) {
                            bitmap.recycle();
                        }
                        //设置图片缩略图
                        msg.thumbData = bmpToByteArray(thumbBmp, true);
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds gives each request its own transaction id.
                    req.transaction =String.valueOf(System.currentTimeMillis());// 会话ID，不能直接写死；
                    req.message = msg;//自己WXMediaMessage对象
                    // "1" sends to a chat session and "2" to the timeline; any other value leaves
                    // the scene at the request's default.
                    if (type.equals("1")){
                        req.scene=SendMessageToWX.Req.WXSceneSession;//分享给好友
                    }else if (type.equals("2")){
                        req.scene=SendMessageToWX.Req.WXSceneTimeline;//分享到朋友圈
                    }
                    // After the request is handed to the app-wide API object, the share is
                    // reported to the presenter with the task id and stored user id; any
                    // exception, including a failed download or decode, is printed and skips both
                    // steps.
                    MyApplication.api.sendReq(req);
                    getP().getShareId(id,SharedPref.getInstance().getString("useId",""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    //图片的字节
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        //创建一个字节数组输出流
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        //设置位图的压缩格式，质量为100%，并放入字节数组输出流中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Presenter callback for the share report: the toast follows the server's answer to that
     * report, not any result coming back from WeChat.
     */
    public void getShareId(MyBeans myBeans) {

        if (myBeans.isSuccess()) {
            Toast.makeText(context,"分享成功",Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context,"分享失败",Toast.LENGTH_SHORT).show();
        }

    }
}
