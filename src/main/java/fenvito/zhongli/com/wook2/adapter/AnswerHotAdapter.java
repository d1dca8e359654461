/*
 * Binds each hot-question bean to a row showing its theme and its comment count followed by 人回答,
 * and sends row taps to the listener set through setOnItemClickListener.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.HotAnswerBean;

public class AnswerHotAdapter extends BaseQuickAdapter<HotAnswerBean.DataDTO, BaseViewHolder> {

    private OnItemClickListener onItemClickListener;

    public AnswerHotAdapter(int layoutResId, List<HotAnswerBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotAnswerBean.DataDTO item) {
        holder.setText(R.id.title, item.getTheme());
        holder.setText(R.id.num, item.getComments() + "人回答");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the row is tapped, so it reflects the row's place
                // after any inserts or removals made since binding.
                onItemClickListener.onItemClick(view, holder.getLayoutPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(AnswerHotAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
