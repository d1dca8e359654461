/*
 * Binds each MyFThreeBean to a row, putting its icon and its title into myF_item_threeImg and
 * myF_item_threeTv.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MyFThreeBean;

public class MyFThreeAdapter extends BaseQuickAdapter<MyFThreeBean, BaseViewHolder> {

    public MyFThreeAdapter(int layoutResId, List<MyFThreeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFThreeBean item) {
        ImageView threeImg = helper.getView(R.id.myF_item_threeImg);
        // getIcon must return a drawable resource id, since setImageResource takes an int resource
        // and not a path.
        threeImg.setImageResource(item.getIcon());
        helper.setText(R.id.myF_item_threeTv,item.getTitle());
    }
}
