/*
 * Lists the accounts the stored user follows, ten per page. Pull-to-refresh and load-more are
 * driven by page and totalPageCount, and responses are appended through getMyAttentionDatas. Each
 * row has a right-side swipe menu: tapping its item stores the row index and asks the presenter to
 * unfollow, and getMyAttentionCancelDatas removes that row on success. Tapping a row itself opens
 * the followed user's home page.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.MyFansAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyFansBean;
import fenvito.zhongli.com.wook2.presenter.MyAttentionSaveBean;
import fenvito.zhongli.com.wook2.presenter.PMyAttentionA;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * 我的关注：每页十条，下拉刷新、上拉加载；点击进入对方主页，右滑取消关注
 */
public class MyAttentionActivity extends XActivity<PMyAttentionA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.my_attention_rlv)
    SwipeRecyclerView myAttentionRlv;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    /**
     * Used by the adapter, both callbacks and the swipe handler, which reads the follow id from it
     * by position.
     */
    private List<MyFansBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private MyFansAdapter adapter;
    private String useId;
    /**
     * The 1-based page last requested. Load-more raises it and refresh resets it.
     */
    private int page = 1;
    /**
     * 0 until the first successful response, so a load-more before then only ends the spinner.
     */
    private int totalPageCount;
    /**
     * 正在取消关注的行
     */
    private int index;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的关注");
        useId = SharedPref.getInstance().getString("useId", "");
        // The "0" argument is passed unchanged on every list request in this class.
        getP().getMyAttentionData(useId, "0", String.valueOf(page), "10");
        // The creator and the listener are field initializers, so they already exist here even
        // though they are declared further down.
        myAttentionRlv.setSwipeMenuCreator(mSwipeMenuCreator);
        myAttentionRlv.setOnItemMenuClickListener(mItemMenuClickListener);
        myAttentionRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyFansAdapter(this, dateBeans);
        myAttentionRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyFansAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Uses getFollowId, the same id the swipe menu sends when unfollowing.
                Router.newIntent(context).putString("followId", dateBeans.get(position).getFollowId())
                        .to(MyHomePageActivity.class).launch();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same paging rule as the fans screen. With totalPageCount 2, one extra page is
                // fetched, and further pulls only end the spinner.
                if (page < totalPageCount) {
                    page++;
                    getP().getMyAttentionData(useId, "0", String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cleared first because getMyAttentionDatas only appends.
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getMyAttentionData(useId, "0", String.valueOf(page), "10");
            }
        });
    }

    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Every row gets this one item on the right, sized to wrap the slide_delete image.
            SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                    .setBackground(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closed first, so the menu shuts whether or not a cancel request follows.
            menuBridge.closeMenu();
            // -1：右侧菜单，0 为取消关注
            if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION && menuBridge.getPosition() == 0) {
                // The cancel response carries no row, so the position is saved for
                // getMyAttentionCancelDatas. A second cancel sent before the first reply replaces
                // it.
                index = adapterPosition;
                // The follow id is read now, while adapterPosition still names that row.
                getP().getMyAttentionCancelData(dateBeans.get(adapterPosition).getFollowId(), useId);
            }
        }
    };

    @Override
    public PMyAttentionA newP() {
        return new PMyAttentionA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(this);
    }

    /**
     * Handles list responses as the fans screen does: rows are appended, and the empty view shows
     * only if nothing has loaded.
     */
    public void getMyAttentionDatas(MyFansBean myFansBean) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (myFansBean.isSuccess()) {
            totalPageCount = myFansBean.getData().getTotalPageCount();
            if (myFansBean.getData().getResult() != null && myFansBean.getData().getResult().size() > 0) {
                dateBeans.addAll(myFansBean.getData().getResult());
                emptyRl.setVisibility(View.GONE);
            } else if (dateBeans.size() == 0) {
                emptyRl.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 取消成功后移除该行
     */
    public void getMyAttentionCancelDatas(MyAttentionSaveBean bean) {
        if (bean.isSuccess()) {
            // Removes the row saved in index when the request was made.
            adapter.remove(index);
            if (dateBeans.size() == 0) {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
        // The server's message is shown whether the cancel succeeded or not.
        RxToast.showToast(bean.getMsg());
    }
}
