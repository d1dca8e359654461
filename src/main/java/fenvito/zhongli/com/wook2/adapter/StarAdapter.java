/*
 * Binds nothing per item, so each row shows its layout unchanged and the list size alone decides
 * how many copies appear.
 */
package fenvito.zhongli.com.wook2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StarAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
