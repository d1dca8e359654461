/*
 * Binds work-experience entries to display-only rows showing company, period, position and
 * description. The marker image depends on row position: the single-star image for position 0 and
 * the double-star image for every other row.
 */
package fenvito.zhongli.com.wook2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.ResumeWorksBean;

public class RepariResumeDetailAdapter extends BaseQuickAdapter<ResumeWorksBean, BaseViewHolder> {
    public RepariResumeDetailAdapter(int layoutResId, List<ResumeWorksBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeWorksBean bean) {

        // Position is read at bind time, so a row moved to the top keeps its old image until it is
        // rebound.
        if(helper.getLayoutPosition()==0){
            helper.getView(R.id.image).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.single_star));

        }else {
            helper.getView(R.id.image).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.double_star));

        }
        helper.setText(R.id.company,bean.getCompany());
        // With no start time, the time view is cleared.
        if(bean.getStime()!=null){
            helper.setText(R.id.time,bean.getStime()+"-"+bean.getEtime());
        }else {
            helper.setText(R.id.time,"");
        }
        helper.setText(R.id.positions,bean.getPosition());
        helper.setText(R.id.content,bean.getWorkContent());
    }
}
