/*
 * Shows a list of image URLs, one per row, each loaded by Glide into the row's successItem_imgs
 * view with the adapter's context.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;

public class GroupSeckillReuseDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GroupSeckillReuseDetailsAdapter(int layoutResId, List<String> list) {
        super(layoutResId,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.successItem_imgs);
        // Glide ties the request to mContext's lifecycle and cancels any earlier load on the same
        // view when a row is recycled.
        Glide.with(mContext).load(item).into(img);
    }
}
