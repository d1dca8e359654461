/*
 * Shows the user's chosen labels in one four-column grid and the other labels in a second grid.
 * Tapping a chosen label removes it and tapping another label adds it; either way the full new id
 * list is sent as one comma-joined string. initData reads the user id, sets up both adapters and
 * requests the real-name status and the label lists. The three public methods take the response
 * beans: one fills the grids, one records the real-name status, and one refetches the lists after
 * a save. The grids change only when fetched lists arrive, never on the tap itself, and edits are
 * refused until ifReal holds "1".
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.label_activity;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MySaveLabelsBean;
import fenvito.zhongli.com.wook2.bean.MyUpDataLabelBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.presenter.PAccountLabel_LabelA;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 我的标签：上面是已选标签（点击去掉），下面是可选标签（点击加上）；每次改动都保存并重新取回。
 * 未实名认证时不能改标签
 */
public class AccountLabel_LabelActivity extends XActivity<PAccountLabel_LabelA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rec_label_check)
    RecyclerView recLabelCheck;
    @BindView(R.id.rec_label_uncheck)
    RecyclerView recLabelUncheck;

    /**
     * Read once in initData with "" as the default and sent unchanged with every request.
     */
    private String useId;
    /**
     * 实名认证状态，"1" 为已认证；返回前为 null
     */
    private String ifReal;
    /**
     * Holds the chosen labels (the server's getLableList); the click handlers build every saved id
     * list from its data.
     */
    private LabelNameAdapter checkAdapter;
    /**
     * Holds the labels offered for adding (the server's getMeixuan list); it is read only to find
     * the id of the tapped label.
     */
    private LabelNameAdapter uncheckAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的标签");
        useId = SharedPref.getInstance().getString("useId", "");
        // Both adapters start empty and are filled only by getMyUpDataLabelDatas.
        checkAdapter = new LabelNameAdapter(new ArrayList<MyUpDataLabelBean.DataBean.LableBean>());
        uncheckAdapter = new LabelNameAdapter(new ArrayList<MyUpDataLabelBean.DataBean.LableBean>());
        recLabelCheck.setLayoutManager(new GridLayoutManager(context, 4));
        recLabelUncheck.setLayoutManager(new GridLayoutManager(context, 4));
        recLabelCheck.setAdapter(checkAdapter);
        recLabelUncheck.setAdapter(uncheckAdapter);
        checkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (canEdit()) {
                    // The list is rebuilt from the adapter's current data, and ids() keeps the
                    // same order, so the tap position also indexes the id list. Example: chosen
                    // [a, b, c], tap position 1, sends "a,c".
                    List<String> ids = ids(checkAdapter.getData());
                    // The int overload of remove, so this removes by index and not by value.
                    ids.remove(position);
                    save(ids);
                }
            }
        });
        // Adding also starts from the chosen list, not from the offered list, and appends the
        // tapped id at the end. Example: chosen [a, b], tap offered x, sends "a,b,x".
        uncheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (canEdit()) {
                    List<String> ids = ids(checkAdapter.getData());
                    ids.add(uncheckAdapter.getData().get(position).getLableid());
                    save(ids);
                }
            }
        });
        // The two requests are not ordered. Until the real-name answer arrives, ifReal stays null
        // and every tap opens the dialog.
        getP().getIsRealname(useId);
        getP().getMyUpDataLabelData(useId);
    }

    /**
     * Only the exact string "1" allows editing. A null value (no answer yet, or a failed answer)
     * and any other value show the real-name dialog and return false.
     */
    private boolean canEdit() {
        if (!"1".equals(ifReal)) {
            Utils.initIfRealDialog(context, "实名认证后才能修改标签");
            return false;
        }
        return true;
    }

    /**
     * Maps labels to their lableid in list order; an empty list gives an empty list.
     */
    private List<String> ids(List<MyUpDataLabelBean.DataBean.LableBean> labels) {
        List<String> ids = new ArrayList<>();
        for (MyUpDataLabelBean.DataBean.LableBean label : labels) {
            ids.add(label.getLableid());
        }
        return ids;
    }

    /**
     * Joins the ids with commas and no trailing comma. Removing the last chosen label sends an
     * empty string.
     */
    private void save(List<String> ids) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(ids.get(i));
        }
        // Nothing is changed locally here; the grids update only after the save reply triggers a
        // new fetch.
        getP().getMySaveLabelsData(useId, sb.toString(), "0");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_label_label;
    }

    @Override
    public PAccountLabel_LabelA newP() {
        return new PAccountLabel_LabelA();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(context);
    }

    /**
     * Replaces both grids together. A failed reply or null data leaves the current grids
     * unchanged.
     */
    public void getMyUpDataLabelDatas(MyUpDataLabelBean bean) {
        if (bean.isSuccess() && bean.getData() != null) {
            checkAdapter.replaceData(bean.getData().getLableList());
            uncheckAdapter.replaceData(bean.getData().getMeixuan());
        }
    }

    /**
     * 保存后重新取回标签
     */
    public void getMySaveLabelsDatas(MySaveLabelsBean bean) {
        // The refetch runs even after a failed save, so the grids fall back to the server's lists.
        if (!bean.isSuccess()) {
            RxToast.normal(bean.getMsg());
        }
        getP().getMyUpDataLabelData(useId);
    }

    /**
     * ifReal is set only on a successful reply with data; otherwise it keeps its earlier value,
     * which is null at first.
     */
    public void getIsRealname(IsLoginLabelBean bean) {
        if (bean.isSuccess() && bean.getData() != null) {
            ifReal = bean.getData().getIfReal();
        }
    }

    /**
     * 标签名列表
     */
    private static class LabelNameAdapter extends BaseQuickAdapter<MyUpDataLabelBean.DataBean.LableBean, BaseViewHolder> {
        /**
         * Each cell uses item_label, and convert fills only the name text.
         */
        LabelNameAdapter(List<MyUpDataLabelBean.DataBean.LableBean> data) {
            super(R.layout.item_label, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyUpDataLabelBean.DataBean.LableBean item) {
            helper.setText(R.id.name, item.getLablename());
        }
    }
}
