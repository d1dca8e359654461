/*
 * Shows each skill category as a name plus a logo loaded by Glide. It then sets the row's
 * horizontal margins from its layout position so that rows 0–1 and 12–13 get the wider edge
 * spacing.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.TechSavvySkillBean;

public class LobourFAdapter extends BaseQuickAdapter<TechSavvySkillBean.DataBean, BaseViewHolder> {


    public LobourFAdapter(int layoutResId, List<TechSavvySkillBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TechSavvySkillBean.DataBean item) {

        helper.setText(R.id.item_name, item.getLablename());
        ImageView item_logo = helper.getView(R.id.item_logo);

        // The default image is shown while loading and on failure, and `dontAnimate` skips the
        // fade when the image is applied.
        Glide.with(mContext).load(item.getImages()).apply(
                new RequestOptions()
                        .placeholder(R.mipmap.default_image)
                        .dontAnimate()
                        .error(R.mipmap.default_image)
        ).into(item_logo);
        // The layout position is read at bind time, so margins follow where the row currently
        // sits.
        int position = helper.getLayoutPosition();
        LinearLayout ll_labour = helper.getView(R.id.ll_labour);
        // Copying the current params keeps the row's width and height and replaces only the
        // margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ll_labour.getLayoutParams());
        // itemMargin and edgeMargin are the screen-adapted values of 15 and 25.
        int itemMargin = ScreenAdapterTools.getInstance().loadCustomAttrValue(15);
        int edgeMargin = ScreenAdapterTools.getInstance().loadCustomAttrValue(25);

        // The first two and the items at positions 12/13 get wider outer margins
        if (position == 1 || position == 0) {
            // Positions 0 and 1: left margin edgeMargin, right margin itemMargin.
            params.setMargins(edgeMargin, 0, itemMargin, 0);
        } else if (position == 12 || position == 13) {
            // Positions 12 and 13: no left margin, right margin edgeMargin.
            params.setMargins(0, 0, edgeMargin, 0);
        } else {
            // Every other position gets `itemMargin` on both sides.
            params.setMargins(itemMargin, 0, itemMargin, 0);
        }

        ll_labour.setLayoutParams(params);


    }
}
