/*
 * Shows each string in the name view, but only after setType has been given a non-null value.
 * Before that, rows keep whatever text the layout or a recycled view already holds.
 */
package fenvito.zhongli.com.wook2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;

public class StageReuseFAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String types;

    public StageReuseFAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (types != null) {
            helper.setText(R.id.name, item);

        }

    }

    public void setType(String type) {
        this.types = type;
    }
}
