/*
 * A child list for order rows. Its bind step is empty, so each entry shows its layout unchanged
 * and only the number of entries matters.
 */
package fenvito.zhongli.com.wook2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class WareOrderChildListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public WareOrderChildListAdapter(int layoutResId, List<String> data
    ) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }

}
