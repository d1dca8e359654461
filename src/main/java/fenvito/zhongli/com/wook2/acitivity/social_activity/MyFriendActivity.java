/*
 * Lists the current user's friends with pull-to-refresh and paging, and opens a RongIM
 * conversation with a tapped friend. The user id stored under "useId" and the page number go to
 * the presenter along with "1" and a page size of "10"; the presenter answers through getMyFriend,
 * which appends to dateBeans, the same list the adapter was built on, so notifyDataSetChanged
 * shows the new rows. Refresh clears the list and resets page to 1; load more advances page only
 * while it is below the totalPageCount from the last successful response.
 */
package fenvito.zhongli.com.wook2.acitivity.social_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import fenvito.zhongli.com.wook2.adapter.myadapter.MyFansAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyFansBean;
import fenvito.zhongli.com.wook2.presenter.PMyFriendA;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyFriendActivity extends XActivity<PMyFriendA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rec_friend)
    SwipeRecyclerView recFriend;

    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shared with MyFansAdapter, so rows appear only after notifyDataSetChanged.
     */
    private List<MyFansBean.DataBean.ResultBean> dateBeans =new ArrayList<>();
    private MyFansAdapter adapter;
    private String useId;
    private int page =1;
    /**
     * Stays 0 until the first successful response, so load more before then only stops the
     * indicator.
     */
    private int totalPageCount;
    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的好友");
        useId = SharedPref.getInstance().getString("useId","");
        getP().getMyAttentionData(useId,"1",String.valueOf(page),"10");
        adapter = new MyFansAdapter(this,dateBeans);
        recFriend.setLayoutManager(new LinearLayoutManager(this));
        recFriend.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyFansAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes dateBeans, whose followId, userName and userUrl are handed to
                // RongyunUtils.getConversation.
                RongyunUtils.getConversation(MyFriendActivity.this,dateBeans.get(position).getFollowId(),
                        dateBeans.get(position).getUserName(),dateBeans.get(position).getUserUrl());
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPageCount 3, page 2 becomes 3 and page 3 is requested; at
                // page 3 no request is made. getMyFriend stops the indicator after a request.
                if (page<totalPageCount){
                    page++;
                    getP().getMyAttentionData(useId,"1",String.valueOf(page),"10");
                }else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first makes page 1 replace the old rows rather than extend them.
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getMyAttentionData(useId,"1",String.valueOf(page),"10");
            }
        });
    }

    @Override
    public PMyFriendA newP() {
        return new PMyFriendA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_friend;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
        }
    }
    /**
     * Both indicators are stopped before anything else, so they end whatever the response is. An
     * unsuccessful response leaves the list and empty view untouched; a non-empty result is
     * appended and the empty view hidden.
     */
    public void getMyFriend(MyFansBean myFansBean) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (myFansBean.isSuccess()){
            totalPageCount = myFansBean.getData().getTotalPageCount();
            if (myFansBean.getData().getResult()!=null&&myFansBean.getData().getResult().size()>0){
                List<MyFansBean.DataBean.ResultBean> result = myFansBean.getData().getResult();
                dateBeans.addAll(result);
                adapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            }else {
                // the list may have been cleared by a refresh
                adapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }
}
