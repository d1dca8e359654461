/*
 * Shows the user's collected recruitment entries in a swipeable list, and a right-side swipe
 * button cancels a collection. The presenter loads the list on every resume and on
 * pull-to-refresh. Its answer goes to collectResult, which replaces the whole list. A swipe queues
 * the entry's recruitment id in pendingCancels before asking the presenter to cancel, and
 * cancelResult takes that id off the queue to find the row to remove. A row tap opens a details
 * screen chosen by the stored user type, and the connect button starts a chat with the entry's
 * owner.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity.Recruitment_Forjob_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity.Recruitment_MyRecruitment_DetailsActivity;
import fenvito.zhongli.com.wook2.adapter.HomeCollectAdapter;
import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.PForJob_CollectRecruitmentF;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/*
 * 首页人才资料收藏：求职者收藏的招聘、招聘方收藏的简历，右滑取消收藏
 */
public class HomeCollectFragment extends XFragment<PForJob_CollectRecruitmentF> implements HomeCollectAdapter.onSlidingViewClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.my_attention_rlv)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    /**
     * Built once in initData over dateBeans, and then used to refresh and remove rows.
     */
    private HomeCollectAdapter homeCollectAdapter;
    private List<HomeResumeListBean.DataDTO> dateBeans = new ArrayList<>();
    /**
     * Index of the last swiped row. The menu listener writes it, and only deleteResult reads it.
     */
    private int positons;
    /**
     * Recruitment ids whose cancel is still waiting for an answer, oldest first.
     */
    private List<String> pendingCancels = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forjob_biographicalall;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The menu creator and click listener are field initialisers, so they already exist when
        // initData registers them.
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeCollectAdapter = new HomeCollectAdapter(R.layout.item_home_collect, dateBeans);
        recyclerView.setAdapter(homeCollectAdapter);
        homeCollectAdapter.setOnSlidListener(this);
        // Paging is not used here. Load-more ends at once. Refresh asks for the whole list again
        // and closes its spinner right after sending the request, before collectResult arrives.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getP().getCollectList();
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a details screen or a chat shows the
        // current collection.
        getP().getCollectList();
    }

    @Override
    public PForJob_CollectRecruitmentF newP() {
        return new PForJob_CollectRecruitmentF();
    }

    @Override
    public void onItemClick(HomeResumeListBean.DataDTO item) {
        // A missing userType reads as the empty string and takes the else branch. Only the exact
        // value "0" opens the job-seeker details screen. Both screens get the same recruitmentId
        // extra.
        if (SharedPref.getInstance().getString("userType", "").equals("0")) {
            Router.newIntent(context).putString("recruitmentId", item.getRecruitmentId())
                    .to(Recruitment_Forjob_DetailsActivity.class).launch();
        } else {
            Router.newIntent(context).putString("recruitmentId", item.getRecruitmentId())
                    .to(Recruitment_MyRecruitment_DetailsActivity.class).launch();
        }
    }

    /**
     * ifDelivery is turned into a String by concatenation, so any type it has is passed on as
     * text. The fifth argument is always null.
     */
    @Override
    public void connect(int position, HomeResumeListBean.DataDTO item) {
        //沟通 直聊
        ResumeMessageUtils.conversion(context, item.getUid(), item.getUserName(), item.getPosition(), null,
                item.getRecruitmentId(), item.getIfDelivery() + "", item.getPositionPlace(), item.getUserUrl());
    }

    /*
     * 收藏列表结果
     * */
    public void collectResult(HomeResumeListBean bean) {
        // The list is cleared before the check. A failed or empty answer therefore leaves no rows
        // and shows the empty view, rather than keeping the old entries.
        dateBeans.clear();
        if (bean.isSuccess() && bean.getData() != null && bean.getData().size() > 0) {
            dateBeans.addAll(bean.getData());
            emptyRl.setVisibility(LinearLayout.GONE);
        } else {
            emptyRl.setVisibility(LinearLayout.VISIBLE);
        }
        homeCollectAdapter.notifyDataSetChanged();
    }

    /*
     * 取消收藏结果
     * */
    public void cancelResult(MyNIckNameBean bean) {
        // Every answer, success or failure, takes the oldest queued id, so answers and queued ids
        // are used one for one. If nothing is queued the id is null and no row can match.
        String id = pendingCancels.isEmpty() ? null : pendingCancels.remove(0);
        if (bean.isSuccess()) {
            // The row is found by the id queued at the swipe, since the list may have been
            // reloaded or shifted since.
            for (int k = 0; k < dateBeans.size(); k++) {
                // If the entry is no longer in the list, for example after a refresh replaced it,
                // nothing matches and nothing is removed. The loop stops at the first match, so a
                // second row with the same id stays.
                if (id != null && id.equals(dateBeans.get(k).getRecruitmentId())) {
                    homeCollectAdapter.removeData(k);
                    break;
                }
            }
            if (dateBeans.isEmpty()) {
                emptyRl.setVisibility(LinearLayout.VISIBLE);
            }
        }
        // The server message is shown for success and failure alike.
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /*
     * 删除结果
     * */
    public void deleteResult(MyNIckNameBean bean) {
        // Removes the row at positons, the index recorded by the last swipe. The list is not
        // searched by id here.
        if (bean.isSuccess()) {
            homeCollectAdapter.removeData(positons);
        }
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Every row gets one right-side item drawn from the slide_delete image and sized to
            // wrap it. The left menu stays empty, and viewType is not used.
            SwipeMenuItem rightItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            rightMenu.addMenuItem(rightItem);
        }
    };

    /**
     * 右侧菜单：取消收藏
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed first, and only the right-side menu sends a cancel. The id is
            // queued before the request, so cancelResult can find it when the answer comes.
            menuBridge.closeMenu();
            if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
                positons = position;
                pendingCancels.add(dateBeans.get(position).getRecruitmentId());
                getP().cancelCollect(dateBeans.get(position).getRecruitmentId());
            }
        }
    };
}
