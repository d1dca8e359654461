/*
 * An order list where each row holds a nested vertical list and three tap targets: the row itself,
 * lookComment and lookDetail. Each target reports the row position and flag 0 to a single
 * listener.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;

public class WareOrderListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Shared by every row. Each bind clears it and refills it with three empty strings, and the
     * child adapter built in that bind gets this same list, so every nested list shows three
     * entries.
     */
    private List<String> dataBeans = new ArrayList<>();


    public WareOrderListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        dataBeans.clear();
        dataBeans.add("");
        dataBeans.add("");
        dataBeans.add("");
        // The handlers read getLayoutPosition at tap time and call the listener without a null
        // check, so setOnItemClickListener must be called before the first tap.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(helper.getLayoutPosition(),0);
            }
        });
        helper.getView(R.id.lookComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.lookComment(helper.getLayoutPosition(), 0);
            }
        });
        helper.getView(R.id.lookDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.lookApplyDetail(helper.getLayoutPosition(), 0);
            }
        });
        RecyclerView recycleview = helper.getView(R.id.recycleview);
        // A new child adapter and a vertical LinearLayoutManager are attached on every bind,
        // replacing whatever a recycled row still held.
        WareOrderChildListAdapter childListAdapter = new WareOrderChildListAdapter(R.layout.item_ware_confirm_orders, dataBeans);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycleview.setAdapter(childListAdapter);

    }


    public interface OnItemClickListener {
        void onItemClick(int position, int flag);

        void lookApplyDetail(int position, int flag);

        void lookComment(int position, int flag);

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
