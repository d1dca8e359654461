/*
 * Lists the system messages of one "classify" value, 10 per page, and opens a detail screen when
 * one is tapped. initData reads classify from the intent and useId from SharedPref, then requests
 * page 1. It also attaches the adapter over dateBeans, the click routing and the refresh/load-more
 * listener. getMainMessageDetails takes each result and ends both refresh and load-more
 * animations. It records the total page count, replaces the list for page 1 or appends to it
 * otherwise, and redraws. page, totalPageCount and dateBeans are shared between the listeners and
 * that handler.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.Group_PurchaseActivity;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.DireTaskDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskGetUserActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskMySendDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity.Recruitment_Forjob_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity.Recruitment_MyRecruitment_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.Message_SystemDetailsAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MainMessageDetailsBean;
import fenvito.zhongli.com.wook2.presenter.PMessage_SystemDetailsA;

/**
 * 功能: 系统消息详情Activity
 */
public class Message_SystemDetailsActivity extends XActivity<PMessage_SystemDetailsA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mainf_messageDetails_rlv)
    RecyclerView mainfMessageDetailsRlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Tapped messages are looked up here by adapter position, so this list and the adapter's rows
     * must stay in step.
     */
    private List<MainMessageDetailsBean.DataBean.ResultBean> dateBeans = new ArrayList<>();

    private Message_SystemDetailsAdapter adapter;

    /**
     * Taken from the latest successful result; it is 0 before one arrives, so an early load-more
     * only stops its animation.
     */
    private int totalPageCount;

    /**
     * The last page requested. Load-more raises it before asking and refresh sets it back to 1,
     * and the result handler reads it to choose between replace and append.
     */
    private int page = 1;
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String classify = intent.getStringExtra("classify");

        // An empty string is used when no "useId" has been stored, and it is sent as is.
        useId = SharedPref.getInstance().getString("useId", "");

        title.setText("消息详情");

        //消息详情
        getP().getMainMessageDetails(String.valueOf(page), "10", useId, classify);

        mainfMessageDetailsRlv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Message_SystemDetailsAdapter(this, dateBeans);
        mainfMessageDetailsRlv.setAdapter(adapter);

        adapter.setOnItemClickListener(new Message_SystemDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The message type picks the destination. For example, type 4 opens
                // MessageOrderActivity with its orderId as "orderId", and types not listed here,
                // such as 5 to 8, open nothing.
                switch (dateBeans.get(position).getType()) {

                    //拼团、秒杀结束提醒
                    case 0:
                        Router.newIntent(context)
                                .putString("id", dateBeans.get(position).getOrderId())
                                .to(Group_SeckillReuseDetailsActivity.class)
                                .launch();
                        break;

                    //拼团详情
                    case 1:

                        Router.newIntent(context)
                                .putString("type", "group")
                                .to(Group_PurchaseActivity.class)
                                .launch();

                        break;

                    //我发布的任务详情
                    case 2:
                        // taskType "0" and "1" both open TaskMySendDetailsActivity with the
                        // orderId; any other taskType opens nothing.
                        if (dateBeans.get(position).getTaskType().equals("0")) {
                            Router.newIntent(context)
                                    .putString("id", dateBeans.get(position).getOrderId() + "")
                                    .to(TaskMySendDetailsActivity.class)
                                    .launch();
                        } else if (dateBeans.get(position).getTaskType().equals("1")) {
                            Router.newIntent(context)
                                    .putString("id", dateBeans.get(position).getOrderId() + "")
                                    .to(TaskMySendDetailsActivity.class)
                                    .launch();
                        }
                        break;

                    //需求详情
                    case 3:
                        // The types value "2" here differs from the "1" that MessageOrderActivity
                        // sends to the same screen.
                        Router.newIntent(context)
                                .putString("id", dateBeans.get(position).getOrderId())
                                .putString("types", "2")
                                .to(Bidding_DemandDetailsActivity.class)
                                .launch();
                        break;
                    //投标详情
                    case 4:
                        // The extra key must be "orderId", because MessageOrderActivity reads
                        // exactly that key.
                        Router.newIntent(context)
                                .putString("orderId", dateBeans.get(position).getOrderId())
                                .to(MessageOrderActivity.class)
                                .launch();
                        break;

                    case 9:
                        Router.newIntent(context)
                                .putString("id", dateBeans.get(position).getOrderId())
                                .to(Information_SuccessItemActivity.class)
                                .launch();
                        break;
                    //公众号详情
                    case 10:
                        // orderId "1" opens the official account home with no extras; any other
                        // orderId is passed to MyHomePageActivity as "followId".
                        if (dateBeans.get(position).getOrderId().equals("1")) {
                            Router.newIntent(context)
                                    .to(OfficialHomeActivity.class)
                                    .launch();

                        } else {
                            Router.newIntent(context)
                                    .putString("followId", dateBeans.get(position).getOrderId())
                                    .to(MyHomePageActivity.class)
                                    .launch();
                        }
                        break;
                    //我发布的招聘详情
                    case 11:
                        Router.newIntent(context)
                                .putString("recruitmentId", dateBeans.get(position).getOrderId())
                                .to(Recruitment_MyRecruitment_DetailsActivity.class)
                                .launch();
                        break;
                    //招聘详情
                    case 12:
                        Router.newIntent(context)
                                .putString("recruitmentId", dateBeans.get(position).getOrderId())
                                .to(Recruitment_Forjob_DetailsActivity.class)
                                .launch();
                        break;
                    //任务详情
                    case 13:
                        // Task type "0" opens TaskbarDetailsActivity and "1" opens
                        // DireTaskDetailsActivity. Any other taskType opens nothing.
                        if (dateBeans.get(position).getTaskType().equals("0")) {
                            Router.newIntent(context)
                                    .putString("id", dateBeans.get(position).getOrderId() + "")
                                    .to(TaskbarDetailsActivity.class)
                                    .launch();
                        } else if (dateBeans.get(position).getTaskType().equals("1")) {
                            Router.newIntent(context)
                                    .putString("id", dateBeans.get(position).getOrderId() + "")
                                    .to(DireTaskDetailsActivity.class)
                                    .launch();
                        }
                        break;
                    //获取用户详情
                    case 14:
                        Router.newIntent(context)
                                .putString("id", dateBeans.get(position).getOrderId())
                                .to(TaskGetUserActivity.class)
                                .launch();
                        break;


                    default:
                        break;

                }

            }
        });


        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageCount 3: at page 2 the page becomes 3 and is requested; at page 3
                // no request is made and only the animation stops.
                if (page < totalPageCount) {
                    page++;
                    //刷新获取数据
                    getP().getMainMessageDetails(String.valueOf(page), "10", useId, classify);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared when the page-1 result arrives, so the old items stay until
                // then.
                page = 1;
                //刷新获取数据
                getP().getMainMessageDetails(String.valueOf(page), "10", useId, classify);
            }
        });
    }

    @Override
    public PMessage_SystemDetailsA newP() {
        return new PMessage_SystemDetailsA();
    }


    /**
     * The back icon's click is bound here; it pops this activity.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                Router.pop(context);
                break;
        }
    }

    public void getMainMessageDetails(MainMessageDetailsBean mainMessageDetailsBeans) {
        // Both animations are stopped on every result, whichever gesture started the request, and
        // before the success check.
        refreshLayout.finishRefresh(); //刷新完成
        refreshLayout.finishLoadMore();

        if (mainMessageDetailsBeans.isSuccess()) {

            // Refreshed on every successful page, so later load-more checks use the newest total.
            totalPageCount = mainMessageDetailsBeans.getData().getTotalPageCount();
            // Covers both the first load and a pull to refresh, since each requests page 1.
            if (page == 1) {
                dateBeans.clear();
            }
            if (mainMessageDetailsBeans.getData().getResult().size() > 0) {
                // Results are appended, which is what paging needs. A page-1 result first clears
                // the list above.
                dateBeans.addAll(mainMessageDetailsBeans.getData().getResult());
            }
            // Runs even for an empty page, so a page 1 result with no items redraws the cleared
            // list as empty.
            adapter.notifyDataSetChanged();

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_system_details;
    }


}
