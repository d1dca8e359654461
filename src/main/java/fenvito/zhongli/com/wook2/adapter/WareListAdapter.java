/*
 * A product list whose rows report two kinds of tap to a listener: a tap on the add-to-cart view
 * and a tap anywhere else on the row. Each report carries the row position and a flag that is
 * always 0.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;

public class WareListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {



    public WareListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Listeners are set on every bind, replacing those of a recycled view. getLayoutPosition
        // is read at tap time, so positions stay current after list changes. A listener must be
        // set before any tap, because the handlers call it without a null check.
        helper.getView(R.id.addShopCart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onItemClickListener.addShopCart(helper.getLayoutPosition(),0);
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(helper.getLayoutPosition(),0);
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int flag);
        void addShopCart(int position, int flag);
    }

}
