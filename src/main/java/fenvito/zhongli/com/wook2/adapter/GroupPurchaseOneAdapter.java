/*
 * Shows recommended brands as a name under an image that Glide loads with rounded corners.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.BrandRecommendBean;

public class GroupPurchaseOneAdapter extends BaseQuickAdapter<BrandRecommendBean.DataBean, BaseViewHolder> {



    public GroupPurchaseOneAdapter(int layoutResId, List<BrandRecommendBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandRecommendBean.DataBean item) {

        ImageView img = helper.getView(R.id.item_oneImg);
        TextView name = helper.getView(R.id.item_oneName);

        // RoundedCorners takes its radius in pixels, so the corners are 20px on any screen
        // density. Glide's into replaces any earlier load on the recycled ImageView.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        Glide.with(mContext)
                .load(item.getImages())
                .apply(options)
                .into(img);
        name.setText(item.getName());
    }
}
