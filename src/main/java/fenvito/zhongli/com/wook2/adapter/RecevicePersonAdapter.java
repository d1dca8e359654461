/*
 * Binds each repairer entry of a repair order into a list row. A row shows an avatar, a name, the
 * take time, a take status and a resume button, laid out by the entry's cancel flag: 0, 1
 * (cancelled) or 2 (cancel pending). convert works in two passes. The first pass picks visibility,
 * text and colours for each cancel state. The second pass writes the time text, then the status
 * text and the time visibility, so it overrides what the first pass left for those views. A tap on
 * the resume button opens RepariResumeDetailActivity directly, while a tap on the cancel-details
 * button goes to the listener registered through setOnItemClickListener.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepariResumeDetailActivity;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;

public class RecevicePersonAdapter extends BaseQuickAdapter<RepairDetailBean.DataDTO, BaseViewHolder> {

    /**
     * Receives the applyDetails taps from rows whose cancel flag is 2; it is set through
     * setOnItemClickListener.
     */
    private OnItemClickListener onItemClickListener;
    private String types;
    public RecevicePersonAdapter(int layoutResId, List<RepairDetailBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairDetailBean.DataDTO item) {
        ImageView image = helper.getView(R.id.image);
        // Corner radius is 20 px. The same transform goes into both the placeholder options and the
        // request, so the placeholder, the error image and the loaded avatar are all cropped
        // alike.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20)) ;

        // Loads the avatar from getResumeImage. The userhead image shows while loading and on
        // failure, and dontAnimate stops Glide cross-fading when a recycled row swaps images.
        Glide.with(mContext).load(item.getResumeImage()).apply(new RequestOptions()
                .placeholder(R.mipmap.userhead)
                .dontAnimate()
                .error(R.mipmap.userhead)
                .apply(options)).apply(options).into(image);
        helper.setText(R.id.name, item.getName());
        TextView look = helper.getView(R.id.look);
        TextView time = helper.getView(R.id.time);
        TextView name = helper.getView(R.id.name);
        // On the first bind of this view, the layout's original text colours are stored, using the
        // view's own id as the tag key. Rows are recycled, and state 1 repaints the name teal
        // while state 2 repaints the status red. State 0 reads both tags back and state 2 reads
        // the name tag back, which restores the original colours.
        if (name.getTag(R.id.name) == null) {
            name.setTag(R.id.name, name.getTextColors());
        }
        TextView status = helper.getView(R.id.status);
        if (status.getTag(R.id.status) == null) {
            status.setTag(R.id.status, status.getTextColors());
        }

        // Cancel flag 0: the divider line is shown, the colours are restored, and the resume
        // button appears only when a repairer name is present.
        if (item.getCancel() == 0) {
            helper.getView(R.id.lineRl).setVisibility(View.VISIBLE);
            name.setTextColor((ColorStateList) name.getTag(R.id.name));
            status.setTextColor((ColorStateList) status.getTag(R.id.status));
            if (item.getName()==null){
                helper.getView(R.id.look).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.look).setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.look, "查看简历");
            look.setTextColor(Color.parseColor("#FC5151"));
            helper.getView(R.id.look).setBackground(mContext.getResources().getDrawable(R.drawable.red_radius_line_two));
            helper.getView(R.id.look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, RepariResumeDetailActivity.class).putExtra("id", item.getResumeId()));//查看维修人员简历
                }
            });

            //如果是自己查看自己的接单状态和维修人员一样
            if (item.getMaintenanceUid() != null && item.getMaintenanceUid().equals(SharedPref.getInstance().getString("useId", ""))) {
                //头像、姓名及接单状态隐藏
                if (item.getName()==null){
                    helper.getView(R.id.look).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.look).setVisibility(View.VISIBLE);
                }
                // The current user is this entry's repairer, because getMaintenanceUid equals the
                // stored useId, so the avatar, name and status are hidden. The else branch shows
                // them again because a recycled row may have had them hidden.
                helper.getView(R.id.image).setVisibility(View.GONE);
                helper.getView(R.id.name).setVisibility(View.GONE);
                helper.getView(R.id.status).setVisibility(View.GONE);

            } else {
                if (item.getName()==null){
                    helper.getView(R.id.look).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.look).setVisibility(View.VISIBLE);
                }
                helper.getView(R.id.image).setVisibility(View.VISIBLE);
                helper.getView(R.id.name).setVisibility(View.VISIBLE);
                helper.getView(R.id.status).setVisibility(View.VISIBLE);
            }
        } else if (item.getCancel() == 1) {//已取消
            // Cancelled: the name view carries the notice that the repairer cancelled, and the
            // divider, status and resume button are hidden.
            look.setVisibility(View.GONE);
            helper.getView(R.id.name).setVisibility(View.VISIBLE);
            //接单状态仅展示“维修人员取消了订单”
            helper.setText(R.id.name, "维修人员取消了订单！");
            helper.setTextColor(R.id.name, Color.parseColor("#2AAAB6"));
            helper.getView(R.id.lineRl).setVisibility(View.GONE);

            helper.getView(R.id.status).setVisibility(View.GONE);
            helper.getView(R.id.look).setVisibility(View.GONE);

        } else if (item.getCancel() == 2) {//待取消
            //接单状态展示申请取消订单，红色
            look.setVisibility(View.VISIBLE);
            //展示接单时间，姓名及接单状态（申请中）
            time.setText("接单时间：" + item.getCreateDate());
            helper.getView(R.id.lineRl).setVisibility(View.VISIBLE);
            helper.getView(R.id.name).setVisibility(View.VISIBLE);
            name.setTextColor((ColorStateList) name.getTag(R.id.name));
            helper.getView(R.id.status).setVisibility(View.VISIBLE);
            // The status text and red colour set here stay in place, because the second pass only
            // rewrites the status text when the cancel flag is 0.
            helper.setText(R.id.status, "申请取消订单中");
            helper.setText(R.id.look, "查看简历");
            helper.setTextColor(R.id.status, Color.parseColor("#FC5151"));
            look.setTextColor(Color.parseColor("#FC5151"));
            //红色文字、红框
            helper.getView(R.id.look).setBackground(mContext.getResources().getDrawable(R.drawable.red_radius_line_two));

            helper.getView(R.id.look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, RepariResumeDetailActivity.class).putExtra("id", item.getResumeId()));//查看维修人员简历
                }
            });
            //查看申请取消订单明细

            helper.getView(R.id.goApply).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read with getLayoutPosition at tap time, so it follows the
                    // row if items shift after binding. The apply date and reason come from the
                    // item bound to this row.
                    onItemClickListener.applyDetails(helper.getLayoutPosition(),item.getToApplyDate(),item.getApplyReason());
                }
            });

        }
        // This runs for every cancel state. States that should not show the time hide the view
        // below instead of clearing its text.
        time.setText("接单时间：" + item.getCreateDate());

        if (item.getCancel() == 0) {
            if (item.getName() != null) {
                // "已接单" is written only when status is 0. Any other status (the take has moved on
                // to a later stage) clears the text, so a recycled row drops what it showed before.
                if (item.getStatus() == 0) {
                    helper.setText(R.id.status, "已接单");
                } else {
                    helper.setText(R.id.status, "");
                }
                helper.getView(R.id.time).setVisibility(View.VISIBLE);
            } else {

                // No repairer has taken the order yet because the name is null. The time is made
                // INVISIBLE rather than GONE, so it still holds its space in the row.
                helper.setText(R.id.status, "待维修人员接单");
                helper.getView(R.id.time).setVisibility(View.INVISIBLE);
                helper.getView(R.id.look).setVisibility(View.GONE);
            }

        } else if (item.getCancel() == 1) {
            helper.getView(R.id.time).setVisibility(View.INVISIBLE);
        } else if (item.getCancel() == 2) {
            helper.getView(R.id.time).setVisibility(View.VISIBLE);
        }

        // The time colour depends on status alone, whatever the cancel flag: #585858 when status
        // is 0 and #999999 otherwise.
        if (item.getStatus() == 0) {
            time.setTextColor(Color.parseColor("#585858"));
        } else {
            time.setTextColor(Color.parseColor("#999999"));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setType(String types) {
        this.types = types;
    }

    /**
     * Callback for the cancel-request details button. The position is the row's layout position at
     * tap time, followed by the apply date and the reason.
     */
    public interface OnItemClickListener {//点击事件回调

        void applyDetails(int position, String time,String reason);//申请取消订单明细
    }
}
