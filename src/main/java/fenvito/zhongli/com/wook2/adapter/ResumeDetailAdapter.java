/*
 * Binds work-experience entries to form rows for a resume. A non-null noEdit value from setType
 * makes every row read-only by disabling the four fields and hiding delete, and null makes them
 * editable. The adapter only displays values. Taps on the time field and the delete button go to
 * OnItemClickListener with the row position, and the host runs the time picker or removes the
 * entry and refreshes.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.ResumeWorksBean;

public class ResumeDetailAdapter extends BaseQuickAdapter<ResumeWorksBean, BaseViewHolder> {
private  OnItemClickListener onItemClickListener;
    /**
     * Any non-null value, including an empty string, means read-only.
     */
    private String  noEdit;

    public ResumeDetailAdapter(int layoutResId, List<ResumeWorksBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeWorksBean bean) {
        // Both branches set all five views because recycled rows may carry the other mode's state.
        if(noEdit!=null){
            helper.getView(R.id.companyNameTv).setEnabled(false);
            helper.getView(R.id.workPosition).setEnabled(false);
            helper.getView(R.id.positiondescEt).setEnabled(false);
            helper.getView(R.id.postTimeTv).setEnabled(false);
            helper.getView(R.id.delete).setVisibility(View.GONE);

        }else {
            helper.getView(R.id.companyNameTv).setEnabled(true);
            helper.getView(R.id.workPosition).setEnabled(true);
            helper.getView(R.id.positiondescEt).setEnabled(true);
            helper.getView(R.id.postTimeTv).setEnabled(true);
            helper.getView(R.id.delete).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.companyNameTv,bean.getCompany());
        // With no start time the field shows the prompt "点击选择时间" (tap to choose a time) instead of
        // a range.
        if(bean.getStime()!=null){helper.setText(R.id.postTimeTv,bean.getStime()+"-"+bean.getEtime());
        }else {
            helper.setText(R.id.postTimeTv,"点击选择时间");
        }

        helper.setText(R.id.workPosition,bean.getPosition());
        helper.setText(R.id.positiondescEt,bean.getWorkContent());
        // In read-only mode postTimeTv is disabled, and a disabled view does not deliver clicks,
        // so chooseTime fires only in edit mode.
        helper.getView(R.id.postTimeTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            onItemClickListener.chooseTime(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // delete receives the row's current layout position and leaves removing the entry
                // from the data list to the host.
                onItemClickListener.delete(helper.getLayoutPosition());
            }
        });


    }
    public void setOnItemClickListener( OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Takes effect only for rows bound after the call.
     */
    public void setType(String noEdit) {
        this.noEdit = noEdit;
    }
    public interface OnItemClickListener {
        void delete(int position);
        void chooseTime(int position);

    }
}
