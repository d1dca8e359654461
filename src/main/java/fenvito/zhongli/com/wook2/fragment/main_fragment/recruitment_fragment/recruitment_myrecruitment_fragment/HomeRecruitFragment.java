/*
 * Lists recruitment posts in a swipeable list and turns row actions into presenter calls. The
 * presenter (getP) loads the list on every resume and on pull-to-refresh. Its replies come back
 * through listResult, deleteResult and statusResult, which update the shared dateBeans list that
 * the adapter draws. A right-swipe menu deletes a post and queues its id in pendingDeletes so the
 * reply can find the row again. The adapter's callbacks open the details screen, open the editor,
 * or switch a post's status between 1 and 0.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.recruitment_myrecruitment_fragment;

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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.CreateRecruitActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity.Recruitment_Forjob_DetailsActivity;
import fenvito.zhongli.com.wook2.adapter.HomeRecruitListAdapter;
import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.PMyRecruitment_PostJobAllF;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/**
 * The class is the adapter's sliding-view listener, so onItemClick, onEdit, open and close below
 * are called from the adapter's rows.
 */
public class HomeRecruitFragment extends XFragment<PMyRecruitment_PostJobAllF> implements HomeRecruitListAdapter.onSlidingViewClickListener {

    @BindView(R.id.my_attention_rlv)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private HomeRecruitListAdapter homeResumeListAdapter;
    /**
     * Holds the last value sent by open or close; it is used only to build the status string for
     * the presenter.
     */
    private int status;
    /**
     * This is the same list instance handed to the adapter in initData, so it is changed in place
     * with clear and addAll. Reassigning it would leave the adapter drawing the old list.
     */
    List<HomeResumeListBean.DataDTO> dateBeans = new ArrayList<>();

    /**
     * Builds one delete item on the right side of every row, whatever the view type, with an image
     * resource as its background.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            SwipeMenuItem closeItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            rightMenu.addMenuItem(closeItem); // 在RecyclerView的右侧添加删除菜单。
        }
    };
    /**
     * Ids of the posts whose delete is still waiting for an answer, oldest first.
     */
    private List<String> pendingDeletes = new ArrayList<>();
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed first so the row slides back whether or not a delete is sent.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            menuBridge.getPosition();

            // Only the right menu holds an item, so a right-side click always means delete.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {   // 根据菜单方向处理删除。
                // The id is read now and queued before the request, because rows may shift before
                // the reply arrives and deleteResult pops this id to find the row.
                pendingDeletes.add(dateBeans.get(position).getId());
                getP().deleteRecruit(dateBeans.get(position).getId());
            }
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator); // 创建菜单
        // 设置监听器。
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reads dateBeans directly, so every change to that list must be followed by a
        // notify call or a removeData.
        homeResumeListAdapter = new HomeRecruitListAdapter(R.layout.item_home_recruit, dateBeans);
        recyclerView.setAdapter(homeResumeListAdapter);
        homeResumeListAdapter.setOnSlidListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only stops its spinner and requests no further page.
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // listResult replaces the rows when the reply arrives. The spinner stops at once
                // and does not wait for the reply.
                getP().getRecruitment();
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, such as on return from edit or details. The
        // rows are replaced when the reply arrives.
        getP().getRecruitment();


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forjob_biographicalall;
    }

    @Override
    public PMyRecruitment_PostJobAllF newP() {
        return new PMyRecruitment_PostJobAllF();
    }

    @Override
    public void onItemClick(View view, int position) {

        // The details screen gets the row's status and id, plus the fixed type "myselfLook".
        Router.newIntent(context).to(Recruitment_Forjob_DetailsActivity.class)
                .putInt("status", dateBeans.get(position).getStatus())
                .putString("recruitmentId", dateBeans.get(position).getId())
                .putString("type", "myselfLook")
                .launch();
    }

    /**
     * Rows are replaced only on success. An empty list shows the empty layout, and a failed reply
     * changes nothing.
     */
    public void listResult(HomeResumeListBean data) {
        if (data.isSuccess()) {
            dateBeans.clear();
            if (data.getData() != null && data.getData().size() > 0) {
                emptyRl.setVisibility(View.GONE);
                List<HomeResumeListBean.DataDTO> data1 = data.getData();
                dateBeans.addAll(data1);
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
            homeResumeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEdit(int position, String id, int status) {
        // The editor receives only the post id; the position and status arguments go unused.
        Router.newIntent(context)
                .putString("id",id)
                .to(CreateRecruitActivity.class)
                .launch();
    }

    @Override
    public void open(int position, String id) {
        // open sends "1" and close sends "0". The row's look is refreshed later, when statusResult
        // reloads the list.
        status = 1;
        getP().updateRecruitStatus(id, status + "");
    }

    @Override
    public void close(int position, String id) {
        status = 0;
        getP().updateRecruitStatus(id, status + "");
    }

    public void deleteResult(MyNIckNameBean data) {
        // The oldest queued id is popped even when the reply is a failure, so each reply consumes
        // exactly one queued id. If a reply comes with nothing queued, id is null and no row is
        // removed.
        String id = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (data.isSuccess()) {
            // Removes the row of the oldest pending delete, found by id, then broadcasts so other
            // screens can refresh. The toast shows on failure too.
            for (int k = 0; k < dateBeans.size(); k++) {
                if (id != null && id.equals(dateBeans.get(k).getId())) {
                    // The index is searched at reply time, not swipe time. For example, a post
                    // swiped at position 2 that a refresh has moved to position 0 is matched at k
                    // = 0 and removed there.
                    homeResumeListAdapter.removeData(k);
                    break;
                }
            }
            // Sent only on success; the broadcast carries no extras, only its action string.
            Intent i = new Intent("com.wumei.message");
            context.sendBroadcast(i);
        }
        Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
    }

    public void statusResult(MyNIckNameBean data) {
        Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
        // The toast shows on success and failure alike, before the reload starts.
        if (data.isSuccess()) {
            // The whole list is reloaded rather than patching one row, so the view matches the
            // server. listResult replaces the rows when the reply arrives.
            getP().getRecruitment();
            // Another broadcast action, separate from the one deleteResult sends.
            Intent i = new Intent("com.wumei.resumelist");
            context.sendBroadcast(i);
        }
    }
}
