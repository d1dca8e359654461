/*
 * Binds HomeResumeListBean.DataDTO rows into list items showing the position and salary text. Row,
 * open, close and edit clicks go to one onSlidingViewClickListener set through setOnSlidListener.
 * The item status is only written to the log, and no view depends on it.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;

public class HomeResumeListAdapter extends BaseQuickAdapter<HomeResumeListBean.DataDTO, BaseViewHolder> {


    public HomeResumeListAdapter(int layoutResId, List<HomeResumeListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HomeResumeListBean.DataDTO item) {

        int status = item.getStatus();
        // Status is read only for this error-level log entry tagged "status"; no view in the item
        // depends on it.
        Log.e("status",""+status);


        viewHolder.setText(R.id.title, item.getPosition());
        viewHolder.setText(R.id.moneyTv,  item.getSalary());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSvcl.onItemClick(view, viewHolder.getLayoutPosition());
            }
        });

        viewHolder.getView(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open and close read the layout position at click time and look up the id from
                // getData() at that index.
                onSvcl.open(viewHolder.getLayoutPosition(), getData().get(viewHolder.getLayoutPosition()).getId());
            }
        });
        viewHolder.getView(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSvcl.close(viewHolder.getLayoutPosition(), getData().get(viewHolder.getLayoutPosition()).getId());
            }
        });
        viewHolder.getView(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Edit passes the current layout position, but the id and status come from the
                // item captured when this row was bound.
                onSvcl.onEdit(viewHolder.getLayoutPosition(), item.getId(), item.getStatus());

            }
        });

    }


    /**
     * A single listener serves every row, and the handlers call it without a null check, so it
     * must be set before the list can be clicked.
     */
    public onSlidingViewClickListener onSvcl;
    public void setOnSlidListener(onSlidingViewClickListener onSvcl) {
        this.onSvcl = onSvcl;
    }

    public interface onSlidingViewClickListener {

        void onEdit(int pos, String id, int status);

        void close(int pos, String id);

        void open(int pos, String id);

        void onItemClick(View view,int pos);
    }

    //删除item
    public void removeData(int position) {

        // The position must be a valid index. The list shrinks first so that notifyItemRemoved
        // reports a count that matches the data.
        getData().remove(position);
        notifyItemRemoved(position);

    }
}
