/*
 * Searches equipment by the text in the search box and shows paged results with pull-to-refresh
 * and load-more. Every query calls getP().getSearchEquipment with useId, the fixed "3" and ""
 * arguments, page size "10" and the current page. The presenter answers through
 * getSearchEquipment, which appends results and records totalPageCount. A fresh search clears
 * dataBeans and resets page to 1 before the request. The search button, the keyboard search
 * action, a pull-to-refresh or emptying the box all start one, so the appended rows start from
 * page 1.
 */
package fenvito.zhongli.com.wook2.acitivity.search_activity;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.EquipmentReuseFAdapter;
import fenvito.zhongli.com.wook2.bean.EquipmentReuseDataBean;
import fenvito.zhongli.com.wook2.presenter.PSearchEquipmentA;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 设备搜索
 */
public class EquipmentSearchActivity extends XActivity<PSearchEquipmentA> {
    @BindView(R.id.edt_search_heard_edit)
    EditText edtSearchHeardEdit;
    @BindView(R.id.tv_search_heard)
    TextView tvSearchHeard;
    @BindView(R.id.img_search_heard_delete)
    ImageView imgSearchHeardDelete;
    @BindView(R.id.rec_equipment_search)
    RecyclerView recEquipmentSearch;
    @BindView(R.id.line_search_empty)
    LinearLayout lineSearchEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number: load-more raises it before a request, and a failed response lowers it
     * again.
     */
    private int page = 1;
    /**
     * Shared with the adapter and only changed in place, so notifyDataSetChanged reflects each
     * clear and append.
     */
    private List<EquipmentReuseDataBean.DataBean.ResultBean> dataBeans = new ArrayList<>();
    private EquipmentReuseFAdapter equipmentReuseFAdapter;
    /**
     * Taken from the latest successful response. It is 0 before any response, so load-more then
     * just finishes without a request.
     */
    private int totalPageCount;
    /**
     * An empty value means no logged-in user, so tapping a result opens the login dialog instead
     * of the details screen.
     */
    private String useId;

    /**
     * edt_search_heard_edit is bound here but has no case in the switch, so a click on it does
     * nothing.
     */
    @OnClick({R.id.tv_search_heard, R.id.img_search_heard_delete, R.id.img_search_heard_back, R.id.edt_search_heard_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_heard://点击搜索
                // Old rows are removed and shown as gone before the request, so stale results
                // don't linger while it loads.
                dataBeans.clear();
                equipmentReuseFAdapter.notifyDataSetChanged();
                page=1;
                getP().getSearchEquipment(useId, "3", edtSearchHeardEdit.getText().toString(), "", String.valueOf(page), "10");
                break;
            case R.id.img_search_heard_delete:
                // Emptying the box fires onTextChanged's empty branch, which hides this icon and
                // reloads with an empty keyword.
                edtSearchHeardEdit.setText("");
                break;
            case R.id.img_search_heard_back://返回
                Router.pop(this);
                break;
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        edtSearchHeardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text only shows the delete icon. Empty text also resets and reloads,
                // so clearing the box restores the unfiltered results.
                if (!TextUtils.isEmpty(edtSearchHeardEdit.getText().toString())) {
                    imgSearchHeardDelete.setVisibility(View.VISIBLE);
                } else {
                    imgSearchHeardDelete.setVisibility(View.GONE);
                    dataBeans.clear();
                    equipmentReuseFAdapter.notifyDataSetChanged();
                    page = 1;
                    getP().getSearchEquipment(useId, "3", edtSearchHeardEdit.getText().toString(), "", String.valueOf(page), "10");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtSearchHeardEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the search action to consume it; other actions return
                // false and keep their default handling.
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    dataBeans.clear();
                    equipmentReuseFAdapter.notifyDataSetChanged();
                    page = 1;
                    getP().getSearchEquipment(useId, "3", edtSearchHeardEdit.getText().toString(), "", String.valueOf(page), "10");
                    return true;
                }
                return false;
            }
        });

        recEquipmentSearch.setLayoutManager(new LinearLayoutManager(context));
        equipmentReuseFAdapter = new EquipmentReuseFAdapter(R.layout.item_lamplight, dataBeans);
        recEquipmentSearch.setAdapter(equipmentReuseFAdapter);
        equipmentReuseFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(useId)) {
                    Utils.initGoLoginDialog(context);
                } else {
                    Router.newIntent(context).putString("uid", dataBeans.get(position).getUid()).putString("id", dataBeans.get(position).getId()).to(Equipment_ProductDetailsActivity.class).launch();
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPageCount 3, page 2 becomes 3 and is requested, but at page 3 the
                // loader just finishes.
                if (page < totalPageCount) {
                    page++;
                    getP().getSearchEquipment(useId, "3", edtSearchHeardEdit.getText().toString(), "",
                            String.valueOf(page), "10");
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dataBeans.clear();
                equipmentReuseFAdapter.notifyDataSetChanged();
                page = 1;
                getP().getSearchEquipment(useId, "3", edtSearchHeardEdit.getText().toString(), "",
                        String.valueOf(page), "10");
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_search;
    }

    @Override
    public PSearchEquipmentA newP() {
        return new PSearchEquipmentA();
    }

    public void getSearchEquipment(EquipmentReuseDataBean equipmentReuseDataBean) {
        // Both indicators are stopped because this one callback answers refresh, load-more and
        // plain searches alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (equipmentReuseDataBean.isSuccess()) {
            // Hands the adapter the text currently in the box, which may differ from the text the
            // request was sent with.
            equipmentReuseFAdapter.setTextSearch(edtSearchHeardEdit.getText().toString());
            totalPageCount = equipmentReuseDataBean.getData().getTotalPageCount();
            List<EquipmentReuseDataBean.DataBean.ResultBean> result = equipmentReuseDataBean.getData().getResult();
            if (result != null) {
                // A non-empty page is appended. An empty or null result clears the whole list and
                // shows the empty view, on load-more pages too.
                if (result.size() > 0) {
                    dataBeans.addAll(result);
                    equipmentReuseFAdapter.notifyDataSetChanged();
                    lineSearchEmpty.setVisibility(View.GONE);
                } else {
                    dataBeans.clear();
                    equipmentReuseFAdapter.notifyDataSetChanged();
                    lineSearchEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                dataBeans.clear();
                equipmentReuseFAdapter.notifyDataSetChanged();
                lineSearchEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // Undoes load-more's increment so the next attempt asks for the same page; page 1 is
            // never lowered.
            if (page > 1) {
                page--;
            }
            Toast.makeText(context, equipmentReuseDataBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // The keyboard is hidden after every response, successful or not.
        Utils.hideInput(context);
    }

}
