/*
 * Searches users by keyword through the presenter, ten per page, and shows the results in a paged
 * list with pull-to-refresh. A new search clears dateBeans, resets page to 1 and asks the
 * presenter for the first page. It starts from the keyboard search action, the search button, a
 * pull-to-refresh or an emptied field. Load-more asks for the next page while page is below
 * totalPageCount. getUserResult handles each response: it stops the refresh animations, appends
 * rows or shows the empty view, and hides the keyboard.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.MyFansAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyFansBean;
import fenvito.zhongli.com.wook2.presenter.SearchUserPresenter;
import fenvito.zhongli.com.wook2.utils.Utils;

public class SearchUserActivity extends XActivity<SearchUserPresenter> {

    @BindView(R.id.line_search_empty)
    LinearLayout lineSearchEmpty;
    @BindView(R.id.edt_search_labour)
    EditText edtSearchLabour;
    @BindView(R.id.img_search_labour_delete)
    ImageView imgSearchLabourDelete;
    @BindView(R.id.rec_labour_search)
    RecyclerView userRlv;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The list is passed to the adapter by reference, so it is always changed in place and
     * followed by notifyDataSetChanged, never replaced.
     */
    private List<MyFansBean.DataBean.ResultBean> dateBeans = new ArrayList<>();
    private MyFansAdapter adapter;
    /**
     * Pages start at 1, and totalPageCount comes from the last successful response, so it is 0
     * until one arrives.
     */
    private int page = 1;
    private String useId;
    private int totalPageCount;

    @Override
    public void initData(Bundle savedInstanceState) {

        useId = SharedPref.getInstance().getString("useId", "");

        edtSearchLabour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing text only shows the delete icon and starts no search; only an emptied
                // field searches, using the empty keyword.
                if (!TextUtils.isEmpty(s)) {
                    imgSearchLabourDelete.setVisibility(View.VISIBLE);
                } else {
                    imgSearchLabourDelete.setVisibility(View.GONE);
                    dateBeans.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    getP().getUserSearch(useId, edtSearchLabour.getText().toString(), "10", page + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtSearchLabour.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    dateBeans.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    getP().getUserSearch(useId, edtSearchLabour.getText().toString(), "10", page + "");
                    return true;
                }
                return false;
            }
        });
        userRlv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyFansAdapter(SearchUserActivity.this, dateBeans);
        userRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyFansAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A uid of "1" opens OfficialHomeActivity instead of a user's home page, which
                // receives the uid as followId.
                if (dateBeans.get(position).getUid().equals("1")) {
                    Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                } else {
                    Router.newIntent(context).putString("followId",dateBeans.get(position).getUid())
                            .to(MyHomePageActivity.class).launch();
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageCount 3, page 1 or 2 requests the next page, while page 3 just
                // ends the load-more animation without a request.
                if (page < totalPageCount) {
                    ++page;
                    getP().getUserSearch(useId, edtSearchLabour.getText().toString(), "10", page + "");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getUserSearch(useId, edtSearchLabour.getText().toString(), "10", page + "");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_labour_search;
    }

    @Override
    public SearchUserPresenter newP() {
        return new SearchUserPresenter();
    }

    @OnClick({R.id.img_search_labour_back, R.id.img_search_labour_delete, R.id.tv_search_labour})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_labour_back:
                Router.pop(this);
                break;
            case R.id.img_search_labour_delete:
                // Emptying the field fires the text watcher's empty branch, which resets the list
                // and reruns the search.
                edtSearchLabour.setText("");
                break;
            case R.id.tv_search_labour:
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getP().getUserSearch(useId, edtSearchLabour.getText().toString(), "10", page + "");
                break;
        }
    }

    public void getUserResult(MyFansBean myFansBean) {
        // Both animations are ended because this method cannot tell whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (myFansBean.isSuccess()) {
            adapter.setTextSearch(edtSearchLabour.getText().toString());
            totalPageCount = myFansBean.getData().getTotalPageCount();
            List<MyFansBean.DataBean.ResultBean> result = myFansBean.getData().getResult();
            // Null and empty results are treated alike: the whole list is cleared, including rows
            // from earlier pages, and the empty view is shown.
            if (result == null) {
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                lineSearchEmpty.setVisibility(View.VISIBLE);
            } else if (result.size() > 0) {
                lineSearchEmpty.setVisibility(View.GONE);
                // Rows are appended so load-more pages accumulate; each new search has already
                // cleared the list before its request.
                dateBeans.addAll(result);
                adapter.notifyDataSetChanged();
            } else {
                dateBeans.clear();
                adapter.notifyDataSetChanged();
                lineSearchEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the rows already shown stay, and the server's message is shown as a
            // toast.
            Toast.makeText(context, myFansBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // The keyboard is hidden after every response, whether it succeeded or not.
        Utils.hideInput(context);
    }
}
