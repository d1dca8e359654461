/*
 * Shows selectable labels. Each row's name view gets the item's type text and a checked or
 * unchecked style, and a tap reports the row position to a listener. Selection state lives in the
 * items, and this adapter never changes isCheck. For the style to change, the items' check flags
 * must be updated and the list bound again.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;

public class WeekTimeAdapter  extends BaseQuickAdapter<ForeignLabelsRangeBean.DataBean.ListOneBean, BaseViewHolder> {
    public WeekTimeAdapter(int layoutResId,  List<ForeignLabelsRangeBean.DataBean.ListOneBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper,  ForeignLabelsRangeBean.DataBean.ListOneBean item) {
        helper.setText(R.id.name, item.getType());

        TextView name = helper.getView(R.id.name);
        // Checked rows get white text on the red rounded background, and unchecked rows get grey
        // text on the light grey background. Both branches set the color and the background, so
        // recycled rows drop their old style.
        if (item.isCheck()) {
            name.setTextColor(mContext.getResources().getColor(R.color.white_ff));
            name.setBackgroundResource(R.drawable.red_radius_change_five);
        } else {
            name.setTextColor(mContext.getResources().getColor(R.color.grey_99));
            name.setBackgroundResource(R.drawable.bt_greyf6_15);
        }
       helper.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               onItemClickListener.onItemClick(helper.getLayoutPosition());
           }
       });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
