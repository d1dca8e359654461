/*
 * Shows the logged-in user's own posted items as a paged, pull-to-refresh list whose rows can be
 * opened, edited, closed, reopened or deleted. initData reads the stored user id, asks the
 * presenter for page 1 and wires up the adapter, swipe menu and refresh listeners. The presenter
 * replies through getUsedRuleIssue, getUsedRuleDelete and getUsedRuleOpenClose. Close, open and
 * delete all go through showPops, which keeps the chosen row in index and the action in type, and
 * calls the presenter only once the dialog is confirmed. Each successful change clears dateBeans
 * and reloads from page 1.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.LoginActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedIssueActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleDetailsMyActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.UsedRuleIssueAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.MyIssueUsedRuleBean;
import fenvito.zhongli.com.wook2.presenter.PUsedRuleIssueA;
import fenvito.zhongli.com.wook2.utils.pop.UsedRulePop;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class UsedRuleIssueFragment extends XFragment<PUsedRuleIssueA> {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rec_used_issue)
    SwipeRecyclerView recUsedIssue;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.emptyRls)
    LinearLayout emptyRls;
    @BindView(R.id.text)
    TextView text;
    private UsedRulePop usedRulePop;
    /**
     * Rows shown by the list; pages are appended here and it is cleared before any reload from
     * page 1, so adapter positions index straight into it.
     */
    private List<MyIssueUsedRuleBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private UsedRuleIssueAdapter adapter;
    private String useId;
    /**
     * One-based page last requested; each request asks for 10 rows of this page.
     */
    private int page = 1;
    /**
     * Page count from the last successful reply; it stays 0 until one arrives, so load-more only
     * ends its animation before then.
     */
    private int totalPageCount;
    /**
     * Row position picked by the last close, open or delete action, read again when the dialog is
     * confirmed.
     */
    private int index;
    /**
     * "1" close, "2" open, "3" delete; chooses both the dialog title and which presenter call
     * confirmation makes.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_usedrule_issue;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An empty default means no stored id, which is treated as logged out.
        useId = SharedPref.getInstance().getString("useId", "");
        if (TextUtils.isEmpty(useId)) {
            // When logged out, only the login prompt is shown and no request is made, though the
            // list and listeners below are still set up.
            emptyRls.setVisibility(View.VISIBLE);
            text.setText("登录后才能查看消息哦~");
        } else {
            // The user id goes in as both of the first two arguments, with an empty third argument
            // and a page size of 10; every reload here uses the same arguments.
            getP().getUsedRuleIssue(useId, useId, "", String.valueOf(page), "10");
        }
        recUsedIssue.setSwipeMenuCreator(mSwipeMenuCreator);
        recUsedIssue.setOnItemMenuClickListener(mItemMenuClickListener);
        recUsedIssue.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given dateBeans; the fragment later changes that list and calls
        // notifyDataSetChanged to redraw.
        adapter = new UsedRuleIssueAdapter(context, dateBeans);
        recUsedIssue.setAdapter(adapter);
        adapter.setOnItemClickListener(new UsedRuleIssueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row and tapping its look button both open the detail screen with only
                // the row id.
                Router.newIntent(context)
                        .putString("id", dateBeans.get(position).getId())
                        .to(UsedRuleDetailsMyActivity.class)
                        .launch();
            }

            @Override
            public void onLookClick(View view, int position) {
                Router.newIntent(context)
                        .putString("id", dateBeans.get(position).getId())
                        .to(UsedRuleDetailsMyActivity.class)
                        .launch();
            }

            @Override
            public void onEditClick(View view, int position) {
                Intent intent = new Intent(context, UsedIssueActivity.class);
                // State "1" plus every field of the row prefills the issue screen for editing;
                // getPresent is sent as yuanjia and getPrice as xianjia.
                intent.putExtra("state", "1");
                intent.putExtra("id", dateBeans.get(position).getId());
                intent.putExtra("name", dateBeans.get(position).getTheme());
                intent.putExtra("label_id", dateBeans.get(position).getGenre());
                intent.putExtra("label_name", dateBeans.get(position).getName());
                intent.putExtra("city", dateBeans.get(position).getCity());
                intent.putExtra("code", dateBeans.get(position).getCode());
                intent.putExtra("address", dateBeans.get(position).getAddress());
                intent.putExtra("lat", dateBeans.get(position).getLatitude());
                intent.putExtra("lng", dateBeans.get(position).getLongitude());
                intent.putExtra("factory", dateBeans.get(position).getFactory());
                intent.putExtra("yuanjia", dateBeans.get(position).getPresent());
                intent.putExtra("xianjia", dateBeans.get(position).getPrice());
                intent.putExtra("unit", dateBeans.get(position).getUnit());
                intent.putExtra("desc", dateBeans.get(position).getDescription());
                intent.putExtra("images", dateBeans.get(position).getImages());
                intent.putExtra("houseNum", dateBeans.get(position).getHouseNum());
                startActivity(intent);
            }

            @Override
            public void onCloseClick(View view, int position) {
                // Only the position is kept now; the row id is looked up from dateBeans when the
                // dialog is confirmed.
                index = position;
                type = "1";
                showPops(type);
            }

            @Override
            public void onOpenClock(View view, int position) {
                index = position;
                type = "2";
                showPops(type);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPageCount 3, successive pulls fetch pages 2 and 3; at page 3
                // the pull just ends the load-more animation.
                if (page < totalPageCount) {
                    page++;
                    getP().getUsedRuleIssue(useId, useId, "", String.valueOf(page), "10");
                } else {
                    refreshlayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are cleared before the request so the page-1 reply, which getUsedRuleIssue
                // appends, replaces them rather than duplicating them.
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getUsedRuleIssue(useId, useId, "", String.valueOf(page), "10");
            }
        });
    }

    /**
     * Gives every row one right-hand menu item, which the click listener below sees as menu
     * position 0 on the right.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // 创建一个删除菜单项，添加到右边
            SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                    .setBackground(R.mipmap.slide_delete) // 设置背景。
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT) // 设置宽。
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置高。
            rightMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * item的菜单点击事件
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge swipeMenuBridge, int adapterPosition) {
            swipeMenuBridge.closeMenu();
            int direction = swipeMenuBridge.getDirection(); // 左侧菜单还是右侧菜单。
            int menuPosition = swipeMenuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // -1：右侧菜单
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                index = adapterPosition;
                type = "3";
                showPops(type);
            }

        }
    };

    @OnClick(R.id.login)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                Router.newIntent(context).to(LoginActivity.class).launch();
                break;
        }
    }

    @Override
    public PUsedRuleIssueA newP() {
        return new PUsedRuleIssueA();
    }

    public void getUsedRuleIssue(MyIssueUsedRuleBean issueUsedRuleBean) {
        // Both indicators are stopped on every reply, success or not, because this one callback
        // serves both refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // When isSuccess is false, nothing beyond stopping the indicators happens and the list is
        // kept.
        if (issueUsedRuleBean.isSuccess()) {
            // Refreshed on each successful reply; onLoadMore compares page against it.
            totalPageCount = issueUsedRuleBean.getData().getTotalPageCount();
            if (issueUsedRuleBean.getData().getResult().size() > 0) {
                emptyRl.setVisibility(View.GONE);
                // Results are appended, so a load-more page extends the list; callers that want a
                // fresh list clear dateBeans first.
                dateBeans.addAll(issueUsedRuleBean.getData().getResult());
                adapter.notifyDataSetChanged();
            } else {
                // An empty result shows the empty view and leaves dateBeans as it is.
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On success the list is emptied and the first page is fetched again, so the reply replaces
     * the rows. The server message is shown either way.
     */
    public void getUsedRuleDelete(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            usedRulePop.dismiss();
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getP().getUsedRuleIssue(useId, useId, "", String.valueOf(page), "10");
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, myBeans.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same reload as after a delete, but no message is shown, and a failed reply changes nothing.
     */
    public void getUsedRuleOpenClose(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            usedRulePop.dismiss();
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getP().getUsedRuleIssue(useId, useId, "", String.valueOf(page), "10");
        }
    }

    public void showPops(String type) {
        // The dialog is created once and reused; later calls only change its title and listener.
        if (usedRulePop == null) {
            usedRulePop = new UsedRulePop(context);
            usedRulePop.setMaskViewBackColor(0x8f000000);
        }
        usedRulePop.setAnimationStyle(android.R.style.Animation_Toast);

        TextView textView = usedRulePop.tvTopupTitle();
        if (type.equals("1")) {
            textView.setText("您确定要关闭该商品吗？");
        } else if (type.equals("2")) {
            textView.setText("您确定要打开该商品吗？");
        } else if (type.equals("3")) {
            textView.setText("您确定要删除该商品吗？");
        }

        usedRulePop.showCenter();
        // The listener is set again on each call; confirmation uses the type passed here and reads
        // index as it stands when the user confirms.
        usedRulePop.setOnClickListener(new UsedRulePop.OnClickListener() {
            @Override
            public void onClickAffirm(View view) {
                if (type.equals("1")) {
                    // Closing sends "1" and opening sends "0" along with the row id; delete sends
                    // the row id and the user id.
                    getP().getUsedRuleOpenClose(dateBeans.get(index).getId(), "1");
                } else if (type.equals("2")) {
                    getP().getUsedRuleOpenClose(dateBeans.get(index).getId(), "0");
                } else if (type.equals("3")) {
                    getP().getUsedRuleDelete(dateBeans.get(index).getId(), useId);
                }


            }
        });
    }
}
