/*
 * Shows the chosen deduction labels as a list of names, each with a delete icon. One flag, set
 * through setLlDeduceDelete, controls that icon for all rows at once. This adapter shows or hides
 * the icon but does not attach a click handler to it.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MyUpDataLabelRangeBean;

/**
 * 已选择范围推导
 */

public class RangeDeduceCheckAdapter extends BaseQuickAdapter<MyUpDataLabelRangeBean.DataBean.LableListBean.ListThreeBean, BaseViewHolder> {
    private boolean isVisibility = false;

    public RangeDeduceCheckAdapter(int layoutResId, List<MyUpDataLabelRangeBean.DataBean.LableListBean.ListThreeBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the manage-mode flag and then calls notifyDataSetChanged, so every visible row binds
     * again and shows or hides its delete icon right away.
     */
    public void setLlDeduceDelete(boolean isVisibility) {
        this.isVisibility = isVisibility;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyUpDataLabelRangeBean.DataBean.LableListBean.ListThreeBean itemData) {
        helper.setText(R.id.name, itemData.getLablename());
        ImageView imageView = helper.getView(R.id.delete);
        // Both branches set the visibility so that a recycled row never keeps the icon state of
        // its last item.
        if (isVisibility) {//管理状态，删除按钮可见
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
