/*
 * Adapts a list of strings to rows using the layout id the caller supplies. convert binds nothing,
 * so each row shows only its layout as inflated.
 */
package fenvito.zhongli.com.wook2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 最新案例适配器
 */
public class Information_LatestItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public Information_LatestItemAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {

    }
}
