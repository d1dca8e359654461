/*
 * Binds each TechSavvySkillBean.DataBean to a row of a BaseQuickAdapter list: convert puts the
 * label name into item_name, has Glide load the item's images value into item_logo, then resets
 * the margins of the ll_labour container from the row's layout position.
 */
package fenvito.zhongli.com.wook2.bean;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

import fenvito.zhongli.com.wook2.R;

public class LabourHorizontalScollerRecyclerAdapter extends BaseQuickAdapter<TechSavvySkillBean.DataBean, BaseViewHolder> {
    public LabourHorizontalScollerRecyclerAdapter(int layoutResId, List<TechSavvySkillBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechSavvySkillBean.DataBean item) {

        helper.setText(R.id.item_name, item.getLablename());
        ImageView imageView = helper.getView(R.id.item_logo);
        Glide.with(mContext).load(item.getImages()).into(imageView);


        // Item margins depend on the position
        int layoutPosition = helper.getLayoutPosition();

        LinearLayout ll_labour = helper.getView(R.id.ll_labour);
        // Builds new params from the container's current ones, keeping width and height, so the
        // margins are replaced on every bind.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ll_labour.getLayoutParams());
        int item_padding = ScreenAdapterTools.getInstance().loadCustomAttrValue(15);

        int item_right_padding = ScreenAdapterTools.getInstance().loadCustomAttrValue(25);
        // Positions 0 and 1 get the 25 value on the left and 15 on the right, 12 and 13 get no
        // left margin and 25 on the right, and every other row gets 15 on both sides; both values
        // pass through ScreenAdapterTools first.
        if (layoutPosition == 1 || layoutPosition == 0) {
            layoutParams.setMargins(item_right_padding, 0, item_padding, 0);
        } else {
            if (layoutPosition == 12||layoutPosition == 13){
                layoutParams.setMargins(0, 0, item_right_padding, 0);

            }else {
                layoutParams.setMargins(item_padding, 0, item_padding, 0);
            }

        }

        ll_labour.setLayoutParams(layoutParams);


    }
}
