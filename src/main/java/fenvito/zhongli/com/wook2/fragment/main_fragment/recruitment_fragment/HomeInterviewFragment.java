/*
 * Shows the user's interview invitations in a pull-to-refresh list and sends each action on a row
 * to the presenter. The presenter's answer to getInterViewList comes back in InterViewResult,
 * which refills dateBeans, the list the adapter was built with. Row buttons (agree, reject,
 * cancel) call updateInterview, and a successful answer in getInterviewResult reloads the whole
 * list. A swipe delete queues the row's id in pendingDeletes, and deleteResult matches each answer
 * to that queue in order. The list is requested again on every onResume.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import fenvito.zhongli.com.wook2.acitivity.MapViewActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.recruitment_activity.forjob_activity.Recruitment_Forjob_DetailsActivity;
import fenvito.zhongli.com.wook2.adapter.HomeInterviewAdapter;
import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.PForJob_BiographicalCancelF;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

/*
 *首页人才资料面试邀约*/
public class HomeInterviewFragment extends XFragment<PForJob_BiographicalCancelF> implements HomeInterviewAdapter.onSlidingViewClickListener {
    /**
     * These three views are filled by HomeInterviewFragment_ViewBinding, which looks them up by id
     * in the layout from getLayoutId.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.my_attention_rlv)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private HomeInterviewAdapter homeInterviewAdapter;
    /**
     * Passed to the adapter in initData; positions from adapter and swipe callbacks index into
     * this list, so it has to stay in the order the rows are shown.
     */
    List<HomeResumeListBean.DataDTO> dateBeans = new ArrayList<>();
    /**
     * Built on the first reject and reused for every later one.
     */
    private Information_LatestHeadDialog dialog;

    @Override
    public int getLayoutId() {

        return R.layout.fragment_forjob_biographicalall;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The swipe creator and menu listener are field initializers, so they already exist when
        // initData runs.
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeInterviewAdapter = new HomeInterviewAdapter(R.layout.item_home_interview, dateBeans);
        recyclerView.setAdapter(homeInterviewAdapter);
        homeInterviewAdapter.setOnSlidListener(this);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more fetches nothing; it only ends the footer animation.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are cleared before the request goes out, and finishRefresh is called right
                // away rather than from InterViewResult.
                dateBeans.clear();
                homeInterviewAdapter.notifyDataSetChanged();
                getP().getInterViewList();
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // No clear is needed here because InterViewResult clears the list before it adds rows.
        getP().getInterViewList();
    }

    @Override
    public PForJob_BiographicalCancelF newP() {
        return new PForJob_BiographicalCancelF();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Sends the row's recruitmentId along with the marker extra "interview".
        Router.newIntent(context)
                .to(Recruitment_Forjob_DetailsActivity.class)
                .putString("interview", "interview")
                .putString("recruitmentId", dateBeans.get(position).getRecruitmentId())
                .launch();
    }

    @Override
    public void onCancelInterView(int position, String id, String asId, String compId) {
        // 取消面试的状态码随用户类型而不同
        if (SharedPref.getInstance().getString("userType", "").equals("0")) {
            getP().updateInterview(id, 8, asId, compId);
        } else {
            getP().updateInterview(id, 6, asId, compId);
        }
    }

    @Override
    public void route(int position) {
        // Latitude and longitude are turned into strings by appending "", so they arrive as string
        // extras.
        Router.newIntent(context)
                .putString("address", dateBeans.get(position).getInterviewPlace())
                .putString("Latitude", dateBeans.get(position).getLatitude() + "")
                .putString("Longitude", dateBeans.get(position).getLongitude() + "")
                .to(MapViewActivity.class).launch();

    }

    @Override
    public void agree(int position, String id, String asId, String compId) {
        // Sent at once with code 2; only reject goes through a confirmation dialog.
        getP().updateInterview(id, 2, asId, compId);
    }

    @Override
    public void reject(int position, String id, String asId, String compId) {
        initDiglog(id, asId, compId);
    }

    /*
     * 获取面试列表结果
     *
     * */
    public void InterViewResult(HomeResumeListBean bean) {
        // When the response reports failure, the list is cleared and the adapter notified, but
        // the empty view is left as it was.
        dateBeans.clear();
        homeInterviewAdapter.notifyDataSetChanged();
        if (bean.isSuccess()) {
            // A success with null or zero-size data shows emptyRl; a success with rows hides it
            // and fills the list.
            if (bean.getData() != null && bean.getData().size() > 0) {
                emptyRl.setVisibility(View.GONE);
                List<HomeResumeListBean.DataDTO> data = bean.getData();

                dateBeans.addAll(data);
                homeInterviewAdapter.notifyDataSetChanged();
            } else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

    /*
     * 删除结果
     * */
    public void deleteResult(MyNIckNameBean bean) {
        // One queued id is taken for every answer, success or failure, which relies on answers
        // arriving in the order the deletes were sent; with ids A then B queued, the first answer
        // takes A. With an empty queue id is null and no row is removed.
        String id = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
        if (bean.isSuccess()) {
            // Removes the row of the oldest pending delete, found by id, since the list may have
            // been reloaded or shifted since the delete was sent.
            for (int k = 0; k < dateBeans.size(); k++) {
                if (id != null && id.equals(dateBeans.get(k).getId())) {
                    homeInterviewAdapter.removeData(k);
                    break;
                }
            }
            // Broadcasts the "com.wumei.message" action to any receiver registered for it after a
            // successful delete.
            Intent intent = new Intent("com.wumei.message");
            context.sendBroadcast(intent);
            Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
        } else {
            // On failure the server's message is shown and the list is left unchanged.
            Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /*
     * 面试状态更新结果
     *
     * */
    public void getInterviewResult(MyNIckNameBean bean) {
        // A failed update does nothing: no toast and no reload.
        if (bean.isSuccess()) {
            dateBeans.clear();
            homeInterviewAdapter.notifyDataSetChanged();
            getP().getInterViewList();
        }
    }

    /**
     * Every row gets the same single right-side delete item, whatever its viewType.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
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
                // Rows with status 1 or 2 cannot be deleted and only show a toast; other rows are
                // queued, then the request is sent.
                if (dateBeans.get(position).getStatus() == 2 || dateBeans.get(position).getStatus() == 1) {
                    Toast.makeText(context, "如您想删除此面试，请先取消面试", Toast.LENGTH_SHORT).show();
                } else {
                    // Queued before the request so deleteResult can find the id when the answer
                    // arrives.
                    pendingDeletes.add(dateBeans.get(position).getId());
                    getP().deleteinterview(dateBeans.get(position).getId());
                }
            }
        }
    };
    /**
     * Ids of the interviews whose delete is still waiting for an answer, oldest first.
     */
    private List<String> pendingDeletes = new ArrayList<>();

    /*
     * 拒绝面试
     * */
    private void initDiglog(String id, String inforId, String compId) {
        // The cancel button only dismisses the dialog, so it is wired once when the dialog is
        // first built.
        if (dialog == null) {
            dialog = new Information_LatestHeadDialog(context);
            TextView cancel = dialog.getCancel();
            dialog.setDatas("您确认拒绝本次面试吗？", "确认");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // 每次都重新绑定，确保使用本次选中的面试
        TextView affirm = dialog.getAffirm();
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends code 5 with the ids captured from this initDiglog call, then closes the
                // dialog.
                getP().updateInterview(id, 5, inforId, compId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
