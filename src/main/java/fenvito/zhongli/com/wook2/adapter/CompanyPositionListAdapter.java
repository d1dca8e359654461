/*
 * Binds job position rows with title, requirements, salary, education, years and place, plus a
 * delivery button whose look and clickability depend on whether the position was already applied
 * to. Taps on an active button go out through onSlidingViewClickListener with the row position.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;

public class CompanyPositionListAdapter extends BaseQuickAdapter<HomeResumeListBean.DataDTO, BaseViewHolder> {
    public CompanyPositionListAdapter(int layoutResId, List<HomeResumeListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeResumeListBean.DataDTO item) {
        helper.setText(R.id.titleTv, item.getPosition());
        helper.setText(R.id.descTv, item.getJobRequirements());
        helper.setText(R.id.moneyTv, item.getSalary());
        helper.setText(R.id.educationTv, item.getEducation());
        helper.setText(R.id.timeTv, item.getYears());
        helper.setText(R.id.addressTv, item.getPositionPlace());
        TextView delivery = helper.getView(R.id.delivery);
        // ifDelivery 0 means not yet delivered, giving an orange, clickable button;
        // Context.getColor needs API level 23.
        if (item.getIfDelivery() == 0) {
            delivery.setText("一键投递");
            delivery.setTextColor(mContext.getColor(R.color.white));
            delivery.setBackgroundResource(R.drawable.bt_orange_2);
            delivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onSvcl must be set before this click; the layout position is read at click
                    // time.
                    onSvcl.onItemClick(v, helper.getLayoutPosition());
                }
            });
        } else {
            delivery.setText("已投递");
            delivery.setTextColor(mContext.getColor(R.color.WARNING_COLOR));
            delivery.setBackgroundResource(0);
            // Both branches set text, color, background and listener, so a recycled row never
            // keeps the other state; setOnClickListener in the 0 branch makes the view clickable
            // again.
            delivery.setOnClickListener(null);
            delivery.setClickable(false);
        }
    }

    public void setOnSlidListener(CompanyPositionListAdapter.onSlidingViewClickListener onSlidListener) {
        this.onSvcl = onSlidListener;
    }

    public CompanyPositionListAdapter.onSlidingViewClickListener onSvcl;

    public interface onSlidingViewClickListener {
        void onItemClick(View v, int position);
    }
}
