/*
 * Binds classification labels as selectable chips whose look follows each item's check flag. The
 * type field picks one of two modes. When type is set, chips get vertical padding and a red or
 * grey style, and a tap is only reported to the external listener with the row position, so any
 * change of selection is left to it. When type is null, a tap flips the item's check flag in place
 * and restyles the chip at once.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.EquipmentLeasingClassifyBean;

public class LabelAdapter extends BaseQuickAdapter<EquipmentLeasingClassifyBean.DataBean, BaseViewHolder> {
    /**
     * 非空时使用带内边距的样式，并把点击交给外部监听
     */
    String type;

    /**
     * Takes effect on the next bind only, because convert reads type on every bind. Rows already
     * on screen keep their old mode until they are rebound.
     */
    public void setType(String type) {
        this.type = type;
    }

    public LabelAdapter(int layoutResId, List<EquipmentLeasingClassifyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentLeasingClassifyBean.DataBean item) {
        TextView labourTv = helper.getView(R.id.name);
        labourTv.setText(item.getName());

        if (type != null) {//如果有传值则按传递进来的行高方式
                // setPadding takes pixels, so this is 30 px above and below, not density-scaled.
                labourTv.setPadding(0, 30, 0, 30);

                if (item.isCheck()) {
                    labourTv.setTextColor(mContext.getResources().getColor(R.color.white_ff));
                    labourTv.setBackgroundResource(R.drawable.red_radius_five_qian);
                } else {
                    labourTv.setTextColor(mContext.getResources().getColor(R.color.black_33));
                    labourTv.setBackgroundResource(R.drawable.bt_grey_ececec);
                }

            labourTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not at bind time. In this mode
                    // the listener must be set before any chip is tapped.
                    onItemClickListener.onItemClick(helper.getLayoutPosition());
                }
            });

        } else {

            if (item.isCheck()) {
                labourTv.setTextColor(mContext.getResources().getColor(R.color.white_ff));
                labourTv.setBackgroundResource(R.drawable.orange_radius_change);
            } else {
                labourTv.setTextColor(mContext.getResources().getColor(R.color.grey_99));
                labourTv.setBackgroundResource(R.drawable.bt_greyf6_15);
            }
            labourTv.setOnClickListener(new View.OnClickListener() {
                //切换选中状态
                @Override
                public void onClick(View v) {

                    // Writes the new state into the data item itself, so a later rebind shows the
                    // same selection. The chip is restyled with the same colours and drawables
                    // convert uses for each state.
                    if (item.isCheck()) {
                        item.setCheck(false);
                        labourTv.setTextColor(mContext.getResources().getColor(R.color.grey_99));
                        labourTv.setBackgroundResource(R.drawable.bt_greyf6_15);
                    } else {
                        item.setCheck(true);
                        labourTv.setTextColor(mContext.getResources().getColor(R.color.white_ff));
                        labourTv.setBackgroundResource(R.drawable.orange_radius_change);
                    }
                }
            });

        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int parentPosition);
    }


}
