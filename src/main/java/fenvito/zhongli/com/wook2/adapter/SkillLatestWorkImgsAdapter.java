/*
 * Shows one image path per grid cell inside a post row, loaded as a circle through ImageLoader.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

/**
 * 图片显示
 */
class SkillLatestWorkImgsAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    public SkillLatestWorkImgsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView item_img = helper.getView(R.id.item_img);//每个的图片


        // A blank path, such as the empty piece from a doubled comma in the parent's split, hides
        // the cell instead of loading nothing into it. A non-blank path makes the cell visible
        // again after it has been recycled.
        if(!TextUtils.isEmpty(item)){
        item_img.setVisibility(View.VISIBLE);
            ImageLoader.loadCircular(mContext,item,item_img);
        }  else {
            item_img.setVisibility(View.GONE);
        }


    }
}
