/*
 * Shows the paged "latest front" news list with like, favourite and comment actions. initData
 * builds the adapter over dateBeans and wires the item and child clicks and
 * pull-to-refresh/load-more to the PLatestF presenter. It then loads page 1. The presenter answers
 * through the public get* callbacks, which update dateBeans in place and notify the adapter.
 * Fields such as page, laudPos, collectPos, i and id carry state between a click and its reply,
 * and isLaud and isCollect block a second request of the same kind until the first one answers.
 */
package fenvito.zhongli.com.wook2.fragment.information_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_LatestItemActivity;
import fenvito.zhongli.com.wook2.adapter.LatestFrontAdapter;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.InformationSuccessDetailsUpCommentBean;
import fenvito.zhongli.com.wook2.bean.LatestFrontBean;
import fenvito.zhongli.com.wook2.bean.PraiseBean;
import fenvito.zhongli.com.wook2.bean.PraiseCancelBean;
import fenvito.zhongli.com.wook2.presenter.PLatestF;
import fenvito.zhongli.com.wook2.utils.Utils;
import fenvito.zhongli.com.wook2.utils.pop.CommentPop;

/**
 * 资讯-最新前线：分页列表，可点赞、收藏、评论，点击进入详情
 */
public class Latest_FrontFragment extends XFragment<PLatestF> {

    @BindView(R.id.latest_recycler)
    RecyclerView latestRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    /**
     * The adapter was built over this same list, so mutating it and then calling notify* is how
     * the UI updates.
     */
    private List<LatestFrontBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private LatestFrontAdapter latestFrontAdapter;
    private CommentPop commentPop;
    private String useId;
    /**
     * page is 1-based and sent as a string with a fixed page size of "10"; totalPageCount comes
     * from the last successful response.
     */
    private int page = 1;
    private int totalPageCount;
    /**
     * 评论回复要更新的行；点赞和收藏的回复用 laudPos、collectPos（请求返回前不接受同一类的第二次点击）
     */
    private int i;
    /**
     * Kept apart from i so that a comment click made while a like or favourite is pending does not
     * redirect that reply to another row.
     */
    private int laudPos, collectPos;
    private String id;
    /**
     * true means no request of that kind is pending; the click sets it to false and the matching
     * callback sets it back to true.
     */
    private boolean isLaud = true, isCollect = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        latestFrontAdapter = new LatestFrontAdapter(R.layout.item_information_latest, dateBeans);
        latestRecycler.setLayoutManager(new LinearLayoutManager(context));
        latestRecycler.setAdapter(latestFrontAdapter);
        latestFrontAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the clicked row's id.
                Router.newIntent(context).putString("id", dateBeans.get(position).getId())
                        .to(Information_LatestItemActivity.class).launch();
            }
        });
        latestFrontAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child action needs a logged-in user; without one, the login dialog opens.
                if (RxDataTool.isNullString(useId)) {
                    Utils.initGoLoginDialog(context);
                    return;
                }
                // Records the row and its id for the comment popup; later comment replies update
                // row i.
                i = position;
                id = dateBeans.get(position).getId();
                switch (view.getId()) {
                    case R.id.latest_praise:
                        // While a like request is pending, further like taps are ignored. ifLaud
                        // "0" sends a like and any other value sends an unlike.
                        if (isLaud) {
                            laudPos = position;
                            if ("0".equals(dateBeans.get(position).getIfLaud())) {
                                getP().getPraiseData(id, useId);
                            } else {
                                getP().getPraiseCancelData(id, useId);
                            }
                            isLaud = false;
                        }
                        break;
                    case R.id.latest_collect:
                        if (isCollect) {
                            collectPos = position;
                            // Works the same way as liking: collection "0" adds a favourite, and
                            // anything else removes it.
                            if ("0".equals(dateBeans.get(position).getCollection())) {
                                getP().getCollectData(id, useId);
                            } else {
                                getP().getCollectCancelData(id, useId);
                            }
                            isCollect = false;
                        }
                        break;
                    case R.id.latest_comment:
                        showPopupWindow();
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads more only while pages remain; for example, with totalPageCount 3 and page
                // 3, the spinner is just stopped.
                if (page < totalPageCount) {
                    page++;
                    getP().getLastFront(useId, String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets to page 1, and getLatestFront clears the list when that page
                // arrives.
                page = 1;
                getP().getLastFront(useId, String.valueOf(page), "10");
            }
        });
        getP().getLastFront(useId, String.valueOf(page), "10");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_latest_front;
    }

    @Override
    public PLatestF newP() {
        return new PLatestF();
    }

    private void showPopupWindow() {
        // The popup is created once and reused; the listeners are set again on each show, so they
        // use the current id.
        if (commentPop == null) {
            commentPop = new CommentPop(context);
            commentPop.setMaskViewBackColor(0x6F000000);
        }
        commentPop.setAnimationStyle(android.R.style.Animation_Toast);
        final EditText edt = commentPop.edt();
        commentPop.showBottom();
        commentPop.setOnItemClickListener(new CommentPop.OnItemClickListener() {
            @Override
            public void onItemFasong(View view, String str) {
                if (RxDataTool.isNullString(str)) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Empty text is refused locally; otherwise the comment goes out for the row stored
                // in id.
                getP().getInformationSuccessDetailsUpCommentData(id, str, useId);
            }
        });
        commentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the input on dismiss, so the next popup starts empty.
                edt.setText(null);
            }
        });
    }

    public void getLatestFront(LatestFrontBean bean) {
        // Both the refresh and load-more indicators stop on every reply, whether it succeeded or
        // failed.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (bean.isSuccess()) {
            totalPageCount = Integer.parseInt(String.valueOf(bean.getData().getTotalPageCount()));
            if (page == 1) {
                // Page 1 replaces the list and later pages append to it; the empty view shows only
                // when nothing is loaded.
                dateBeans.clear();
            }
            dateBeans.addAll(bean.getData().getResult());
            latestFrontAdapter.notifyDataSetChanged();
            emptyRl.setVisibility(dateBeans.size() > 0 ? View.GONE : View.VISIBLE);
        } else if (page > 1) {
            page--;
        }
    }

    //收藏
    public void getCollectDatas(CollectBean bean) {
        // The flag is reset before the success check, so a failed request also unblocks further
        // taps.
        isCollect = true;
        if (bean.isSuccess()) {
            dateBeans.get(collectPos).setCollection("1");
            // Counts are stored as strings and parsed to adjust them: "4" becomes "5" here and
            // goes back to "4" on cancel; a non-numeric count throws NumberFormatException.
            dateBeans.get(collectPos).setCollections((Integer.valueOf(dateBeans.get(collectPos).getCollections()) + 1) + "");
            latestFrontAdapter.notifyItemChanged(collectPos);
        }
    }

    //收藏取消
    public void getCollectCancelDatas(CollectCancelBean bean) {
        isCollect = true;
        if (bean.isSuccess()) {
            dateBeans.get(collectPos).setCollection("0");
            dateBeans.get(collectPos).setCollections((Integer.valueOf(dateBeans.get(collectPos).getCollections()) - 1) + "");
            latestFrontAdapter.notifyItemChanged(collectPos);
        }
    }

    //点赞
    public void getPraiseDatas(PraiseBean bean) {
        isLaud = true;
        if (bean.isSuccess()) {
            dateBeans.get(laudPos).setIfLaud("1");
            // Same string arithmetic as the favourites: a laud of "7" becomes "8" and only that
            // row is redrawn.
            dateBeans.get(laudPos).setLaud((Integer.valueOf(dateBeans.get(laudPos).getLaud()) + 1) + "");
            latestFrontAdapter.notifyItemChanged(laudPos);
        }
    }

    //点赞取消
    public void getPraiseCancelDatas(PraiseCancelBean bean) {
        isLaud = true;
        if (bean.isSuccess()) {
            dateBeans.get(laudPos).setIfLaud("0");
            dateBeans.get(laudPos).setLaud((Integer.valueOf(dateBeans.get(laudPos).getLaud()) - 1) + "");
            latestFrontAdapter.notifyItemChanged(laudPos);
        }
    }

    //评论
    public void getInformationSuccessDetailsUpCommentDatas(InformationSuccessDetailsUpCommentBean bean) {
        // On success the popup closes and the comment count of row i goes up by one.
        if (bean.isSuccess()) {
            commentPop.dismiss();
            dateBeans.get(i).setComments((Integer.parseInt(dateBeans.get(i).getComments()) + 1) + "");
            latestFrontAdapter.notifyItemChanged(i);
        }
        // The server's message is shown whether the comment succeeded or failed.
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
