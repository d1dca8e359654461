/*
 * Renders category items, each row showing the item's name and an image from getImages loaded
 * through ImageLoader.load with the adapter's context.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.EquipmentLeasingClassifyBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class Group_Manufactur_HorizontalAdapter extends BaseQuickAdapter<EquipmentLeasingClassifyBean.DataBean, BaseViewHolder> {
    public Group_Manufactur_HorizontalAdapter(int layoutResId, List<EquipmentLeasingClassifyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentLeasingClassifyBean.DataBean item) {
        helper.setText(R.id.item_name,item.getName());
        ImageView img = helper.getView(R.id.item_logo);
        // getImages is passed to ImageLoader unchanged, so null or empty values are handled inside
        // that helper.
        ImageLoader.load(mContext,item.getImages(),img);
    }
}
