/*
 * Binds one row per repair worker: a rounded avatar loaded with Glide, the name, the end time, and
 * either a confirm button or a confirmed label chosen by status. Tapping the button hands the row
 * position and the record id to the listener registered through setOnItemClickListener. nums, set
 * by the caller through setNum, decides whether avatar and name are shown, and it also overrides
 * the status label. Both setters affect only rows bound after they are called.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;

/**
 * 维修进度_待您确认：维修结束（状态2）的人员显示"确认完成订单"，点击交给 ok；状态3、4 为已确认。
 */
class confirmRepariPersonAdapter extends BaseQuickAdapter<RepairDetailBean.DataDTO, BaseViewHolder> {

    /**
     * Defaults to 0, so until setNum is called every row hides the avatar, the name and the status
     * label.
     */
    private int nums;

    public confirmRepariPersonAdapter(int layoutResId, List<RepairDetailBean.DataDTO> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RepairDetailBean.DataDTO item) {
        ImageView image = helper.getView(R.id.image);
        // RoundedCorners takes the corner radius in pixels; the same options go into the
        // placeholder and error options and onto the request itself, so placeholder and loaded
        // image are both rounded.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        Glide.with(mContext)
                .load(item.getResumeImage())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.userhead)
                        .dontAnimate()
                        .error(R.mipmap.userhead).apply(options))
                .apply(options)
                .into(image);
        helper.setText(R.id.name, item.getName());
        TextView look = helper.getView(R.id.look);
        TextView time = helper.getView(R.id.time);
        helper.setText(R.id.time, "结束时间：" + item.getEndDate());
        // Each branch sets the visibility of both status and look, because rows are recycled and a
        // view reused from a status-2 row would otherwise keep showing its button.
        if (item.getStatus() == 2) {
            helper.getView(R.id.status).setVisibility(View.GONE);
            look.setVisibility(View.VISIBLE);
            helper.setText(R.id.look, "确认完成订单");
            look.setTextColor(Color.parseColor("#E89A66"));
            look.setBackground(mContext.getResources().getDrawable(R.drawable.orange_radius_line_two));
            // A new listener is set on every bind so that it captures this row's helper and item;
            // setOnItemClickListener must have been called before the button can be tapped.
            look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than when the row is bound,
                    // so it reflects where the row is at that moment.
                    onItemClickListener.ok(helper.getLayoutPosition(), item.getId());
                }
            });
        } else {
            helper.setText(R.id.status, "已确认");
            helper.getView(R.id.status).setVisibility(View.VISIBLE);
            look.setVisibility(View.GONE);
        }
        // With nums 3, avatar and name show; with nums 1 or 0 they are hidden, and the status
        // label is hidden too even if the branch above just made it visible, leaving only the time
        // and, for status 2, the button.
        if (nums > 1) {
            image.setVisibility(View.VISIBLE);
            helper.getView(R.id.name).setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
            helper.getView(R.id.name).setVisibility(View.GONE);
            helper.getView(R.id.status).setVisibility(View.GONE);
        }
        // Time text is darker on rows still waiting for confirmation (status 2) than on rows with
        // any other status.
        if (item.getStatus() == 2) {
            time.setTextColor(Color.parseColor("#585858"));
        } else {
            time.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Already bound rows keep their current visibility until the adapter rebinds them.
     */
    public void setNum(int nums) {
        this.nums = nums;
    }

    public interface OnItemClickListener {
        /**
         * pos 为行位置，myId 为该接单记录的 id
         */
        void ok(int pos, String myId);
    }

    private confirmRepariPersonAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(confirmRepariPersonAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
