/*
 * Binds each skill category to a cell, setting its label name as text and loading its image with
 * Glide.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillBean;

public class SkillRecyclerFAdapter extends BaseQuickAdapter<TechSavvySkillBean.DataBean, BaseViewHolder> {


    public SkillRecyclerFAdapter(int layoutResId, @Nullable List<TechSavvySkillBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechSavvySkillBean.DataBean item) {

        helper.setText(R.id.skill_item_tv, item.getLablename());
        ImageView img = helper.getView(R.id.skill_item_img);
        // The default image shows while the load runs and again if it fails. dontAnimate turns off
        // Glide's transition, so recycled cells switch images at once.
        Glide.with(mContext).load(item.getImages()).apply(new RequestOptions()
                .placeholder(R.mipmap.default_image)
                .dontAnimate()
                .error(R.mipmap.default_image))
                .into(img);


    }
}
