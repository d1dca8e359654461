/*
 * Binds repair-order records to list rows, filling title, date, location, fee, repair class, time
 * range and crew counts, and choosing which action buttons and notice banner each row shows. Two
 * inputs decide the layout: the item's own type, which picks the mode label, fee unit and
 * crew-count views, and the adapter-wide types value from setType, which picks the button set
 * (modes 0, 1, 2, 5 and 6), refined by item status in modes 1 and 6. Every button forwards the
 * row's layout position plus an id or the whole item to the one OnItemClickListener. Set the
 * listener before any click and the mode before binding, since convert reads types on each bind.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.RepairListBean;

/**
 * Rows are recycled, so a view whose visibility or text a branch leaves untouched keeps what the
 * previously bound item set; a view added to the layout must be set in every mode branch.
 */
public class RepariPersonListAdapter extends BaseQuickAdapter<RepairListBean.DataDTO.ResultDTO, BaseViewHolder> {
    /**
     * Mode selector read on every bind; defaults to 0, the start-only mode, until setType changes
     * it.
     */
    private int types;
    /**
     * Dereferenced in every click handler below, so it must be set before rows are tapped.
     */
    private OnItemClickListener onItemClickListener;

    public RepariPersonListAdapter(int layoutResId, List<RepairListBean.DataDTO.ResultDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RepairListBean.DataDTO.ResultDTO item) {
        helper.setText(R.id.title, item.getTheme());
        helper.setText(R.id.time, "发布于：" + item.getCreateDate());
        // The status TextView is kept in a local because mode 6 sets its text and color through it
        // directly.
        TextView view = helper.getView(R.id.status);
        helper.setText(R.id.address, item.getCity() + "·" + item.getArea());
        // Type 0 is the on-site service: the fee is per person and the crew-count views are shown,
        // so money 50 reads "费用：50元/人". Any other type is the mailed service with a flat "费用：50元"
        // and the crew views hidden.
        if (item.getType() == 0) {
            helper.setText(R.id.mode, "上门维修");
            helper.getView(R.id.number).setVisibility(View.VISIBLE);
            helper.getView(R.id.view1).setVisibility(View.VISIBLE);
            helper.getView(R.id.receiveNum).setVisibility(View.VISIBLE);
            helper.setText(R.id.price, "费用：" + item.getMoney() + "元/人");
            helper.setText(R.id.priceBottom, "费用：" + item.getMoney() + "元/人");
            helper.getView(R.id.mode).setBackground(mContext.getResources().getDrawable(R.drawable.orange_change_radius_two_qian));
        } else {
            helper.setText(R.id.mode, "委托方邮寄");
            helper.getView(R.id.number).setVisibility(View.GONE);
            helper.getView(R.id.view1).setVisibility(View.GONE);
            helper.getView(R.id.receiveNum).setVisibility(View.GONE);
            helper.setText(R.id.price, "费用：" + item.getMoney() + "元");
            helper.setText(R.id.priceBottom, "费用：" + item.getMoney() + "元");
            helper.getView(R.id.mode).setBackground(mContext.getResources().getDrawable(R.drawable.green_blue_change_radius_four));
        }
        // Mode 0 shows only the start button, which passes the list id to start.
        if (types == 0) {
            helper.getView(R.id.start).setVisibility(View.VISIBLE);
            helper.getView(R.id.open).setVisibility(View.GONE);
            helper.getView(R.id.kefu).setVisibility(View.GONE);
            helper.getView(R.id.finish).setVisibility(View.GONE);
            helper.getView(R.id.status).setVisibility(View.GONE);
            helper.getView(R.id.priceBottom).setVisibility(View.GONE);
            helper.getView(R.id.close).setVisibility(View.GONE);
            helper.getView(R.id.lineRl).setVisibility(View.GONE);
            helper.getView(R.id.repeat).setVisibility(View.GONE);
        } else if (types == 1) {
            helper.getView(R.id.start).setVisibility(View.GONE);
            helper.getView(R.id.open).setVisibility(View.GONE);
            helper.getView(R.id.close).setVisibility(View.GONE);
            helper.getView(R.id.kefu).setVisibility(View.GONE);
            helper.getView(R.id.finish).setVisibility(View.VISIBLE);
            helper.getView(R.id.status).setVisibility(View.GONE);
            helper.getView(R.id.priceBottom).setVisibility(View.GONE);
            helper.getView(R.id.lineRl).setVisibility(View.GONE);
            helper.getView(R.id.repeat).setVisibility(View.GONE);
            // Status 2 swaps the finish button for the banner saying the result was uploaded and
            // the fee is pending, with no goDetails button.
            if (item.getStatus() == 2) {
                helper.getView(R.id.finish).setVisibility(View.GONE);
                helper.getView(R.id.lineRl).setVisibility(View.VISIBLE);
                helper.setText(R.id.text, "维修人员已上传维修结果，待对方确认后，维修费用将到达您余额中！");
                helper.getView(R.id.goDetails).setVisibility(View.GONE);
                helper.setTextColor(R.id.text, Color.parseColor("#DE8484"));
            } else {
                helper.getView(R.id.finish).setVisibility(View.VISIBLE);
                helper.getView(R.id.lineRl).setVisibility(View.GONE);
            }
        } else if (types == 2) {
            helper.getView(R.id.repeat).setVisibility(View.GONE);
            helper.getView(R.id.start).setVisibility(View.GONE);
            helper.getView(R.id.open).setVisibility(View.GONE);
            helper.getView(R.id.kefu).setVisibility(View.GONE);
            helper.getView(R.id.finish).setVisibility(View.GONE);
            helper.getView(R.id.status).setVisibility(View.GONE);
            helper.getView(R.id.close).setVisibility(View.GONE);
            helper.getView(R.id.priceBottom).setVisibility(View.GONE);
            helper.getView(R.id.lineRl).setVisibility(View.VISIBLE);
            helper.getView(R.id.goDetails).setBackground(mContext.getResources().getDrawable(R.drawable.yellow_radius_change_five));
            helper.setText(R.id.text, "维修费用已到达您的余额！");
            helper.setText(R.id.goDetails, "联系官方客服");
            helper.getView(R.id.goDetails).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.text, Color.parseColor("#8495DE"));
        } else if (types == 5) {
            helper.getView(R.id.start).setVisibility(View.GONE);
            helper.getView(R.id.open).setVisibility(View.GONE);
            helper.getView(R.id.kefu).setVisibility(View.VISIBLE);
            helper.getView(R.id.finish).setVisibility(View.GONE);
            helper.getView(R.id.status).setVisibility(View.GONE);
            helper.getView(R.id.close).setVisibility(View.GONE);
            helper.getView(R.id.priceBottom).setVisibility(View.GONE);
            helper.getView(R.id.lineRl).setVisibility(View.GONE);
            helper.getView(R.id.repeat).setVisibility(View.GONE);
        } else if (types == 6) {
            helper.getView(R.id.start).setVisibility(View.GONE);
            helper.getView(R.id.kefu).setVisibility(View.GONE);
            helper.getView(R.id.finish).setVisibility(View.GONE);
            helper.getView(R.id.open).setVisibility(View.GONE);
            helper.getView(R.id.lineRl).setVisibility(View.GONE);
            helper.getView(R.id.close).setVisibility(View.GONE);
            helper.getView(R.id.status).setVisibility(View.VISIBLE);
            helper.getView(R.id.priceBottom).setVisibility(View.VISIBLE);
            helper.getView(R.id.price).setVisibility(View.GONE);
            helper.getView(R.id.goDetails).setVisibility(View.GONE);
            helper.getView(R.id.repeat).setVisibility(View.GONE);
            if (item.getStatus() == 0) {
                helper.getView(R.id.close).setVisibility(View.VISIBLE);
                helper.setText(R.id.status, "待接单");
                view.setTextColor(Color.parseColor("#9F58A3"));
            } else if (item.getStatus() == 1) {
                helper.getView(R.id.kefu).setVisibility(View.VISIBLE);
                helper.setText(R.id.status, "已接单");
                view.setTextColor(Color.parseColor("#408C56"));
            } else if (item.getStatus() == 2) {
                helper.setText(R.id.status, "维修中");
                view.setTextColor(Color.parseColor("#BD8585"));
                // Scans the order's sub-entries. The first one with status 2 shows the banner and
                // stops the loop, and each entry before it hides the banner. For statuses [1, 2,
                // 0], i=0 hides and i=1 shows and breaks. An empty list leaves the GONE state that
                // was set above.
                for (int i = 0; i < item.getList().size(); i++) {
                    if (item.getList().get(i).getStatus() == 2) {
                        helper.getView(R.id.lineRl).setVisibility(View.VISIBLE);
                        helper.setText(R.id.text, "维修人员已上传维修结果，待您确认后，维修费用将到达对方余额中！");
                        helper.getView(R.id.goDetails).setVisibility(View.GONE);
                        helper.setTextColor(R.id.text, Color.parseColor("#DE8484"));
                        break;
                    } else {
                        helper.getView(R.id.lineRl).setVisibility(View.GONE);
                    }
                }
            } else if (item.getStatus() == 3) {
                // Status 3 sets the label and also shows goDetails in the banner; goDetails' click
                // goes to kefu.
                view.setText("维修结束");
                view.setTextColor(Color.parseColor("#5B5555"));
                helper.getView(R.id.lineRl).setVisibility(View.VISIBLE);
                helper.setText(R.id.text, "维修人员已上传维修结果，待您确认后，维修费用将到达对方余额中！");
                helper.getView(R.id.goDetails).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.text, Color.parseColor("#DE8484"));
            } else if (item.getStatus() == 4) {
                helper.setText(R.id.status, "已完成");
                view.setTextColor(Color.parseColor("#FC5151"));
                helper.getView(R.id.lineRl).setVisibility(View.VISIBLE);
                helper.setText(R.id.text, "维修费用已到达对方余额！");
                helper.getView(R.id.goDetails).setVisibility(View.GONE);
                helper.setTextColor(R.id.text, Color.parseColor("#8495DE"));
                helper.getView(R.id.open).setVisibility(View.GONE);
            }else if (item.getStatus() == 5) {
                // Audit 0 (under review) and audit 2 (review failed) both show the repeat button,
                // which hands the whole item to edit. Any other audit value shows the closed label
                // and the open button.
                if(item.getAudit()==0){
                    view.setText("审核中");
                    view.setTextColor(Color.parseColor("#FF8F3C"));
                    helper.getView(R.id.repeat).setVisibility(View.VISIBLE);
                }else  if(item.getAudit()==2){
                    view.setText("审核失败");
                    view.setTextColor(Color.parseColor("#FF8F3C"));
                    helper.getView(R.id.repeat).setVisibility(View.VISIBLE);
                } else {
                    if (item.getStatus() == 5) {
                        view.setText("已关闭");
                        view.setTextColor(Color.parseColor("#AFAFAF"));
                        helper.getView(R.id.open).setVisibility(View.VISIBLE);
                    }
                }
            }
        }


        // These fields are set the same way in every mode.
        helper.setText(R.id.type, "类型：" + item.getMaintenanceClass());
        helper.setText(R.id.repariTime, "维修时间：" + item.getStime() + "-" + item.getEtime());
        helper.setText(R.id.number, "维修人数:" + item.getNum());
        // Accepted count is num minus nums. For example, num "5" and nums "2" give 3.
        // Integer.valueOf throws NumberFormatException on non-numeric text. If either value is
        // null, receiveNum is cleared.
        if (item.getNum() != null && item.getNums() != null) {
            // Integer.valueOf accepts an optional sign and decimal digits, so "5" and "+2" give 3.
            helper.setText(R.id.receiveNum, "已接单:" + (Integer.valueOf(item.getNum()) - Integer.valueOf(item.getNums())) + "人");
        } else {
            helper.setText(R.id.receiveNum, "");
        }
        // getLayoutPosition is read at click time, so the position passed reflects where the row
        // sits when it is tapped, not when it was bound.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(helper.getLayoutPosition(), item.getId());
            }
        });
        // Both goDetails and kefu forward to kefu with the order id.
        helper.getView(R.id.goDetails).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.kefu(helper.getLayoutPosition(), item.getId());
            }
        });
        helper.getView(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.close(helper.getLayoutPosition(), item.getId());
            }
        });
        // repeat passes the full item, not an id, so the handler can prefill an edit form.
        helper.getView(R.id.repeat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.edit(helper.getLayoutPosition(), item);
            }
        });
        // start and finish pass getListId, while the other handlers pass getId.
        helper.getView(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.start(helper.getLayoutPosition(), item.getListId());
            }
        });

        helper.getView(R.id.finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.finish(helper.getLayoutPosition(), item.getListId());
            }
        });
        helper.getView(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.open(helper.getLayoutPosition(), item.getId());
            }
        });
        helper.getView(R.id.kefu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.kefu(helper.getLayoutPosition(), item.getId());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for each row action; the host decides what each one does with the position and id.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String id);

        void start(int position, String id);

        void edit(int position, RepairListBean.DataDTO.ResultDTO item);

        void finish(int position, String id);

        void open(int position, String id);

        void kefu(int position, String id);

        void close(int position, String id);

    }

    /**
     * Changing the mode affects only rows bound afterwards, so existing rows need rebinding to
     * pick it up.
     */
    public void setType(int types) {
        this.types = types;
    }
}
