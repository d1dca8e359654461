/*
 * Shows each string of the list as the text of the row's name view. The constructor accepts only
 * an ArrayList.
 */
package fenvito.zhongli.com.wook2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import fenvito.zhongli.com.wook2.R;

public class ForeignLabelsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ForeignLabelsAdapter(int resId, ArrayList<String> data) {
        super(resId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        helper.setText(R.id.name, s);

    }
}
