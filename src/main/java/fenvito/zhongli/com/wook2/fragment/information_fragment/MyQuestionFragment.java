/*
 * Lists the user's own questions page by page and lets each row be opened or closed, sent back to
 * the publish screen for editing, or collected. Each row action records the row in index, and for
 * open and close the wanted status, before calling the presenter. The matching result method
 * applies the change to that row once the reply reports success. Paging follows page and
 * totalPageCount: refresh empties the list and reloads page 1, and load-more fetches the next page
 * until the last.
 */
package fenvito.zhongli.com.wook2.fragment.information_fragment;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.PublishAnswerActivity;
import fenvito.zhongli.com.wook2.adapter.MyQuestionAdapter;
import fenvito.zhongli.com.wook2.bean.AnswerListBean;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.MyQuestionPresenter;

/**
 * 我的提问：可关闭/开启问题、审核未过的重新编辑、收藏
 */
public class MyQuestionFragment extends XFragment<MyQuestionPresenter> {

    @BindView(R.id.answer_recycler)
    RecyclerView answerRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    private List<AnswerListBean.ResultDTO> dateBeans = new ArrayList<>();
    private MyQuestionAdapter adapter;
    private int page = 1;
    private int totalPageCount;
    /**
     * 当前操作的行
     */
    private int index;
    /**
     * Status requested by the last open or close tap: 0 for open, 1 for close. statusResult copies
     * it onto the row.
     */
    private int status;

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new MyQuestionAdapter(R.layout.item_my_question, dateBeans);
        adapter.setDatas("question");
        answerRecycler.setLayoutManager(new LinearLayoutManager(context));
        answerRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyQuestionAdapter.OnItemClickListener() {
            @Override
            public void open(int position, String id, int status) {
                index = position;
                // Qualified because the callback's own status parameter hides the field.
                MyQuestionFragment.this.status = 0;
                getP().updateStatus(id, 0);
            }

            @Override
            public void close(int position, String id, int status) {
                index = position;
                MyQuestionFragment.this.status = 1;
                getP().updateStatus(id, 1);
            }

            @Override
            public void repeat(int position, String id, String content, String title, String image) {
                // Launches the publish screen preloaded with the row's id, title as "theme",
                // content as "description" and image. No index is recorded, so no reply updates
                // this list.
                Router.newIntent(context)
                        .putString("types", "types")
                        .putString("id", id)
                        .putString("theme", title)
                        .putString("description", content)
                        .putString("image", image)
                        .to(PublishAnswerActivity.class).launch();
            }

            @Override
            public void collect(int position, String id) {
                index = position;
                // "0" means not collected, so the tap collects; any other value cancels.
                if ("0".equals(dateBeans.get(position).getCollection())) {
                    getP().getCollectData(id, SharedPref.getInstance().getString("useId", ""));
                } else {
                    getP().getCollectCancelData(id, SharedPref.getInstance().getString("useId", ""));
                }
            }

            @Override
            public void comment(int position, String id) {

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: at page 3 of 3, load-more makes no request and only stops the spinner.
                if (page < totalPageCount) {
                    page++;
                    getP().getList(page);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cleared before page 1 is requested because QuestionResult appends.
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getList(page);
            }
        });
        getP().getList(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_answer;
    }

    @Override
    public MyQuestionPresenter newP() {
        return new MyQuestionPresenter();
    }

    /**
     * Each page reply stops both spinners, appends any rows, and shows the empty view only when
     * the whole list is empty.
     */
    public void QuestionResult(AnswerListBean answerListBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        totalPageCount = Integer.parseInt(String.valueOf(answerListBean.getTotalPageCount()));
        if (answerListBean.getResult() != null) {
            dateBeans.addAll(answerListBean.getResult());
        }
        adapter.notifyDataSetChanged();
        emptyRl.setVisibility(dateBeans.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * On success the row at index is removed via the adapter; the message is shown either way.
     */
    public void deleteResult(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            adapter.removeData(index);
        }
        RxToast.normal(bean.getMsg());
    }

    //开启、关闭问题
    public void statusResult(MyNIckNameBean bean) {
        // Only a successful reply changes the row, to the status stored by the tap; e.g. after
        // close the row's status becomes 1. The message is shown either way.
        if (bean.isSuccess()) {
            dateBeans.get(index).setStatus(status);
            adapter.notifyItemChanged(index);
        }
        RxToast.normal(bean.getMsg());
    }

    public void getCollectDatas(CollectBean bean) {
        if (bean.isSuccess()) {
            dateBeans.get(index).setCollection("1");
            // The string count is parsed and raised: "2" becomes "3".
            dateBeans.get(index).setCollections((Integer.parseInt(dateBeans.get(index).getCollections()) + 1) + "");
            adapter.notifyItemChanged(index);
        }
    }

    public void getCollectCancelDatas(CollectCancelBean bean) {
        if (bean.isSuccess()) {
            dateBeans.get(index).setCollection("0");
            // The flag returns to "0" and the count drops: "3" becomes "2".
            dateBeans.get(index).setCollections((Integer.parseInt(dateBeans.get(index).getCollections()) - 1) + "");
            adapter.notifyItemChanged(index);
        }
    }
}
