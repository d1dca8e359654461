/*
 * Binds each image URL string in the list to the view with id image, drawing it through
 * ImageLoader.loadCicle with the context supplied by BaseQuickAdapter; the row layout comes from
 * the constructor's layoutResId.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class ImageCricleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageCricleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.loadCicle(mContext,item, (ImageView) helper.getView(R.id.image));
    }
}
