/*
 * Treats each string in the list as an image source and loads it with Glide into the row's single
 * image view, with corners rounded by 30 pixels. The adapter holds no state beyond its list.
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

public class EquipmentProductDetailsImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EquipmentProductDetailsImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String str) {
        // The row layout must contain successItem_imgs, and the cast requires that view to be an
        // ImageView.
        ImageView  successItem_imgs=(ImageView)helper.getView(R.id.successItem_imgs);

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));
        Glide.with(mContext).load(str).apply(options).into(successItem_imgs);
    }
}
