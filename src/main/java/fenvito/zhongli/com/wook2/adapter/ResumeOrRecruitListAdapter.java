/*
 * Binds resume or job entries to rows whose content depends on the signed-in role, read from
 * SharedPref key "userType" on each bind. For "0" a row shows years and job requirements.
 * Otherwise it shows work years and self-introduction. descTv is hidden when the chosen text is
 * null or empty. The connectTv button forwards the item and its position to the listener set
 * through setOnSlidListener.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.ResumeListBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class ResumeOrRecruitListAdapter extends BaseQuickAdapter<ResumeListBean.DataDTO.ResultDTO, BaseViewHolder> {
    public onSlidingViewClickListener onSvcl;

    public ResumeOrRecruitListAdapter(int layoutResId, List<ResumeListBean.DataDTO.ResultDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeListBean.DataDTO.ResultDTO item) {
        // Registers connectTv with the library's child-click handling.
        helper.addOnClickListener(R.id.connectTv);
        ImageView image = helper.getView(R.id.image);
        TextView descTv = helper.getView(R.id.descTv);
        TextView companyNameTv = helper.getView(R.id.companyNameTv);
        TextView titleTv = helper.getView(R.id.titleTv);
        TextView timeTv = helper.getView(R.id.timeTv);
        TextView educationTv = helper.getView(R.id.educationTv);
        TextView addressTv = helper.getView(R.id.addressTv);
        TextView moneyTv = helper.getView(R.id.moneyTv);

        ImageLoader.loadCircular(mContext, item.getUserUrl(), image);
        companyNameTv.setText(item.getUserName());
        descTv.setText(item.getJobRequirements());
        titleTv.setText(item.getPosition());
        // A missing key defaults to "", which takes the else branch, as any value other than "0"
        // does.
        if (SharedPref.getInstance().getString("userType", "").equals("0")) {
            timeTv.setText(item.getYears());
            if (item.getJobRequirements() != null && !item.getJobRequirements().equals("")) {
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(item.getJobRequirements());
            } else {
                descTv.setVisibility(View.GONE);
            }
        } else {
            timeTv.setText(item.getWorkYear());
            // A null or empty self-introduction hides descTv, and GONE removes its space from the
            // row.
            if (item.getSelfIntroduction() != null && !item.getSelfIntroduction().equals("")) {
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(item.getSelfIntroduction());
            } else {
                descTv.setVisibility(View.GONE);
            }
        }
        educationTv.setText(item.getEducation());
        addressTv.setText(item.getPositionPlace());
        moneyTv.setText(item.getSalary());
        helper.getView(R.id.connectTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSvcl must be set via setOnSlidListener before connectTv is tapped; the item is
                // passed whole so the handler can read its contact fields.
                onSvcl.onItemClick(item, helper.getLayoutPosition());
            }
        });
    }

    public interface onSlidingViewClickListener {
        void onItemClick(ResumeListBean.DataDTO.ResultDTO item, int position);

    }

    /**
     * Replaces any earlier listener; only one receives connectTv taps.
     */
    public void setOnSlidListener(onSlidingViewClickListener onSvcl) {
        this.onSvcl = onSvcl;
    }
}
