/*
 * Binds each row of a list of published repair orders: it fills in the title, date, city·area,
 * repair mode and fee from the item. It then picks the status label, its colour and which action
 * buttons show. That choice combines the list-wide types value set through setType with the item's
 * own status or audit fields. Every action view passes the row's position and an id to the one
 * OnItemClickListener the caller registers. The types value and the listener are shared by all
 * rows, so both must be set before rows are bound or clicked.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.RepairListBean;

/**
 * 已发布维修单列表
 */

public class PublishRepariPersonListAdapter  extends BaseQuickAdapter<RepairListBean.DataDTO.ResultDTO, BaseViewHolder> {
    /**
     * Receives every click from every row; it is dereferenced with no null check, so a click
     * before setOnItemClickListener throws a NullPointerException.
     */
    private PublishRepariPersonListAdapter.OnItemClickListener onItemClickListener;
    /**
     * Selects which status layout convert draws for every row (0, 1, 2, 4 or 5); it stays 0 until
     * setType is called, so rows show the 待接单 layout by default.
     */
    private int types;
    public PublishRepariPersonListAdapter(int layoutResId, List<RepairListBean.DataDTO.ResultDTO> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, RepairListBean.DataDTO.ResultDTO itemData) {
        helper.setText(R.id.title,itemData.getTheme());//标题
        helper.setText(R.id.time,itemData.getCreateDate());//时间
        TextView tvStatus=helper.getView(R.id.status);
        // Joins two item fields with a middle dot, e.g. a city "A" and area "B" give "A·B".
        helper.setText(R.id.address,itemData.getCity()+"·"+itemData.getArea());//城市·地区
        //设置维修模式，费用和维修人数可见性
        if (itemData.getType()==0){//上门维修
            helper.setText(R.id.mode,"上门维修");
            helper.getView(R.id.number).setVisibility(View.VISIBLE);//维修人数可见
            helper.getView(R.id.view1).setVisibility(View.VISIBLE);
            helper.getView(R.id.receiveNum).setVisibility(View.VISIBLE);//接单人数可见
            // The fee suffix depends on the mode: a money value of 50 shows "费用：50元/人" here, and
            // "费用：50元" in the mail-in branch.
            helper.setText(R.id.priceBottom,"费用："+itemData.getMoney()+"元/人");//费用说明
            helper.getView(R.id.mode).setBackground(mContext.getResources().getDrawable(R.drawable.orange_change_radius_two_qian));
        }else {
            helper.setText(R.id.mode,"委托方邮寄");
            helper.getView(R.id.number).setVisibility(View.GONE);//维修人数隐藏
            helper.getView(R.id.view1).setVisibility(View.GONE);
            helper.getView(R.id.receiveNum).setVisibility(View.GONE);//接单人数隐藏
            helper.setText(R.id.priceBottom,"费用："+itemData.getMoney()+"元");//费用说明
            helper.getView(R.id.mode).setBackground(mContext.getResources().getDrawable(R.drawable.green_blue_change_radius_four));
        }
        // The chosen branch depends on the list-wide types, not on the item, so every row in one
        // list shares a layout; only types 2 and 5 look further at the item.
        if (types==0){//待接单
            tvStatus.setText("待接单");
            tvStatus.setTextColor(Color.parseColor("#9F58A3"));
            helper.getView(R.id.repeat).setVisibility(View.GONE);//重新编辑
            helper.getView(R.id.open).setVisibility(View.GONE);//重新发布
            helper.getView(R.id.kefu).setVisibility(View.GONE);//联系客服
            helper.getView(R.id.close).setVisibility(View.VISIBLE);//关闭
            helper.getView(R.id.lineRl).setVisibility(View.GONE);//完成提示

        }else if (types==1){//已接单
            tvStatus.setText("已接单");
            tvStatus.setTextColor(Color.parseColor("#408C56"));
            helper.getView(R.id.repeat).setVisibility(View.GONE);//重新编辑
            helper.getView(R.id.open).setVisibility(View.GONE);//重新发布
            helper.getView(R.id.close).setVisibility(View.GONE);//关闭
            helper.getView(R.id.kefu).setVisibility(View.VISIBLE);//联系客服
            helper.getView(R.id.lineRl).setVisibility(View.GONE);//完成提示

        }else if (types==2){//维修中
            helper.getView(R.id.repeat).setVisibility(View.GONE);//重新编辑
            helper.getView(R.id.open).setVisibility(View.GONE);//重新发布
            helper.getView(R.id.kefu).setVisibility(View.GONE);//联系客服
            helper.getView(R.id.close).setVisibility(View.GONE);//关闭
            // Within types 2 the item's status decides: 3 shows the finished text and the details
            // button, 2 shows the in-progress label and the customer-service button, and any other
            // status changes only the four buttons hidden above.
            if (itemData.getStatus()==3){//维修结束
                tvStatus.setText("维修结束");
                tvStatus.setTextColor(Color.parseColor("#5B5555"));
                helper.getView(R.id.lineRl).setVisibility(View.VISIBLE);//完成提示
                helper.setText(R.id.text,"维修人员已上传维修结果，待您确认后，维修费用将到达对方余额中！");
                helper.getView(R.id.goDetails).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.text,Color.parseColor("#DE8484"));
                helper.getView(R.id.kefu).setVisibility(View.GONE);//联系客服

            }else if (itemData.getStatus()==2){
                tvStatus.setText("维修中");
                tvStatus.setTextColor(Color.parseColor("#BD8585"));
                helper.getView(R.id.lineRl).setVisibility(View.GONE);//完成提示
                helper.getView(R.id.kefu).setVisibility(View.VISIBLE);//联系客服

            }
        }else if (types==4){//已完成
            tvStatus.setText("已完成");
            tvStatus.setTextColor(Color.parseColor("#FC5151"));
            helper.getView(R.id.repeat).setVisibility(View.GONE);//重新编辑
            helper.getView(R.id.open).setVisibility(View.GONE);//重新发布
            helper.getView(R.id.kefu).setVisibility(View.GONE);//联系客服
            helper.getView(R.id.close).setVisibility(View.GONE);//关闭
            helper.getView(R.id.lineRl).setVisibility(View.GONE);//完成提示
            helper.getView(R.id.lineRl).setVisibility(View.VISIBLE);//完成提示
            helper.setText(R.id.text,"维修费用已到达对方余额！");
            helper.getView(R.id.goDetails).setVisibility(View.GONE);
            helper.setTextColor(R.id.text,Color.parseColor("#8495DE"));
        }else if (types==5){//审核中、审核失败、已关闭
            helper.getView(R.id.repeat).setVisibility(View.GONE);//重新编辑
            helper.getView(R.id.kefu).setVisibility(View.GONE);//联系客服
            helper.getView(R.id.open).setVisibility(View.GONE);//重新发布
            helper.getView(R.id.lineRl).setVisibility(View.GONE);//完成提示
            helper.getView(R.id.close).setVisibility(View.GONE);//关闭
            // Audit is tested before status, so an item with audit 0 and status 5 shows "审核中", not
            // "已关闭"; only when audit is neither 0 nor 2 is status 5 checked.
            if (itemData.getAudit()==0){//审核
                tvStatus.setText("审核中");
                tvStatus.setTextColor(Color.parseColor("#FF8F3C"));
                helper.getView(R.id.repeat).setVisibility(View.VISIBLE);//重新编辑

            }else if (itemData.getAudit()==2){
                tvStatus.setText("审核失败");
                tvStatus.setTextColor(Color.parseColor("#FF8F3C"));
                helper.getView(R.id.repeat).setVisibility(View.VISIBLE);//重新编辑

            }else if (itemData.getStatus()==5){
                tvStatus.setText("已关闭");
                tvStatus.setTextColor(Color.parseColor("#AFAFAF"));
                helper.getView(R.id.open).setVisibility(View.VISIBLE);//重新发布
            }
        }
        helper.setText(R.id.type,"类型："+itemData.getMaintenanceClass());
        // The time range is the two values joined by "--", e.g. start "9:00" and end "12:00" give
        // "维修时间：9:00--12:00".
        helper.setText(R.id.repariTime,"维修时间："+itemData.getStime()+"--"+itemData.getEtime());
        helper.setText(R.id.number,"维修人数:"+itemData.getNum());
        // The accepted count is num minus nums, shown only when both are non-null; num "5" and
        // nums "3" give "已接单:2人". A non-numeric value makes Integer.valueOf throw.
        if (itemData.getNum()!=null){
            if (itemData.getNums()!=null){
                int j=  Integer.valueOf(itemData.getNum());
                int k=  Integer.valueOf(itemData.getNums());
                int p=j-k;
                helper.setText(R.id.receiveNum,"已接单:"+p+"人");//接单人数

            }
        }

        // The position is read when the click happens, not at bind time, so it stays correct after
        // items above are added or removed.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(helper.getLayoutPosition(),itemData.getId());
            }
        });
        // The details button sends the same callback as tapping the whole row.
        helper.getView(R.id.goDetails).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(helper.getLayoutPosition(),itemData.getId());
            }
        });//查看详情
        helper.getView(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.close(helper.getLayoutPosition(),itemData.getId());
            }
        });//关闭
        // Unlike the other callbacks, re-edit passes the item's listId rather than its id.
        helper.getView(R.id.repeat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.repeat(helper.getLayoutPosition(),itemData.getListId());
            }
        });//重编
        helper.getView(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.open(helper.getLayoutPosition(),itemData.getId());
            }
        });//重新发布
        helper.getView(R.id.kefu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.kefu(helper.getLayoutPosition(),itemData.getId());
            }
        });
    }
    /**
     * One callback per row action; each takes the row's layout position and an id string from the
     * item.
     */
    public interface OnItemClickListener {
        void onItemClick(int position,String id);
        void repeat(int position,String listId);
        void open(int position,String id);//重新发布
        void kefu(int position,String id);//联系客服
        void close(int position,String id);//关闭
    }

    public void setOnItemClickListener(PublishRepariPersonListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Only stores the value; the rows already shown keep their old layout until the caller
     * refreshes the adapter.
     */
    public void setType(int type){
        this.types=type;
    }
}
