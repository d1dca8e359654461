/*
 * Shows each EquipmentLeasingClassifyBean.DataBean as an item with its name in item_name and its
 * images value loaded into item_logo, through BaseQuickAdapter's convert hook.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.EquipmentLeasingClassifyBean;

public class HorizontalScollerRecyclerAdapter extends BaseQuickAdapter<EquipmentLeasingClassifyBean.DataBean, BaseViewHolder> {
    public HorizontalScollerRecyclerAdapter(int layoutResId, List<EquipmentLeasingClassifyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EquipmentLeasingClassifyBean.DataBean dataBean) {
        TextView textView=holder.getView(R.id.item_name);
        textView.setText(dataBean.getName());
        ImageView imageView=holder.getView(R.id.item_logo);
        // Glide fetches the images value asynchronously and places it into item_logo once it has
        // loaded.
        Glide.with(mContext).load(dataBean.getImages()).into(imageView);
    }
}
