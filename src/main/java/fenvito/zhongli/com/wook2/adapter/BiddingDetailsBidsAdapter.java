/*
 * Loads each image URL string into the row's item_img with Glide, with rounded corners.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;

/**
 * @function b标详情-图片适配器
 */
public class BiddingDetailsBidsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BiddingDetailsBidsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView v = helper.getView(R.id.item_img);
        // The corner radius of 20 is in pixels of the loaded bitmap. The options are rebuilt on
        // every bind.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        Glide.with(mContext).load(item).apply(options).into(v);
    }
}
