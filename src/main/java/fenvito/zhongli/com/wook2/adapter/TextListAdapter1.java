/*
 * Puts each string unchanged into the name view of whatever layout the caller passes. Its binding
 * is the same as TextListAdapter's.
 */
package fenvito.zhongli.com.wook2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;

public class TextListAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextListAdapter1(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item);
    }
}
