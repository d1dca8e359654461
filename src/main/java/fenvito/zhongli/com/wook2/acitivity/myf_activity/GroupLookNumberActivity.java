/*
 * Shows the participant list for one product. initData sets up a RecyclerView over dataBeans and
 * asks the presenter for the data, and the presenter hands the response back through
 * getGroupLookNumber. That callback either replaces the list contents and hides the empty view, or
 * shows the empty view.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.GroupLookNumberAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.GroupLookNumberBean;
import fenvito.zhongli.com.wook2.presenter.PGroupLookNumberA;

/**
 * 查看参团人数：按日期分组列出认购的用户。intent 里的 "id" 是产品id。
 */
public class GroupLookNumberActivity extends XActivity<PGroupLookNumberA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rec_group_look_number)
    RecyclerView recGroupLookNumber;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * The adapter reads this list, and any change to it needs a notify call.
     */
    private List<GroupLookNumberBean.DataBean.DataListBean> dataBeans = new ArrayList<>();
    private GroupLookNumberAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("参团人数");
        recGroupLookNumber.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GroupLookNumberAdapter(context, dataBeans);
        recGroupLookNumber.setAdapter(adapter);
        // Sent after the adapter exists, because the callback notifies it. The user id falls back
        // to an empty string when none is stored, and the "id" extra is null if the caller left it
        // out.
        getP().getGroupLookNumber(SharedPref.getInstance().getString("useId", ""), getIntent().getStringExtra("id"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_look_number;
    }

    @Override
    public PGroupLookNumberA newP() {
        return new PGroupLookNumberA();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(context);
    }

    /**
     * Receives the presenter's result. Success with at least one row replaces the list; failure,
     * null data or an empty list only shows the empty view and leaves the current rows as they
     * are.
     */
    public void getGroupLookNumber(GroupLookNumberBean bean) {
        if (bean.isSuccess() && bean.getData() != null && bean.getData().getDataList() != null
                && bean.getData().getDataList().size() > 0) {
            dataBeans.clear();
            dataBeans.addAll(bean.getData().getDataList());
            adapter.notifyDataSetChanged();
            emptyRl.setVisibility(View.GONE);
        } else {
            emptyRl.setVisibility(View.VISIBLE);
        }
    }
}
