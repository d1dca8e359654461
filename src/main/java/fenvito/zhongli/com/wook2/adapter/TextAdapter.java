/*
 * Binds one resume list item per row, putting its position text in descTv and its salary in
 * moneyTv. No other fields or click handling are set here.
 */
package fenvito.zhongli.com.wook2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;

public class TextAdapter extends BaseQuickAdapter<HomeResumeListBean.DataDTO, BaseViewHolder> {
    public TextAdapter(int layoutResId, List<HomeResumeListBean.DataDTO> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeResumeListBean.DataDTO item) {
        helper.setText(R.id.descTv, item.getPosition());
        helper.setText(R.id.moneyTv, item.getSalary());
    }

}
