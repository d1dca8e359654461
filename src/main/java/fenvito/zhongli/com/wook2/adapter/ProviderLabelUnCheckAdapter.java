/*
 * Shows the unselected labels as chips whose colours follow each item's check flag. Whether a type
 * has been set picks one of two styles. Only the typed style reports a tap's row position to the
 * OnItemClickListener.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.UpdateProLabelBean;

public class ProviderLabelUnCheckAdapter extends BaseQuickAdapter<UpdateProLabelBean.DataDTO.WeixuanDTO, BaseViewHolder> {
    private ProviderLabelUnCheckAdapter.OnItemClickListener onItemClickListener;
    /**
     * Only null versus non-null matters; the value itself is never compared.
     */
    String type;

    public ProviderLabelUnCheckAdapter(int layoutResId, @Nullable List<UpdateProLabelBean.DataDTO.WeixuanDTO> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, UpdateProLabelBean.DataDTO.WeixuanDTO item) {
        TextView content = helper.getView(R.id.name);
        content.setText(item.getName());
        if (type != null) {
            // The typed style adds 30 px of top and bottom padding and uses a red background when
            // selected.
            content.setPadding(0, 30, 0, 30);
            if(item.isCheck()){//处于选中状态
                content.setTextColor(mContext.getResources().getColor(R.color.white_ff));
                content.setBackgroundResource(R.drawable.red_radius_five_qian);
            }else {
                content.setTextColor(mContext.getResources().getColor(R.color.black_33));
                content.setBackgroundResource(R.drawable.bt_grey_ececec);
            }
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击时的监听
                    onItemClickListener.onItemClick(helper.getLayoutPosition());
                }
            });
        } else {
            // The untyped style uses an orange background when selected and attaches no click
            // listener here.
            if(item.isCheck()){//处于选中状态
                content.setTextColor(mContext.getResources().getColor(R.color.white_ff));
                content.setBackgroundResource(R.drawable.orange_radius_change);
            }else {
                content.setTextColor(mContext.getResources().getColor(R.color.black_33));
                content.setBackgroundResource(R.drawable.grey_sold_round_gay);
            }
        }

    }

    public void setOnItemClickListener(ProviderLabelUnCheckAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 条目点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setType(String type) {
        this.type = type;
    }
}
