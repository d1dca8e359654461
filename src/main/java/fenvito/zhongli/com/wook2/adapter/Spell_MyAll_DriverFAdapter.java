/*
 * Binds a list of strings to rows of the given layout through BaseQuickAdapter, one row per entry,
 * with the layout id and list passed straight to the base class.
 */
package fenvito.zhongli.com.wook2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 拼车运费_我的_司机列表适配器：每条数据一行，行内容由条目布局给出
 */
public class Spell_MyAll_DriverFAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Spell_MyAll_DriverFAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
