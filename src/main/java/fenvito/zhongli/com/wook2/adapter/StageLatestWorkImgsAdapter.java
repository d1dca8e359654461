/*
 * Fills the nested image grid of the latest-work rows by loading each URL with
 * ImageLoader.loadCircular into the item_img view. The class is package-private, so only adapters
 * in this package can create it.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

class StageLatestWorkImgsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StageLatestWorkImgsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.item_img);
        ImageLoader.loadCircular(mContext, item, image);
    }
}
