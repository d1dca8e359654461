/*
 * Shows the chosen repair labels as a list of names, each with a delete icon. One flag, set
 * through setRepairDelete, controls that icon for all rows at once. This adapter shows or hides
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
 * 已选择 维修
 */

public class RangeRepairCheckAdapter extends BaseQuickAdapter<MyUpDataLabelRangeBean.DataBean.LableListBean.ListFourBean, BaseViewHolder> {

    private boolean isVisibility = false;

    public RangeRepairCheckAdapter(int layoutResId, List<MyUpDataLabelRangeBean.DataBean.LableListBean.ListFourBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the manage-mode flag and then calls notifyDataSetChanged, so every visible row binds
     * again and shows or hides its delete icon right away.
     */
    public void setRepairDelete(boolean isVisibility) {

        this.isVisibility = isVisibility;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyUpDataLabelRangeBean.DataBean.LableListBean.ListFourBean itemData) {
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
