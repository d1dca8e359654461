/*
 * Shows a three-column grid of categories loaded through the presenter and returns the one the
 * user confirms. initData picks the data source from the "type" extra. Both callbacks refill one
 * shared list that the adapter displays, and rental menu items are converted to the same bean type
 * so the tap and confirm paths work unchanged. A tap only records a position; the OK button reads
 * that position from the current list to build the result.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.Category_SelectionAdapter;
import fenvito.zhongli.com.wook2.bean.CategorySelectionBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleMenuBean;
import fenvito.zhongli.com.wook2.presenter.PCategorySelectionA;

/**
 * 类别选择：设备类别；"type" 为 "1" 时是二手租赁的分类。确定后以结果码2带回 "category" 和 "labelid"
 */
public class Category_SelectionActivity extends XActivity<PCategorySelectionA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.category_selection_rec)
    RecyclerView categorySelectionRec;
    @BindView(R.id.category_selection_ok)
    TextView categorySelectionOk;

    /**
     * Same list instance the adapter was built with; it is refilled in place and never reassigned,
     * otherwise the grid would stop reflecting updates.
     */
    private List<CategorySelectionBean.DataBean> dataBeans = new ArrayList<>();
    private Category_SelectionAdapter adapter;
    /**
     * -1 means no tap yet; confirm is refused until a tap sets an index.
     */
    private int selected = -1;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("选择类别");
        categorySelectionRec.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new Category_SelectionAdapter(context, dataBeans);
        categorySelectionRec.setAdapter(adapter);
        adapter.setOnItemClickListener(new Category_SelectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                selected = position;
            }
        });
        // Empty string when no "useId" has been stored.
        String uid = SharedPref.getInstance().getString("useId", "");
        // "1".equals tolerates a missing extra: null or any other value loads device categories,
        // while exactly "1" loads the rental menu.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            getP().getUsedRuleMenu(uid);
        } else {
            getP().getCategorySelectionData(uid);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_selection;
    }

    @Override
    public PCategorySelectionA newP() {
        return new PCategorySelectionA();
    }

    @OnClick({R.id.back, R.id.category_selection_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.category_selection_ok:
                if (selected < 0) {
                    RxToast.warning("请选择类别");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("category", dataBeans.get(selected).getName());
                intent.putExtra("labelid", dataBeans.get(selected).getUid());
                // Result code 2 carries the choice; leaving through the back button sets no result
                // in this class.
                setResult(2, intent);
                finish();
                break;
        }
    }

    //设备类别
    public void getCategorySelectionData(CategorySelectionBean categorySelectionBean) {
        // A failed response or null data leaves the current list and any recorded position
        // untouched.
        if (categorySelectionBean.isSuccess() && categorySelectionBean.getData() != null) {
            dataBeans.clear();
            dataBeans.addAll(categorySelectionBean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    //二手租赁分类
    public void getUsedRuleLabel(UsedRuleMenuBean bean) {
        if (bean.isSuccess() && bean.getData() != null) {
            dataBeans.clear();
            for (UsedRuleMenuBean.DataBean menu : bean.getData()) {
                // Each menu entry is copied into a CategorySelectionBean.DataBean with only name
                // and uid, the two fields the OK handler reads.
                CategorySelectionBean.DataBean item = new CategorySelectionBean.DataBean();
                item.setName(menu.getName());
                item.setUid(menu.getUid());
                dataBeans.add(item);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
