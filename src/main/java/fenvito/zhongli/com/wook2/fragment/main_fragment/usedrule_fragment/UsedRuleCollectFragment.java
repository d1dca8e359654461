/*
 * Shows the signed-in user's collected items in a paged, swipeable list, ten items per request.
 * initData reads the user id and coordinates from SharedPref and asks the presenter for page 1. It
 * then sets up the recycler, adapter, swipe menu and refresh listeners. getUsedRuleCollect applies
 * a page result by appending it to dateBeans, the list handed to the adapter, and records the page
 * count that limits load-more. Swiping a row right and tapping its delete item asks the presenter
 * to cancel that collection. On success, getCollectCancelDatas clears the list and reloads from
 * page 1. The fields page, totalPageCount and dateBeans are shared by all these paths.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleReuse_DetailsActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.UsedRuleCollectAdapter;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.SuperRuleBean;
import fenvito.zhongli.com.wook2.presenter.PUsedRuleCollectF;
import fenvito.zhongli.com.wook2.utils.SendMessagesUtils;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

//我的收藏
public class UsedRuleCollectFragment extends XFragment<PUsedRuleCollectF> {

    /**
     * The same list object is given to the adapter. Every change here is followed by
     * notifyDataSetChanged so the recycler redraws from it.
     */
    private List<SuperRuleBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based index of the last page requested; reset to 1 on refresh and after a cancel.
     */
    private int page = 1;
    @BindView(R.id.rec_used_collect)
    SwipeRecyclerView recUsedCollect;
    private UsedRuleCollectAdapter adapter;
    /**
     * Taken from each successful response; onLoadMore stops requesting once page reaches it.
     */
    private int totalPageCount;
    private String useId;
    /**
     * Kept as strings from SharedPref, with empty text when unset, and passed to the presenter in
     * lng, lat order.
     */
    private String lat, lng;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_usedrule_collect;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        lat = SharedPref.getInstance().getString("lat", "");
        lng = SharedPref.getInstance().getString("lng", "");
        getP().getUsedRuleCollect(String.valueOf(page), "10",useId,lng,lat);
        recUsedCollect.setSwipeMenuCreator(mSwipeMenuCreator);
        recUsedCollect.setOnItemMenuClickListener(mItemMenuClickListener);
        recUsedCollect.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UsedRuleCollectAdapter(context, dateBeans);
        recUsedCollect.setAdapter(adapter);
        adapter.setOnItemClickListener(new UsedRuleCollectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // A row without a uid gets only a toast. Otherwise status "1" shows a closed
                // notice and status "0" opens the detail screen with the item id; any other status
                // does nothing.
                if (TextUtils.isEmpty(dateBeans.get(i).getUid())) {
                    Toast.makeText(context, "该商品不存在", Toast.LENGTH_SHORT).show();
                } else {
                    if (dateBeans.get(i).getStatus().equals("1")) {
                        Toast.makeText(context, "该商品已关闭", Toast.LENGTH_SHORT).show();
                    } else if (dateBeans.get(i).getStatus().equals("0")) {
                        Router.newIntent(context)
                                .putString("id", dateBeans.get(i).getId())
                                .to(UsedRuleReuse_DetailsActivity.class)
                                .launch();
                    }
                }
            }

            @Override
            public void onLinkClick(View view, int i) {
                String targetIds = dateBeans.get(i).getUid() + "";
                Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                if (context != null && !TextUtils.isEmpty(targetIds) && conversationType != null) {
                    String packageName = context.getApplicationInfo().packageName;
                    Uri uri = Uri.parse("rong://" + packageName).buildUpon()
                            .appendPath("conversation").appendPath(conversationType.getName().toLowerCase(Locale.US))
                            .appendQueryParameter("targetId", targetIds)
                            .appendQueryParameter("title", dateBeans.get(i).getUserName())
                            .build();
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setPackage(packageName);
                    context.startActivity(intent);

                    String content = dateBeans.get(i).getTheme() + "  <font " + "color='#ff3300'>" + dateBeans.get(i).getPrice() + "元/" + dateBeans.get(i).getUnit() + "</font>";
                    SendMessagesUtils.sendUsedRule(dateBeans.get(i));
                    // A null avatar URL is replaced by an empty string because Uri.parse rejects
                    // null. The name and avatar are then put into the Rong user-info cache for the
                    // uid.
                    UserInfo userInfo = new UserInfo(targetIds + "", dateBeans.get(i).getUserName(), Uri.parse(dateBeans.get(i).getUserUrl() == null ? "" : dateBeans.get(i).getUserUrl()));
                    RongUserInfoManager.getInstance().setUserInfo(userInfo);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the adapter notified before page 1 is requested, so the
                // old rows do not stay on screen under the new first page.
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getUsedRuleCollect(String.valueOf(page), "10",useId,lng,lat);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageCount 3: at page 2 this requests page 3. At page 3 it only stops
                // the load-more indicator without a request.
                if (page < totalPageCount) {
                    page++;
                    getP().getUsedRuleCollect(String.valueOf(page), "10",useId,lng,lat);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public PUsedRuleCollectF newP() {
        return new PUsedRuleCollectF();
    }

    /**
     * Every row, whatever its viewType, gets one right-side item with the delete image, so index 0
     * of the right menu is always that item.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            //设置右侧侧滑菜单
            SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                    .setBackground(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before acting, so the row slides back whether or not a request
            // follows.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int position1 = menuBridge.getPosition();
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {//右侧菜单：取消收藏
                // position1 is the item index inside the swipe menu, while position is the row
                // index used to pick the entry from dateBeans.
                if (position1 == 0) {
                    getP().getCollectCancelData(dateBeans.get(position).getId(), useId);
                }
            }
        }
    };

    public void getUsedRuleCollect(SuperRuleBean bean) {
        // Both indicators are stopped first, so a failed response still ends the spinner for
        // either kind of request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.isSuccess()) {
            totalPageCount = bean.getData().getTotalPageCount();
            List<SuperRuleBean.DataBean.ResultBean> result = bean.getData().getResult();
            // A non-empty page is appended to what is already shown. An empty page shows emptyRl
            // and leaves the list as it was.
            if (result.size() > 0) {
                emptyRl.setVisibility(View.GONE);
                dateBeans.addAll(result);
                adapter.notifyDataSetChanged();
            }else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }

    public void getCollectCancelDatas(CollectCancelBean bean) {
        // On failure nothing changes, so the row stays in the list.
        if (bean.isSuccess()) {
            dateBeans.clear();
            adapter.notifyDataSetChanged();
            // the list was cleared, so reload from the first page
            page = 1;
            getP().getUsedRuleCollect(String.valueOf(page), "10",useId,lng,lat);
        }
    }

}
