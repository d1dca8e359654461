/*
 * Shows the questions the user has answered as a paged list in which each row can be collected or
 * uncollected; the other row actions do nothing here. Row taps store the row in index and call the
 * presenter, and the presenter's replies update that row through the public result methods.
 * Refresh restarts at page 1 with an empty list, and load-more asks for the next page until
 * totalPageCount is reached.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.MyQuestionAdapter;
import fenvito.zhongli.com.wook2.bean.AnswerListBean;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.MyAnswerPresenter;

/**
 * 我的解答：我回答过的问题，可收藏
 */
public class MyAnswerFragment extends XFragment<MyAnswerPresenter> {

    @BindView(R.id.answer_recycler)
    RecyclerView answerRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    /**
     * Shared with the adapter; QuestionResult appends to it and refresh clears it.
     */
    private List<AnswerListBean.ResultDTO> dateBeans = new ArrayList<>();
    private MyQuestionAdapter adapter;
    private int page = 1;
    private int totalPageCount;
    /**
     * 当前操作的行
     */
    private int index;

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new MyQuestionAdapter(R.layout.item_my_question, dateBeans);
        // The adapter gets the "answer" mode string, while the collect and question screens pass
        // their own.
        adapter.setDatas("answer");
        answerRecycler.setLayoutManager(new LinearLayoutManager(context));
        answerRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyQuestionAdapter.OnItemClickListener() {
            @Override
            public void open(int position, String id, int status) {

            }

            @Override
            public void close(int position, String id, int status) {

            }

            @Override
            public void repeat(int position, String id, String content, String title, String image) {

            }

            @Override
            public void collect(int position, String id) {
                // getCollectDatas and getCollectCancelDatas update the row at index, so it must
                // still name this row when the reply comes.
                index = position;
                // "0" means not yet collected, so this tap collects; any other flag cancels.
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
                // Example: with 2 pages in total, the first load-more asks for page 2 and the next
                // one only stops the spinner.
                if (page < totalPageCount) {
                    page++;
                    getP().getList(page);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying first keeps the refreshed first page from being appended after old
                // rows.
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
    public MyAnswerPresenter newP() {
        return new MyAnswerPresenter();
    }

    /**
     * Each page reply stops both spinners, appends any rows and sets the empty view from the total
     * row count, so an empty later page keeps earlier rows visible.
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
     * On success the row at index is removed through the adapter; the server message is shown
     * whatever the outcome.
     */
    public void deleteResult(MyNIckNameBean bean) {
        if (bean.isSuccess()) {
            adapter.removeData(index);
        }
        RxToast.normal(bean.getMsg());
    }


    public void getCollectDatas(CollectBean bean) {
        if (bean.isSuccess()) {
            dateBeans.get(index).setCollection("1");
            // The count is a string: "3" is parsed, raised to 4 and stored as "4".
            dateBeans.get(index).setCollections((Integer.parseInt(dateBeans.get(index).getCollections()) + 1) + "");
            adapter.notifyItemChanged(index);
        }
    }

    public void getCollectCancelDatas(CollectCancelBean bean) {
        if (bean.isSuccess()) {
            dateBeans.get(index).setCollection("0");
            // The reverse of collecting: the flag goes back to "0" and "4" becomes "3".
            dateBeans.get(index).setCollections((Integer.parseInt(dateBeans.get(index).getCollections()) - 1) + "");
            adapter.notifyItemChanged(index);
        }
    }
}
