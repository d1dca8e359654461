/*
 * Sets each row's name view to its string item. The layout comes from the constructor, so it must
 * contain a view with the id name.
 */
package fenvito.zhongli.com.wook2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;

public class WaitingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WaitingAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.name, item);
    }
}
