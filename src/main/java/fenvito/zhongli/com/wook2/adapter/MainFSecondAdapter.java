/*
 * Shows each `MainFSecondBean` as an icon and a title.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MainFSecondBean;

public class MainFSecondAdapter extends BaseQuickAdapter<MainFSecondBean, BaseViewHolder> {

    public MainFSecondAdapter(int layoutResId, List<MainFSecondBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFSecondBean item) {

        ImageView mainF_item_img = helper.getView(R.id.mainF_item_img);
        // `getIcon` supplies a drawable resource id, not a URL.
        mainF_item_img.setImageResource(item.getIcon());
        helper.setText(R.id.mainF_item_tv,item.getTitle());
    }
}
