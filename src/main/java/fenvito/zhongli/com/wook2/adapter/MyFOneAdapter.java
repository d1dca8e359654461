/*
 * Binds each MyFOneBean to a row, putting its icon and its title into myF_item_oneImg and
 * myF_item_oneTv.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MyFOneBean;

public class MyFOneAdapter extends BaseQuickAdapter<MyFOneBean, BaseViewHolder> {
    public MyFOneAdapter(int layoutResId, List<MyFOneBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyFOneBean item) {
        ImageView oneImg = helper.getView(R.id.myF_item_oneImg);
        // getIcon is an int passed to setImageResource, so it must be a drawable resource id and
        // not a URL.
        oneImg.setImageResource(item.getIcon());
        helper.setText(R.id.myF_item_oneTv,item.getTitle());
    }
}
