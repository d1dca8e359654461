/*
 * Renders frozen-fund records, each carrying a nested freeze view, as either a task order (type 0)
 * or a repair order (any other type). convert first lays out the fields for the row's type,
 * showing or hiding the mode badge and the repair block. It then fills the fields both types
 * share: title, publish date, and the total, consumed and remaining amounts. Clicking a row passes
 * the item's type and orderId to the OnItemClickListener, which must be set before any click
 * because it is called without a null check.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.net.ForzenBean;

public class ForzenMoneyAdapter extends BaseQuickAdapter<ForzenBean.DataDTO.ResultDTO, BaseViewHolder> {
    public ForzenMoneyAdapter(int layoutResId, List<ForzenBean.DataDTO.ResultDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ForzenBean.DataDTO.ResultDTO item) {

        // The task branch hides mode and repariRl and the repair branch shows them again, so a
        // recycled holder that changes type does not keep the other type's layout.
        if (item.getType() == 0) {
            holder.setText(R.id.moneyType, "任务订单");
            holder.getView(R.id.mode).setVisibility(View.GONE);
            holder.getView(R.id.repariRl).setVisibility(View.GONE);
            holder.getView(R.id.image).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.money_task));
            holder.setText(R.id.priceBottom,"佣金：" + item.getFreezeView().getMoney() + "元");
            // Num and nums are numeric strings, and progress is num minus nums. For example, num
            // "5" and nums "2" give 3/5. A non-numeric value throws NumberFormatException. If
            // either is null, this line is cleared.
            if (item.getFreezeView().getNum() != null && item.getFreezeView().getNums() != null){
                holder.setText(R.id.repariTime,"进度：" + (Integer.valueOf(item.getFreezeView().getNum()) - Integer.valueOf(item.getFreezeView().getNums()))  + "/" + item.getFreezeView().getNum());
            } else {
                holder.setText(R.id.repariTime, "");
            }

        } else {
            holder.setText(R.id.moneyType, "维修订单");
            holder.getView(R.id.mode).setVisibility(View.VISIBLE);
            holder.getView(R.id.repariRl).setVisibility(View.VISIBLE);
            holder.getView(R.id.image).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.money_repari));
            holder.setText(R.id.address, item.getFreezeView().getCity() + "·" + item.getFreezeView().getArea());
            holder.setText(R.id.type, "类型：" + item.getFreezeView().getMaintenanceClass());
            // repariTime is shared by both types: task rows show progress in it, and repair rows
            // show the service window built from stime and etime.
            holder.setText(R.id.repariTime, "维修时间：" + item.getFreezeView().getStime() + "--" + item.getFreezeView().getEtime());
            holder.setText(R.id.number, "维修人数:" + item.getFreezeView().getNum());
            if (item.getFreezeView().getNum() != null && item.getFreezeView().getNums() != null) {
                // The received count uses the same subtraction as task progress. For example, num
                // "4" and nums "1" give 3 people. A non-numeric value throws
                // NumberFormatException.
                holder.setText(R.id.receiveNum, "已接单:" + (Integer.valueOf(item.getFreezeView().getNum()) - Integer.valueOf(item.getFreezeView().getNums())) + "人");
            } else {
                holder.setText(R.id.receiveNum, "");
            }

            // orderType 0 is on-site repair, charged per person, and shows the headcount, divider
            // and received count. Any other value is a mailed-in order, which hides those three
            // views and shows a flat fee.
            if (item.getFreezeView().getOrderType() == 0) {
                holder.setText(R.id.mode, "上门维修");
                holder.getView(R.id.number).setVisibility(View.VISIBLE);
                holder.getView(R.id.view1).setVisibility(View.VISIBLE);
                holder.getView(R.id.receiveNum).setVisibility(View.VISIBLE);
                holder.setText(R.id.priceBottom, "费用：" + item.getFreezeView().getMoney() + "元/人");
                holder.getView(R.id.mode).setBackground(mContext.getResources().getDrawable(R.drawable.orange_change_radius_two_qian));

            } else {
                holder.setText(R.id.mode, "委托方邮寄");
                holder.getView(R.id.number).setVisibility(View.GONE);
                holder.getView(R.id.view1).setVisibility(View.GONE);
                holder.getView(R.id.receiveNum).setVisibility(View.GONE);
                holder.setText(R.id.priceBottom, "费用：" + item.getFreezeView().getMoney() + "元");
                holder.getView(R.id.mode).setBackground(mContext.getResources().getDrawable(R.drawable.green_blue_change_radius_four));

            }



        }

        // These fields apply to both types. getFreezeView() is dereferenced throughout convert, so
        // every item needs a non-null freeze view.
        holder.setText(R.id.title, item.getFreezeView().getTheme());

        holder.setText(R.id.time, "发布于：" + item.getFreezeView().getCreateDate());
        holder.setText(R.id.forzen, "共冻结:" + item.getTotal());
        holder.setText(R.id.spend, "已消费:" + item.getConsumption());
        holder.setText(R.id.leftover, "冻结剩余:" + item.getRemaining());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the bound item, so the callback gets that row's type and
                // orderId and the caller can tell task orders from repair orders.
                onItemClickListener.onItemClick(item.getType(),item.getOrderId());

            }
        });

    }


    private ForzenMoneyAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(int type,String orderId);
    }

    public void setOnItemClickListener(ForzenMoneyAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
