/*
 * Each row shows its layout as inflated, because the bind step sets nothing; only the item count
 * shapes the list.
 */
package fenvito.zhongli.com.wook2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WareRecommendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WareRecommendAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
