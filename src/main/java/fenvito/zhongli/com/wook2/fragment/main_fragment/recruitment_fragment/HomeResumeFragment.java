/*
 * Shows the user's own resumes in a pull-to-refresh list and forwards the edit, open, close and
 * delete actions to the presenter. The answer to getRecruitment arrives in listResult, which
 * refills dateBeans, the list the adapter was built with. After a successful open or close,
 * statusResult reloads the list and broadcasts "com.wumei.resumelist", the action RecruitFragment
 * listens for. A swipe delete queues the row's id in pendingDeletes, and deleteResult matches each
 * answer to that queue in order.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.CreateResumeActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.myrecruitment_activity.Recruitment_MyRecruitment_DetailsActivity;
import fenvito.zhongli.com.wook2.adapter.HomeResumeListAdapter;
import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.PForjob_BiographicalAllF;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/*
 *首页人才资料自己投递
 * */

public class HomeResumeFragment extends XFragment<PForjob_BiographicalAllF> implements HomeResumeListAdapter.onSlidingViewClickListener {
    /**
     * Filled by HomeResumeFragment_ViewBinding from the layout given by getLayoutId.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.my_attention_rlv)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    private HomeResumeListAdapter homeResumeListAdapter;
    /**
     * Adapter and swipe callbacks index this list by position, so it has to match the rows as they
     * are shown.
     */
    List<HomeResumeListBean.DataDTO> dateBeans = new ArrayList<>();
    /**
     * Holds the last value sent by open or close, 1 or 0, and is used only to build the string
     * argument.
     */
    private int status;

    @Override
    public int getLayoutId() {

        return R.layout.fragment_forjob_biographicalall;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeResumeListAdapter = new HomeResumeListAdapter(R.layout.item_home_resume, dateBeans);
        recyclerView.setAdapter(homeResumeListAdapter);
        homeResumeListAdapter.setOnSlidListener(this);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more fetches nothing; it only ends the footer animation.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                dateBeans.clear();
                homeResumeListAdapter.notifyDataSetChanged();
                // finishRefresh runs right after the request is made, not when listResult arrives.
                getP().getRecruitment();
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first removes stale rows while the new request is still out.
        dateBeans.clear();
        homeResumeListAdapter.notifyDataSetChanged();
        getP().getRecruitment();
    }

    @Override
    public PForjob_BiographicalAllF newP() {
        return new PForjob_BiographicalAllF();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Here the row's own id is sent as recruitmentId, together with its status and the type
        // "myselfLook".
        Router.newIntent(context)
                .to(Recruitment_MyRecruitment_DetailsActivity.class)
                .putInt("status", dateBeans.get(position).getStatus())
                .putString("recruitmentId", dateBeans.get(position).getId())
                .putString("type", "myselfLook")
                .launch();

    }

    @Override
    public void onEdit(int position, String id, int status) {
        // Only the resume id is passed on to the edit screen.
        Router.newIntent(context)
                .putString("id", id)
                .to(CreateResumeActivity.class)
                .launch();
    }

    @Override
    public void open(int position, String id) {

        // open sends "1" and close sends "0" for the same resume id.
        status = 1;
        getP().updateStatus(id, "" + status);
    }

    @Override
    public void close(int position, String id) {
        status = 0;
        getP().updateStatus(id, "" + status);
    }

    /*
     * 删除结果
     * */

    public void deleteResult(MyNIckNameBean bean) {
        // One queued id is taken for every answer, success or failure, so answers are expected in
        // the order the deletes were sent; with an empty queue id is null and no row is removed.
        String id = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (bean.isSuccess()) {
            // Removes the row of the oldest pending delete, found by id, since the list may have
            // been reloaded or shifted since the delete was sent.
            for (int k = 0; k < dateBeans.size(); k++) {
                if (id != null && id.equals(dateBeans.get(k).getId())) {
                    homeResumeListAdapter.removeData(k);
                    break;
                }
            }
            // Broadcasts "com.wumei.message" to any receiver registered for it after a successful
            // delete.
            Intent intent = new Intent("com.wumei.message");
            context.sendBroadcast(intent);

        }
        // The server message is shown both on success and on failure.
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /*
     * 获取简历列表结果
     *
     * */
    public void listResult(HomeResumeListBean bean){
        // When the request fails, the list is cleared and the adapter notified, and emptyRl
        // keeps its last visibility.
        dateBeans.clear();
        homeResumeListAdapter.notifyDataSetChanged();
        if (bean.isSuccess()) {
            // A success with null or zero-size data shows emptyRl; a success with rows hides it
            // and fills the list.
            if (bean.getData() != null && bean.getData().size() > 0) {
                emptyRl.setVisibility(View.GONE);
                List<HomeResumeListBean.DataDTO> data = bean.getData();
                dateBeans.addAll(data);
                homeResumeListAdapter.notifyDataSetChanged();
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Every row gets the same single right-side delete item.
            SwipeMenuItem rightItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            rightMenu.addMenuItem(rightItem);// 添加菜单到右侧。
        }
    };
    /**
     * 菜单点击监听。
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();


            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // -1 为右侧菜单
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // Unlike the interview list, no status is checked, so any row can be queued and
                // deleted.
                pendingDeletes.add(dateBeans.get(position).getId());

                getP().deleteResume(dateBeans.get(position).getId());

            }
        }
    };
    /**
     * Ids of the resumes whose delete is still waiting for an answer, oldest first.
     */
    private List<String> pendingDeletes = new ArrayList<>();

    /*
     * 更改简历开放状态
     *
     * */
    public void statusResult(MyNIckNameBean bean) {
        // The message is shown before success is checked; only a success reloads the list and
        // broadcasts.
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.isSuccess()) {
            dateBeans.clear();
            homeResumeListAdapter.notifyDataSetChanged();
            getP().getRecruitment();
            // RecruitFragment registers for this action and finishes its activity when the
            // broadcast arrives.
            Intent intent = new Intent("com.wumei.resumelist");
            context.sendBroadcast(intent);
        }
    }
}
