/*
 * Binds group labels into a three-column grid, showing each name in white on orange when its
 * select flag is set and in grey otherwise.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.GroupLabelBean;

public class GroupLabelAdapter extends BaseQuickAdapter<GroupLabelBean.DataBean, BaseViewHolder> {


    public GroupLabelAdapter(int layoutResId, List<GroupLabelBean.DataBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupLabelBean.DataBean item) {
        // The column is the layout position modulo 3. For example, position 4 gives 1, the middle
        // column, with the middle margin on both sides; position 5 gives 2, the right column, with
        // only a right margin equal to left.
        int pos = helper.getLayoutPosition();
        LinearLayout llContent = helper.getView(R.id.llContent);
        // The params are copied from the view's current ones and then given fresh margins, so
        // margins left by an earlier binding of this recycled view are replaced.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(llContent.getLayoutParams());
        int left = ScreenAdapterTools.getInstance().loadCustomAttrValue(45);
        int middle = ScreenAdapterTools.getInstance().loadCustomAttrValue(27);
        // Margins depend on the item's column in a three-column grid
        if (pos % 3 == 0) {
            params.setMargins(left, 0, 0, 0);
        } else if (pos % 3 == 1) {
            params.setMargins(middle, 0, middle, 0);
        } else if (pos % 3 == 2) {
            params.setMargins(0, 0, left, 0);
        }
        llContent.setLayoutParams(params);
        helper.setText(R.id.categroy_item_tv, item.getName());
        TextView t = helper.getView(R.id.categroy_item_tv);
        // Selection is not changed here; convert only reflects the item's select flag.
        if (item.isSelect()) {
            t.setTextColor(mContext.getResources().getColor(R.color.white_ff));
            t.setBackgroundResource(R.drawable.orange_radius_change_five);
        } else {
            t.setTextColor(mContext.getResources().getColor(R.color.grey_99));
            t.setBackgroundResource(R.drawable.bt_greyf6_15);
        }
    }
}
