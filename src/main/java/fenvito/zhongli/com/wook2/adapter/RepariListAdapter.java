/*
 * Binds repair requests into list rows and routes their taps. convert fills the title, date,
 * city·area, fee, repair class, time window and headcounts. It switches the layout by service
 * type: 0 means on-site, and any other value means mailed in. It also picks the action button by
 * comparing the request's uid with the stored useId. The owner gets a details button that opens
 * RepairmentDetailActivity, and anyone else gets a take-order button. Row taps and take-order taps
 * both go to the listener set through setOnItemClickListener, with the layout position read at tap
 * time.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepairmentDetailActivity;
import fenvito.zhongli.com.wook2.bean.RepairListBean;

public class RepariListAdapter extends BaseQuickAdapter<RepairListBean.DataDTO.ResultDTO, BaseViewHolder> {

    /**
     * Receives row taps and take-order taps.
     */
    private OnItemClickListener onItemClickListener;

    public RepariListAdapter(int layoutResId, List<RepairListBean.DataDTO.ResultDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairListBean.DataDTO.ResultDTO item) {
        helper.setText(R.id.titles, item.getTheme());
        helper.setText(R.id.time, item.getCreateDate());
        helper.setText(R.id.address, item.getCity() + "·" + item.getArea());

        // Type 0 (on-site) shows the headcount, the divider and the taken count, and prices per
        // person; for example, money 100 gives 费用：100元/人. Other types hide those three views and
        // show a flat fee, 费用：100元.
        if (item.getType() == 0) {
            helper.setText(R.id.mode, "上门维修");
            helper.getView(R.id.number).setVisibility(View.VISIBLE);
            helper.getView(R.id.view1).setVisibility(View.VISIBLE);
            helper.getView(R.id.receiveNum).setVisibility(View.VISIBLE);
            helper.setText(R.id.repariPrice, "费用：" + item.getMoney() + "元/人");
            helper.getView(R.id.mode).setBackground(mContext.getResources().getDrawable(R.drawable.orange_change_radius_two_qian));
        } else {
            helper.setText(R.id.mode, "委托方邮寄");
            helper.getView(R.id.number).setVisibility(View.GONE);
            helper.getView(R.id.view1).setVisibility(View.GONE);
            helper.getView(R.id.receiveNum).setVisibility(View.GONE);
            helper.setText(R.id.repariPrice, "费用：" + item.getMoney() + "元");
            helper.getView(R.id.mode).setBackground(mContext.getResources().getDrawable(R.drawable.green_blue_change_radius_four));
        }
        helper.setText(R.id.repariType, "类型：" + item.getMaintenanceClass());
        helper.setText(R.id.repariTime, "维修时间：" + item.getStime() + "--" + item.getEtime());
        helper.setText(R.id.number, "维修人数:" + item.getNum());
        // The taken count is the total headcount minus the remaining count, both parsed from
        // strings; for example, num 5 and nums 2 give 已接单:3人. If either value is null, the text is
        // cleared.
        if (item.getNum()!=null&&item.getNums()!=null){
            helper.setText(R.id.receiveNum, "已接单:" +(Integer.valueOf(item.getNum())-Integer.valueOf(item.getNums()))+"人");
        } else {
            helper.setText(R.id.receiveNum, "");
        }

        // When toReceive is 1, the receive area is shown and the action button is hidden. The
        // button is still bound below, so a recycled row that shows it has current text and a
        // current click handler.
        if (item.getToReceive() == 1) {
            helper.getView(R.id.receiveRl).setVisibility(View.VISIBLE);
            helper.getView(R.id.repariOk).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.receiveRl).setVisibility(View.GONE);
            helper.getView(R.id.repariOk).setVisibility(View.VISIBLE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides the position, id and uid, the listener gets the toReceive flag as state.
                onItemClickListener.onItemClick(helper.getLayoutPosition(), item.getId(),item.getUid(),item.getToReceive());
            }
        });


        TextView view = helper.getView(R.id.repariOk);
        // Owner check: the request's uid equals the logged-in id stored under useId, which falls
        // back to "" when it is absent.
        if (item.getUid().equals(SharedPref.getInstance().getString("useId", ""))) {
            view.setText("查看详情");
            view.setBackground(mContext.getResources().getDrawable(R.drawable.red_radius_change_two));

            helper.getView(R.id.repariOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, RepairmentDetailActivity.class).putExtra("id", item.getId()));//维修详情
                }
            });

        } else {
            // Someone else's request: the button reads 立即接单 (take order now), and a tap hands the
            // position, id and uid to the listener.
            view.setText("立即接单");
            view.setBackground(mContext.getResources().getDrawable(R.drawable.orange_radius_change_two));
            helper.getView(R.id.repariOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.recevice(helper.getLayoutPosition(), item.getId(),item.getUid());//接单
                }
            });
        }

    }



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for a row tap, which carries toReceive as state, and for a take-order tap.
     */
    public interface OnItemClickListener {//点击事件回调
        void onItemClick(int position, String id, String uid, int state);//详情
        void recevice(int position, String id, String uid);//接单
    }
}
