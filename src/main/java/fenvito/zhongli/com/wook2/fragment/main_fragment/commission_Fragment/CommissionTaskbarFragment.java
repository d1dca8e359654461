/*
 * Shows a paged list of commission tasks and lets a signed-in user open, claim, share or report
 * completion of each one. Rows live in dateBeans, and every reload empties it and fetches page 1
 * again with type "0" and page size "10". onResume, a successful claim and the broadcast each
 * trigger that reload, and getCommissionTask appends each page that comes back. Sharing copies the
 * tapped row into fields that a background thread then reads to build a WeChat webpage message.
 * Reporting completion takes two steps: onItemRemind stores position, uid and strMsg, and
 * getListId reads them once the id request returns.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.MyApplication;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskMySendDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.CommissionTaskbarAdapter;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.bean.mybean.CommissionTaskBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.commission.PCommissionTaskbarA;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;
import fenvito.zhongli.com.wook2.utils.SpacesItemDecoration;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

/**
 * 任务广场
 */

public class CommissionTaskbarFragment extends XFragment<PCommissionTaskbarA> {
    @BindView(R.id.rec_commission_taskbar)
    RecyclerView recCommissionTaskbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private CommissionTaskbarAdapter adapter;
    private CommissionReceiver commissionReceiver;
    /**
     * The same list object is handed to the adapter, and each change made here is followed by
     * notifyDataSetChanged.
     */
    private List<CommissionTaskBean.DataBean.ResultBean> dateBeans = new ArrayList<>();

    /**
     * page is the last requested page, counting from 1; totalPageCount comes from the latest
     * successful response and stops load-more at the last page.
     */
    private int page = 1;
    private int totalPageCount;
    /**
     * Read once in initData. When it is empty the user counts as signed out, and every row action
     * opens the login dialog instead.
     */
    private String useId;
    private SharePop sharePop;
    private String type;  // 1好友     2朋友圈
    /**
     * id, taskName, orderDescription and orderImage are copied from the row being shared, because
     * getShare's thread reads these fields and not the list.
     */
    private int id;
    private String taskName;
    private String orderDescription;
    private String orderImage;
    /**
     * position, uid and strMsg are written by onItemRemind and read later by getListId.
     */
    private int position;
    private String uid;
    private String strMsg;
    /**
     * Side length in pixels of the square thumbnail attached to a share.
     */
    private static final int THUMB_SIZE = 150;
    private boolean isFirstSend = true;


    //设置融云用户信息，任务进行中时发送完成任务的消息
    public void getListId(MyNIckNameBean myNIckNameBean){
        // Needs onItemRemind to have set position, uid and strMsg first. The size check skips
        // everything if a reload shrank the list in the meantime, e.g. a stored position of 12
        // when only 10 rows are left.
        if (myNIckNameBean.isSuccess() && position < dateBeans.size()){
            // A null portrait URL becomes an empty-string Uri, so the user info is still cached.
            UserInfo userInfo = new UserInfo(uid, dateBeans.get(position).getUserName(), Uri.parse(dateBeans.get(position).getUserUrl()==null?"":dateBeans.get(position).getUserUrl()));
            RongUserInfoManager.getInstance().setUserInfo(userInfo);
            // The user info above is cached for any status, but only rows with status 1 send the
            // completion message.
            if (dateBeans.get(position).getStatus() == 1){
                ResumeMessageUtils.conversionMoney(context, uid+"", strMsg, dateBeans.get(position).getId()+"", dateBeans.get(position).getUserName(),
                        dateBeans.get(position).getUserUrl()==null?"":dateBeans.get(position).getUserUrl(), dateBeans.get(position).getBrokerage(),
                        dateBeans.get(position).getIforient()+"", myNIckNameBean.getData() + "");
            }
        }
    }

    //初始化广播
    private void initSuperRuleReceiver() {
        // The receiver is registered on the context here and unregistered in onDestroy. A sender
        // must use this action for the list to reload.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wumei.commission");
        commissionReceiver = new CommissionReceiver();
        context.registerReceiver(commissionReceiver, intentFilter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId","");
        // With pull-to-refresh off, the only list gesture is load-more. Reloads come from
        // onResume, the broadcast and successful claims.
        refreshLayout.setEnableRefresh(false);

        initSuperRuleReceiver();

        adapter = new CommissionTaskbarAdapter(context, dateBeans);
        recCommissionTaskbar.setLayoutManager(new LinearLayoutManager(context));
        recCommissionTaskbar.setAdapter(adapter);
        recCommissionTaskbar.addItemDecoration(new SpacesItemDecoration(30));

        adapter.setOnItemClickListener(new CommissionTaskbarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String uid, String id) {
                // Each row action first checks useId. Without one, only the login dialog is shown.
                if (TextUtils.isEmpty(useId)){
                    Utils.initGoLoginDialog(context);
                    return;
                }
                // The owner goes to the own-task detail screen and everyone else to the public
                // one.
                if (uid.equals(useId)){
                    Router.newIntent(context).putString("id", id).to(TaskMySendDetailsActivity.class).launch();
                }else {
                    Router.newIntent(context).putString("id", id).to(TaskbarDetailsActivity.class).launch();
                }
            }

            @Override
            public void onItemzhuanfa(View view, int position) {
                if (TextUtils.isEmpty(useId)){
                    Utils.initGoLoginDialog(context);
                    return;
                }
                // The row's id, name, image and description are stored before the popup opens,
                // because getShare reads them on its own thread.
                id = dateBeans.get(position).getId();
                taskName = dateBeans.get(position).getTaskName();
                orderImage = dateBeans.get(position).getOrderImage();
                orderDescription = dateBeans.get(position).getOrderDescription();
                if (String.valueOf(dateBeans.get(position).getUid()).equals(useId)){  //你本人
                    Router.newIntent(context).putString("id", dateBeans.get(position).getId()+"").to(TaskMySendDetailsActivity.class).launch();
                }else {   //其他人
                    // The popup is built once and reused. A new item listener is set on each share
                    // tap so that it captures this tap's position.
                    if (sharePop == null){
                        sharePop = new SharePop(context);
                        //这里设置灰色背景
                        sharePop.setMaskViewBackColor(0x6F000000);
                    }
                    sharePop.setAnimationStyle(android.R.style.Animation_Toast);
                    sharePop.showBottom();
                    sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {
                        @Override
                        public void onItemHaoyou(View v) {
                            type = "1";   //微信好友
                            boolean weixinAvilible = Utils.isWeixinAvilible(context);
                            if (weixinAvilible){  //安装了微信
                                // One tap sends the share and also requests the task through
                                // getTaskGet, so a successful request reloads the list.
                                getShare(type);
                                getP().getTaskGet(useId, String.valueOf(dateBeans.get(position).getId()));
                            }else {
                                Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                            }


                        }

                        @Override
                        public void onItemPengyouquan(View v) {
                            type = "2";    //微信朋友圈
                            boolean weixinAvilible = Utils.isWeixinAvilible(context);
                            if (weixinAvilible){  //安装了微信
                                getShare(type);
                                getP().getTaskGet(useId, String.valueOf(dateBeans.get(position).getId()));
                            }else {
                                Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });
                }


            }

            @Override
            public void onItemZuorenwu(View view, int position) {
                if (TextUtils.isEmpty(useId)){
                    Utils.initGoLoginDialog(context);
                    return;
                }
                if (String.valueOf(dateBeans.get(position).getUid()).equals(useId)){  //你本人的话，跳转该任务的详情界面
                    Router.newIntent(context).putString("id", dateBeans.get(position).getId()+"").to(TaskMySendDetailsActivity.class).launch();
                }else {
                    // Tasks owned by others are requested directly, with no share step.
                    getP().getTaskGet(useId, String.valueOf(dateBeans.get(position).getId()));
                }

            }

            @Override
            public void onItemRemind(View view, int position) {
                if (TextUtils.isEmpty(useId)){
                    Utils.initGoLoginDialog(context);
                    return;
                }
                // The tapped row's position, owner uid and message are kept in fields because
                // getListId uses them after the id request returns.
                CommissionTaskbarFragment.this.position = position;
                uid = String.valueOf(dateBeans.get(CommissionTaskbarFragment.this.position).getUid());
                // strMsg is HTML. For a task named "Logo design", the fixed text wraps "Logo
                // design" in a coloured font tag.
                strMsg = "我已完成 <font color='#7070EA'>"+dateBeans.get(CommissionTaskbarFragment.this.position).getTaskName()+"</font>  的任务";
                getP().getIds(dateBeans.get(CommissionTaskbarFragment.this.position).getId()+"");

            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPageCount 3, swipes request pages 2 and then 3. At page 3 the
                // loader only stops its animation.
                if (page < totalPageCount){
                    page++;
                    getP().getCommissionTask(useId, "0", page + "", "10");
                }else {
                    refreshlayout.finishLoadMore();
                }
            }


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list and restarting at page 1 keeps pages from being appended
                // twice.
                dateBeans.clear();
                page = 1;
                getP().getCommissionTask(useId, "0", page + "", "10");
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is cleared and reloaded from page 1.
        dateBeans.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        // Uses the same arguments as every reload: type "0", page 1, size "10".
        getP().getCommissionTask(useId, "0", page + "", "10");
    }

    @Override
    public PCommissionTaskbarA newP() {
        return new PCommissionTaskbarA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commission_taskbar;
    }

    //任务列表
    public void getCommissionTask(CommissionTaskBean bean){
        // Both spinners are stopped first, so they end even when the response reports failure.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (bean.isSuccess()){
            totalPageCount = bean.getData().getTotalPageCount();
            List<CommissionTaskBean.DataBean.ResultBean> result = bean.getData().getResult();
            // A non-empty page is appended to the rows already shown. An empty one clears the
            // whole list and shows the empty view, e.g. page 1 with no tasks.
            if (result.size() > 0){
                dateBeans.addAll(result);
                emptyRl.setVisibility(View.GONE);
            }else{
                dateBeans.clear();
                emptyRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    //做任务
    public void getTaskGet(MyBeans myBeans){
        if (myBeans.isSuccess()){
            // After a successful claim, the list is reloaded from page 1 so the rows show their new
            // state.
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getP().getCommissionTask(useId, "0", page + "", "10");
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    //任务广场转发
    public void getShareId(MyBeans myBeans){
        myBeans.isSuccess();
    }




    /**
     * Runs on a new thread because it opens a network stream for the image. Any exception is
     * printed and ends the attempt, so no share is sent and getShareId is not called.
     */
    private void getShare(String type) {
        // 在新线程中网络访问
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // orderImage was set by onItemzhuanfa just before this thread started.
                    String url = orderImage;
                    // 1.初始化一个WXWebpageObject对象，填写分享的网页地址
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://www.share-landing.example:8081/down";

                    // 2.初始化一个WXMediaMessage对象
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = taskName;
                    msg.description = orderDescription;

                    // 下载任务图片并缩放为缩略图
                    InputStream in = new URL(url).openStream();
                    Bitmap bmp;
                    try {
                        bmp = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                    // Both sides are 150, so images that are not square are stretched. The
                    // full-size bitmap is recycled once a separate thumbnail exists.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE,
                            THUMB_SIZE, true);
                    // createScaledBitmap may return the source itself when it is already 150 by
                    // 150, and recycling it then would break the thumbnail encoded next.
                    if (thumbBmp != bmp) {
                        bmp.recycle();
                    }
                    // bmpToByteArray is told to recycle the thumbnail, which is not used after
                    // this point.
                    msg.thumbData = bmpToByteArray(thumbBmp, true);

                    // 3.构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // transaction 字段用于唯一标识一个请求
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;

                    // "1" sends to a chat and "2" to the timeline; any other value leaves scene
                    // unassigned.
                    if (type.equals("1")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (type.equals("2")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    // After sendReq, the share is also reported to the presenter with the task id
                    // and the user id.
                    MyApplication.api.sendReq(req);
                    getP().getShareId(String.valueOf(id), useId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Encodes the bitmap as JPEG at quality 100 and returns the bytes. With needRecycle true the
     * bitmap is recycled after encoding, so the caller must not draw or reuse it.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp,
                                        final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream releases nothing; the catch only logs.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 广播
     */

    public class CommissionReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with the registered action reloads the list from page 1, using the
            // same steps as onResume.
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getP().getCommissionTask(useId, "0", page + "", "10");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is null only if initData never ran, and then unregistering is skipped.
        if (commissionReceiver != null){
            context.unregisterReceiver(commissionReceiver);
        }
    }
}
