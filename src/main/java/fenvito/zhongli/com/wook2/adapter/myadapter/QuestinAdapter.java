/*
 * Binds each question row: the theme as the title, the number of entries in its list, and a
 * horizontal strip of those entries drawn by ImageCricleAdapter. Tapping a row opens
 * AnswerDetailsActivity with the item id. Unless task is "0", the task id and task status are
 * added too.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.AnswerDetailsActivity;
import fenvito.zhongli.com.wook2.bean.HotAnswerBean;

public class QuestinAdapter extends BaseQuickAdapter<HotAnswerBean.DataDTO, BaseViewHolder> {

    public QuestinAdapter(int layoutResId, List<HotAnswerBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final HotAnswerBean.DataDTO item) {

        RecyclerView rv = viewHolder.getView(R.id.imageRlv);

        viewHolder.setText(R.id.title, item.getTheme());
        // A null or empty list hides infoRl and a. Otherwise, for example, three entries show "3位"
        // along with the strip.
        if (item.getList() != null && item.getList().size() > 0) {
            viewHolder.setText(R.id.number, item.getList().size() + "位");
            viewHolder.getView(R.id.infoRl).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.a).setVisibility(View.VISIBLE);
            // A new inner adapter and layout manager are set on every bind, so a recycled row
            // always shows the current item's list.
            ImageCricleAdapter imageCricleAdapter = new ImageCricleAdapter(R.layout.item_image_cricle, item.getList());
            rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rv.setAdapter(imageCricleAdapter);
        } else {
            viewHolder.getView(R.id.infoRl).setVisibility(View.GONE);
            viewHolder.getView(R.id.a).setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTask must be non-null here. Only "0" sends the id alone.
                if (item.getTask().equals("0")) {
                    mContext.startActivity(new Intent(mContext, AnswerDetailsActivity.class).putExtra("id", item.getId()));
                } else {
                    Intent intent = new Intent(mContext, AnswerDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("taskId", item.getTaskId());
                    intent.putExtra("taskStatus", item.getTaskStatus());
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
