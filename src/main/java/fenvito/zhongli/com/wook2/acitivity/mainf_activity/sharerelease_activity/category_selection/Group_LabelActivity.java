/*
 * Lists product labels in a single column and returns the tapped one at once, with no separate
 * confirm step. initData sets up a BaseQuickAdapter over the labels list and then asks the
 * presenter for data. getGroupLabelDatas later refills that same list in place and notifies the
 * adapter. Unlike the category picker, the label uid comes back under the key "uid", not
 * "labelid", so callers must read the matching key.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.GroupLabelBean;
import fenvito.zhongli.com.wook2.presenter.PGroup_LabelA;

/**
 * 选择产品标签。选中后以结果码 2 返回 "category"（标签名）和 "uid"（标签uid）。
 */
public class Group_LabelActivity extends XActivity<PGroup_LabelA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.group_label_rlv)
    RecyclerView groupLabelRlv;
    /**
     * Handed to the adapter at construction and only cleared and refilled afterwards, so the rows
     * and the click handler index the same data.
     */
    private List<GroupLabelBean.DataBean> labels = new ArrayList<>();
    private BaseQuickAdapter<GroupLabelBean.DataBean, BaseViewHolder> adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("选择标签");
        groupLabelRlv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<GroupLabelBean.DataBean, BaseViewHolder>(R.layout.item_group_label, labels) {
            @Override
            protected void convert(BaseViewHolder helper, GroupLabelBean.DataBean item) {
                // Each row shows only the label name; the uid is read from the list when the row
                // is tapped.
                helper.setText(R.id.group_label_name, item.getName());
            }
        };
        groupLabelRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("category", labels.get(position).getName());
                intent.putExtra("uid", labels.get(position).getUid());
                setResult(2, intent);
                finish();
            }
        });
        // The stored "useId", or an empty string if none, is passed along with the constant first
        // argument.
        getP().getGroupLabelData("1", SharedPref.getInstance().getString("useId", ""));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_label;
    }

    @Override
    public PGroup_LabelA newP() {
        return new PGroup_LabelA();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(context);
    }

    public void getGroupLabelDatas(GroupLabelBean groupLabelBean) {
        // On failure or null data the previous labels stay on screen.
        if (groupLabelBean.isSuccess() && groupLabelBean.getData() != null) {
            labels.clear();
            labels.addAll(groupLabelBean.getData());
            adapter.notifyDataSetChanged();
        }
    }
}
