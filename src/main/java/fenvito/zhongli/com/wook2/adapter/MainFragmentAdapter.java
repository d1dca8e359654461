/*
 * Binds string items but ignores their text, only registering two child views for click
 * forwarding.
 */
package fenvito.zhongli.com.wook2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;

public class MainFragmentAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    public MainFragmentAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Taps on these views go to the host's item-child click listener.
        helper.addOnClickListener(R.id.mainf_gaode);
        helper.addOnClickListener(R.id.mainf_address);



    }
}
