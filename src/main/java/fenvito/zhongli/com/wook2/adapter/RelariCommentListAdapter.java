/*
 * Binds a repairer's comment entries into list rows. Each row shows the source order theme, the
 * date, the comment text, and two 1–5 ratings turned into Chinese labels. Tapping a row opens
 * RepariCommentActivity with the entry's list id as the "id" extra.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepariCommentActivity;
import fenvito.zhongli.com.wook2.bean.CommentListBean;

public class RelariCommentListAdapter extends BaseQuickAdapter<CommentListBean.DataDTO.ResultDTO, BaseViewHolder> {


    public RelariCommentListAdapter(int layoutResId, List<CommentListBean.DataDTO.ResultDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentListBean.DataDTO.ResultDTO item) {
        // The title reads 来自订单 ("from order") followed by the order theme.
        holder.setText(R.id.title,"来自订单："+item.getTheme());
        holder.setText(R.id.time,item.getCreateDate());
        holder.setText(R.id.content,item.getContent());

        // Quality score runs from 5, the best ("非常满意"), down to 1 ("非常差"). A score outside 1–5
        // clears the label.
        if (item.getMaintenanceSuccess()==5){
            holder.setText(R.id.qualityTv,"非常满意");
        }else if (item.getMaintenanceSuccess()==4){
            holder.setText(R.id.qualityTv,"满意");
        }else if (item.getMaintenanceSuccess()==3){
            holder.setText(R.id.qualityTv,"一般");
        }else if (item.getMaintenanceSuccess()==2){
            holder.setText(R.id.qualityTv,"差");
        }else if (item.getMaintenanceSuccess()==1){
            holder.setText(R.id.qualityTv,"非常差");
        }else {
            holder.setText(R.id.qualityTv,"");
        }

        // Service attitude uses the same 5-to-1 scale and the same blank fallback as the quality
        // score; for example, 3 shows 一般.
        if (item.getServiceAttitude()==5){
            holder.setText(R.id.attitudeTv,"非常满意");
        }else if (item.getServiceAttitude()==4){
            holder.setText(R.id.attitudeTv,"满意");
        }else if (item.getServiceAttitude()==3){
            holder.setText(R.id.attitudeTv,"一般");
        }else if (item.getServiceAttitude()==2){
            holder.setText(R.id.attitudeTv,"差");
        }else if (item.getServiceAttitude()==1){
            holder.setText(R.id.attitudeTv,"非常差");
        }else {
            holder.setText(R.id.attitudeTv,"");
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured at bind time, so the id sent is the one for the entry this
                // row was last bound to.
                mContext.startActivity(new Intent(mContext,RepariCommentActivity.class).putExtra("id",item.getListId()));
            }
        });
    }
}
