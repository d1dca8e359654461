/*
 * Binds each HomeResumeListBean.DataDTO row into a BaseQuickAdapter item and styles it by status.
 * Status 0 shows the status view and colors the title, description and money text with gery_c6,
 * grey_do and red_55. Any other status hides that view and uses black_33, grey_99 and
 * iv_main_select. Each bind then fills the title, requirements, education and years text. Clicks
 * on edit, open, close and the whole row all go to the one onSlidingViewClickListener held in
 * onSvcl, so setOnSlidListener must run before any row is tapped.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.HomeResumeListBean;

public class HomeRecruitListAdapter extends BaseQuickAdapter<HomeResumeListBean.DataDTO, BaseViewHolder> {

    public HomeRecruitListAdapter(int layoutResId, List<HomeResumeListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HomeResumeListBean.DataDTO item) {

        // Both branches set the status visibility and all three text colors, so a recycled holder
        // never keeps the look of the row it showed before.
        if (item.getStatus() == 0){
            viewHolder.getView(R.id.status).setVisibility(View.VISIBLE);
            viewHolder.setTextColor(R.id.title, mContext.getResources().getColor(R.color.gery_c6));
            viewHolder.setTextColor(R.id.descTv, mContext.getResources().getColor(R.color.grey_do));
            viewHolder.setTextColor(R.id.moneyTv, mContext.getResources().getColor(R.color.red_55));
        }else {
            viewHolder.getView(R.id.status).setVisibility(View.GONE);
            viewHolder.setTextColor(R.id.title, mContext.getResources().getColor(R.color.black_33));
            viewHolder.setTextColor(R.id.descTv, mContext.getResources().getColor(R.color.grey_99));
            viewHolder.setTextColor(R.id.moneyTv, mContext.getResources().getColor(R.color.iv_main_select));

        }

        viewHolder.setText(R.id.title, item.getPosition());
        viewHolder.setText(R.id.descTv,  item.getJobRequirements());
        viewHolder.setText(R.id.educationTv,  item.getEducation());
        viewHolder.setText(R.id.timeTv,  item.getYears());

        viewHolder.getView(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is read when the click happens, not when the row is bound, so it
                // reflects shifts caused by removeData. The id is looked up from getData() at that
                // index, while the status comes from the item captured here.
                int position = viewHolder.getLayoutPosition();
                onSvcl.onEdit(position, getData().get(position).getId(), item.getStatus());

            }
        });
        viewHolder.getView(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open and close both pass the current layout position and the id of whatever
                // element sits at that index in getData() at click time.
                onSvcl.open(  viewHolder.getLayoutPosition(), getData().get(viewHolder.getLayoutPosition()).getId());
            }
        });
        viewHolder.getView(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSvcl.close(  viewHolder.getLayoutPosition(), getData().get(viewHolder.getLayoutPosition()).getId());
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSvcl.onItemClick(view, viewHolder.getLayoutPosition());
            }
        });

    }


    /**
     * One listener serves every row; each click handler above calls it directly, with no null
     * check.
     */
    public onSlidingViewClickListener onSvcl;
    public void setOnSlidListener(onSlidingViewClickListener onSvcl) {
        this.onSvcl = onSvcl;
    }

    /**
     * Each callback receives the row's adapter position; onEdit also gets the id and status so the
     * caller can act without reading the list.
     */
    public interface onSlidingViewClickListener {

        void onEdit(int pos, String id, int status);

        void close(int pos, String id);

        void open(int pos, String id);

        void onItemClick(View view,int pos);
    }

    //删除item
    public void removeData(int position) {
        // The position must be a valid index of getData(). The list shrinks before
        // notifyItemRemoved so the RecyclerView's count matches the data: removing index 2 of 5
        // leaves 4 entries, and the old rows 3 and 4 move up.
        getData().remove(position);
        notifyItemRemoved(position);
    }
}
