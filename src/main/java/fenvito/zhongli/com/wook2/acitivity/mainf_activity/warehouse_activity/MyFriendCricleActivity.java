/*
 * Shows a paged feed for the user whose id is stored under "useId" in SharedPref, in a
 * RecyclerView, requesting ten items at a time through the PDirectExposureF presenter.
 * Pull-to-refresh resets page to 1. Load-more advances page only while it is below totalPageCount.
 * getInformationFriend takes each reply: it clears the list on page 1, appends the page and
 * refreshes the adapter. Tapping an item opens a details screen chosen by the item's type string,
 * and the adapter's collect action asks the presenter for a share id. The other callbacks only
 * toast the server's message.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.InformationFriendAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.InformationFriendBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PDirectExposureF;

/**
 * 朋友圈：关注的人发布的租赁、团购、秒杀、案例、任务等动态，分页加载，点击进入详情
 */
public class MyFriendCricleActivity extends XActivity<PDirectExposureF> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.direct_recycler)
    RecyclerView directRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    /**
     * The adapter is built over this same list, so changing it here and then calling
     * notifyDataSetChanged is how the screen updates.
     */
    private List<InformationFriendBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private InformationFriendAdapter adapter;
    private String useId;
    /**
     * 1-based page number, sent as a string; when it is 1, the next successful reply replaces the
     * list instead of extending it.
     */
    private int page = 1;
    /**
     * Stays 0 until the first successful reply, so a load-more before then just stops the spinner,
     * because 1 < 0 is false.
     */
    private int totalPageCount;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to an empty string when no id is stored, and that value is still sent with
        // every request.
        useId = SharedPref.getInstance().getString("useId", "");
        title.setText("朋友圈");
        directRecycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new InformationFriendAdapter(context, dateBeans);
        directRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new InformationFriendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes dateBeans directly, which works because the adapter shows
                // exactly this list.
                openDetails(dateBeans.get(position));
            }

            @Override
            public void onItemCollect(View view, int position) {
                //转发：向后台取分享ID
                getP().getShareId(dateBeans.get(position).getId(), useId);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, page 2 becomes 3 and page 3 is requested; at
                // page 3 the check fails and only the spinner is stopped.
                if (page < totalPageCount) {
                    page++;
                    getP().getInformationFriend(useId, page + "", "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With page back at 1, getInformationFriend clears the old items before adding the
                // fresh first page.
                page = 1;
                getP().getInformationFriend(useId, page + "", "10");
            }
        });
        // The first load is page 1 with a page size of "10", the same size used by refresh and
        // load-more.
        getP().getInformationFriend(useId, page + "", "10");
    }

    /**
     * 按动态类型打开详情：0租赁 1团购 2秒杀 3案例 7任务
     */
    private void openDetails(InformationFriendBean.DataBean.ResultBean item) {
        // A type string outside the listed cases matches nothing, so the tap does nothing; a null
        // type makes the string switch throw NullPointerException.
        switch (item.getType()) {
            case "0":
                // Rental details receive both the item id and its uid.
                Router.newIntent(context).putString("id", item.getId()).putString("uid", item.getUid())
                        .to(Equipment_ProductDetailsActivity.class).launch();
                break;
            case "1":
            // Types "1" and "2" share one details screen and pass only the id.
            case "2":
                Router.newIntent(context).putString("id", item.getId()).to(Group_SeckillReuseDetailsActivity.class).launch();
                break;
            case "3":
                // Case details receive the owner's uid under the key "uidHim".
                Router.newIntent(context).putString("id", item.getId()).putString("uidHim", item.getUid())
                        .to(Information_SuccessItemActivity.class).launch();
                break;
            case "7":
                Router.newIntent(context).putString("id", item.getId()).to(TaskbarDetailsActivity.class).launch();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_friend_cricle;
    }

    @Override
    public PDirectExposureF newP() {
        return new PDirectExposureF();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(context);
    }

    /**
     * Both spinners are stopped first, so whichever of refresh or load-more started the request
     * ends, even when the reply is not successful.
     */
    public void getInformationFriend(InformationFriendBean result) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (result.isSuccess()) {
            // Page 1 comes from a first load or a refresh, so the old items are dropped before the
            // new ones are appended.
            if (page == 1) {
                dateBeans.clear();
            }
            // Going through String.valueOf and parseInt turns the returned count into an int
            // whatever its declared type; a non-numeric value throws NumberFormatException.
            totalPageCount = Integer.parseInt(String.valueOf(result.getData().getTotalPageCount()));
            dateBeans.addAll(result.getData().getResult());
            adapter.notifyDataSetChanged();
        }
        // On failure the list is left as it was, so the empty view appears only when no items are
        // held, for example after a first page with zero results.
        emptyRl.setVisibility(dateBeans.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the server's message is shown; nothing else is done with the share id reply.
     */
    public void getShareId(MyBeans myBeans) {
        Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
    }

    public void getCollectDatas(CollectBean result) {
        Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
    }

    public void getCollectCancelDatas(CollectCancelBean result) {
        Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
    }

    public void getPraiseDatas(PraiseBean result) {
        Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
    }

    public void getPraiseCancelDatas(PraiseCancelBean result) {
        Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
    }

    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean result) {
        Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
