/*
 * Shows image URLs one per row, loaded with Glide and rounded corners of 15 pixels; rows whose URL
 * is null or empty hide the image view instead.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;

public class MyHomePageCaseImgsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyHomePageCaseImgsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img_home = helper.getView(R.id.img_home);

        // TextUtils.isEmpty covers both null and "", so neither reaches Glide; visibility is set
        // in both branches because rows are recycled.
        if(!TextUtils.isEmpty(item)){
            img_home.setVisibility(View.VISIBLE);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(15));
            Glide.with(mContext).load(item).apply(options).into(img_home);
        }else {
            img_home.setVisibility(View.GONE);
        }

    }
}
