/*
 * Binds resume or job entries to plain rows: a circular avatar loaded through ImageLoader from the
 * user's URL, and seven text fields copied straight from item getters, with no click handling or
 * conditional layout.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.ResumeListBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class ResumeListAdapter extends BaseQuickAdapter<ResumeListBean.DataDTO.ResultDTO, BaseViewHolder> {
    public ResumeListAdapter(int layoutResId, List<ResumeListBean.DataDTO.ResultDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeListBean.DataDTO.ResultDTO item) {
        ImageView image = helper.getView(R.id.image);
        ImageLoader.loadCircular(mContext,item.getUserUrl(),image);

        helper.setText(R.id.titleTv, item.getPosition());
        helper.setText(R.id.descTv, item.getJobRequirements());
        helper.setText(R.id.moneyTv, item.getSalary());
        helper.setText(R.id.educationTv, item.getEducation());
        helper.setText(R.id.timeTv, item.getYears());
        helper.setText(R.id.addressTv, item.getPositionPlace());
        // The view named for a company shows the entry's user name.
        helper.setText(R.id.companyNameTv, item.getUserName());

    }
}
