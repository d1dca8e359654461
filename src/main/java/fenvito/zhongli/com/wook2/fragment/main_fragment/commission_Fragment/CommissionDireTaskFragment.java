/*
 * Shows commission tasks as a paged list and lets a signed-in user open, share, claim or send a
 * completion reminder for each task. The presenter PCommissionDireTaskA makes the requests, and
 * the public methods that take response beans (getCommissionTask, getTaskGet, getListId,
 * getShareId) render the results. dateBeans is the same list the adapter draws from, so every
 * change is followed by notifyDataSetChanged. Four paths clear the list and reload from page 1:
 * onResume, the "com.wumei.commission" broadcast, a successful claim, and the refresh callback.
 * Reminders run in two steps: onItemRemind stores position, uid and strMsg, and getListId reads
 * them when the id lookup answers.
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
import fenvito.zhongli.com.wook2.presenter.commission.PCommissionDireTaskA;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;
import fenvito.zhongli.com.wook2.utils.SpacesItemDecoration;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.pop.SharePop;

public class CommissionDireTaskFragment extends XFragment<PCommissionDireTaskA> {

    /**
     * Assigned by CommissionDireTaskFragment_ViewBinding. emptyRl is shown in place of the list
     * when a page comes back with no rows.
     */
    @BindView(R.id.rec_commission_taskbar)
    RecyclerView rec_commission_taskbar;
    @BindView(R.id.refreshLayout)

    SmartRefreshLayout refreshLayout;

    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    private CommissionTaskbarAdapter adapter;

    /**
     * This list instance is handed to the adapter in initData, so it is cleared and filled in
     * place rather than replaced.
     */
    private List<CommissionTaskBean.DataBean.ResultBean> dateBeans = new ArrayList<>();

    private CommissionReceiver commissionReceiver;
    /**
     * page is the 1-based page last requested. totalPageCount comes from the last successful
     * response and caps load-more.
     */
    private int page = 1;
    private int totalPageCount;
    private SharePop sharePop;
    private String type;
    private String useId;
    /**
     * orderImage, orderDescription, taskName and id are copied from the tapped row before the
     * share popup opens, and getShare reads them later on its worker thread.
     */
    private String orderImage;
    private String orderDescription;
    private String taskName;
    private int id;
    /**
     * uid, strMsg and position are written by onItemRemind and consumed by getListId once the
     * lookup returns.
     */
    private String uid;
    private String strMsg;
    private int position;

    /**
     * position is checked against the current size because the list can be cleared or reloaded
     * between the request and this reply. The row's user is cached for Rong with an empty avatar
     * URI when the URL is null. Only status 1 sends the reward message, passing bean.getData() as
     * the last argument.
     */
    public void getListId(MyNIckNameBean bean){
        if (bean.isSuccess() && position < dateBeans.size()) {
            UserInfo userInfo = new UserInfo(uid,
                    dateBeans.get(position).getUserName(),
                    Uri.parse(dateBeans.get(position).getUserUrl() == null ? "" : dateBeans.get(position).getUserUrl()));
            RongUserInfoManager.getInstance().setUserInfo(userInfo);
            if (dateBeans.get(position).getStatus() == 1) {

                //进行悬赏
                ResumeMessageUtils.conversionMoney(context,
                        uid + "",
                        strMsg,
                        dateBeans.get(position).getId() + "",
                        dateBeans.get(position).getUserName(),
                        dateBeans.get(position).getUserUrl() == null ? "" : dateBeans.get(position).getUserUrl(),
                        dateBeans.get(position).getBrokerage(),
                        dateBeans.get(position).getIforient() + "",
                        bean.getData() + "");
            }
        }
    }

    /**
     * Called once from initData. onDestroy unregisters the receiver.
     */
    private void initSuperRuleReceiver() {
        final IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.wumei.commission");
        commissionReceiver = new CommissionReceiver();
        context.registerReceiver(commissionReceiver, myIntentFilter);
    }


    /**
     * useId is read once here, and an empty value is treated as signed out. Pull-to-refresh is
     * disabled, so only the load-more gesture is live. No fetch happens here; the first page is
     * requested by onResume.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        refreshLayout.setEnableRefresh(false);
        initSuperRuleReceiver();

        adapter = new CommissionTaskbarAdapter(context, dateBeans);
        rec_commission_taskbar.setLayoutManager(new LinearLayoutManager(context));
        rec_commission_taskbar.setAdapter(adapter);
        // Adds 30 px of spacing between rows.
        rec_commission_taskbar.addItemDecoration(new SpacesItemDecoration(30));
        adapter.setOnItemClickListener(new CommissionTaskbarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String uid, String id) {

                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // A task the current user posted opens the sender's detail screen. Any other
                    // task opens the public detail screen.
                    if (uid.equals(useId)) {
                        Router.newIntent(context).putString("id", id).to(TaskMySendDetailsActivity.class).launch();
                    } else {
                        Router.newIntent(context).putString("id", id).to(TaskbarDetailsActivity.class).launch();
                    }
                }
            }

            @Override
            public void onItemzhuanfa(View view,final int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    // The row's fields are snapshotted now because getShare runs after the popup
                    // choice, on another thread.
                    id = dateBeans.get(position).getId();
                    taskName = dateBeans.get(position).getTaskName();
                    orderImage = dateBeans.get(position).getOrderImage();
                    orderDescription = dateBeans.get(position).getOrderDescription();

                    // The user's own task is never shared; it opens the sender's detail screen
                    // instead.
                    if (String.valueOf(dateBeans.get(position).getUid()).equals(useId)) {
                        Router.newIntent(context).putString("id", dateBeans.get(position).getId() + "").to(TaskMySendDetailsActivity.class).launch();
                    } else {
                        // The popup is built once and reused. Its item listener is replaced on
                        // every tap, so it always closes over the latest position.
                        if (sharePop == null) {
                            sharePop = new SharePop(context);
                            sharePop.setMaskViewBackColor(0x6f000000);
                        }
                        sharePop.setAnimationStyle(android.R.style.Animation_Toast);



                        sharePop.showBottom();
                        sharePop.setOnItemClickListener(new SharePop.OnItemClickListener() {
                            @Override
                            public void onItemHaoyou(View v) {
                                // "1" selects a chat share and "2" a timeline share in getShare.
                                // Each share also claims the task via getTaskGet, and a successful
                                // claim reloads the list.
                                type = "1";
                                if (Utils.isWeixinAvilible(context)) {
                                    getShare(type);
                                    getP().getTaskGet(useId, String.valueOf(dateBeans.get(position).getId()));
                                } else {
                                    Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onItemPengyouquan(View v) {
                                type = "2";
                                if (Utils.isWeixinAvilible(context)) {
                                    getShare(type);
                                    getP().getTaskGet(useId, String.valueOf(dateBeans.get(position).getId()));
                                } else {
                                    Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onItemZuorenwu(View v, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    //处理领取任务事件
                    if (dateBeans.get(position).isIfLabel()) {
                        // Only rows whose isIfLabel() is true can be claimed. Any other row is a
                        // directed task and just gets a toast.
                        getP().getTaskGet(useId, String.valueOf(dateBeans.get(position).getId()));
                    } else {
                        Toast.makeText(context, "当前任务为定向任务，您不可领取", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onItemRemind(View v, int position) {
                // Stored on the fragment because the reply arrives later in getListId, not in this
                // callback.
                CommissionDireTaskFragment.this.position = position;
                uid = String.valueOf(dateBeans.get(CommissionDireTaskFragment.this.position).getUid());
                // HTML for the reminder text. For a task named "A" it is "我已完成<font
                // color='#7070EA'>A</font>的任务".
                strMsg = "我已完成<font color='#7070EA'>" +
                        dateBeans.get(CommissionDireTaskFragment.this.position).getTaskName() + "</font>" +
                        "的任务";
                //通过id获取头像与昵称

                getP().getIds(dateBeans.get(CommissionDireTaskFragment.this.position).getId() + "");
            }

        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with page 2 of 3, page becomes 3 and is fetched. At page 3 the spinner
                // is just stopped. Each page holds 10 rows, and "1" is passed through as the
                // second argument.
                if (page < totalPageCount) {
                    page++;
                    getP().getCommissionTask(useId, "1", String.valueOf(page), "10");
                } else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the list and fetches page 1 again.
                dateBeans.clear();
                page = 1;
                getP().getCommissionTask(useId, "1", String.valueOf(page), "10");
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears the list and refetches from page 1.
        dateBeans.clear();
        // The adapter is notified before the request goes out, so the view holds no rows that are
        // no longer in the list.
        adapter.notifyDataSetChanged();
        page = 1;
        getP().getCommissionTask(useId, "1", String.valueOf(page), "10");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commission_taskbar;
    }

    @Override
    public PCommissionDireTaskA newP() {
        return new PCommissionDireTaskA();
    }

    /**
     * Both spinners are stopped first, whatever the outcome, so a failed response does not leave
     * them running. New rows are appended to what is already loaded.
     */
    public void getCommissionTask(CommissionTaskBean bean) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            List<CommissionTaskBean.DataBean.ResultBean> result = bean.getData().getResult();
            if (result.size() > 0) {
                dateBeans.addAll(result);
                emptyRl.setVisibility(View.GONE);
            } else {
                // An empty result clears every loaded row and shows emptyRl, even when it answers
                // a load-more request.
                dateBeans.clear();
                emptyRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void getTaskGet(MyBeans beans) {
        // A successful claim reloads from page 1 so the claimed task's new state shows. Both
        // outcomes toast the server's message.
        if (beans.isSuccess()) {
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getP().getCommissionTask(useId, "1", String.valueOf(page), "10");
            Toast.makeText(context, beans.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, beans.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    public void getShareId(MyBeans beans) {
        beans.isSuccess();
    }

    /**
     * Side length in pixels of the square thumbnail attached to a share.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * 分享
     *
     * @param type 1是好友，2是朋友圈
     */
    private void getShare(final String type) {
        // The image download uses the network, so it runs off the main thread. Any exception is
        // caught and printed, and then nothing is sent and getShareId is not requested.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String imageUrl = orderImage;
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://www.app-download.example:8081/down";
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = taskName;
                    msg.description = orderDescription;
                    //设置分享网页的缩略图
                    InputStream in = new URL(imageUrl).openStream();
                    Bitmap bmp;
                    try {
                        // The stream is closed in finally, even when decoding throws.
                        bmp = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                    // Scaled to a 150×150 thumbnail; a separate full bitmap is recycled right
                    // after, and bmpToByteArray recycles the thumbnail.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                    if (thumbBmp != bmp) {
                        bmp.recycle();
                    }
                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as the request's transaction tag.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // A type other than "1" or "2" leaves the scene unset.
                    if (type.equals("1")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (type.equals("2")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    //调用api接口，发送数据到微信
                    MyApplication.api.sendReq(req);
                    //调用分享
                    getP().getShareId(String.valueOf(id), useId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Compresses the bitmap to JPEG bytes, optionally recycling it.
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData has registered the
        // receiver.
        if (commissionReceiver!=null){
            context.unregisterReceiver(commissionReceiver);
        }
    }

    /**
     * An inner class, so it can reach the fragment's list, adapter and presenter. Any broadcast
     * with the registered action reloads from page 1.
     */
    public class CommissionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getP().getCommissionTask(useId, "1", String.valueOf(page), "10");
        }
    }
}
