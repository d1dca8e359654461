/*
 * Binds repair-order rows into a list: each row shows a repair person's avatar and name and,
 * chosen by the item's status code 0 to 4, a status label, a dated time line and an action button.
 * Before rows are bound, the host sets nums through setNum, which decides whether avatar, name and
 * status show, and sets an OnItemClickListener, which receives the status 2 button tap. Status 3
 * and 4 buttons skip the listener and start RepariCommentActivity themselves with extras taken
 * from the item.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.content.Intent;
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

class CommentRepariPersonAdapter extends BaseQuickAdapter<RepairDetailBean.DataDTO, BaseViewHolder> {

    /**
     * Set by the host through setNum and 0 until then; any value of 1 or less hides avatar, name
     * and status in every row.
     */
    private int nums;

    public CommentRepariPersonAdapter(int layoutResId, List<RepairDetailBean.DataDTO> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RepairDetailBean.DataDTO item) {
        ImageView image = helper.getView(R.id.image);

        // The corner radius of 20 is in pixels. The same options go in with the placeholders and
        // on the request itself.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // Shows the userhead drawable while the avatar loads and again if the load fails.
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
        // Made visible on every bind because the status 3 branch hides it and a reused row view
        // may still carry that state.
        time.setVisibility(View.VISIBLE);

        // Only codes 0 to 4 have a branch; for any other value none of them runs, and only the
        // steps after the chain change the row.
        if (item.getStatus() == 0) {
            helper.setText(R.id.status, "未开始");
            helper.getView(R.id.status).setVisibility(View.VISIBLE);
            helper.setText(R.id.time, "接单时间：" + item.getCreateDate());
            helper.getView(R.id.look).setVisibility(View.GONE);
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.status, "维修中");
            helper.getView(R.id.status).setVisibility(View.VISIBLE);

            helper.setText(R.id.time, "维修时间：" + item.getStartDate());
            helper.getView(R.id.look).setVisibility(View.GONE);

        } else if (item.getStatus() == 2) {
            helper.getView(R.id.status).setVisibility(View.GONE);
            helper.setText(R.id.time, "维修时间：" + item.getStartDate());
            helper.getView(R.id.look).setVisibility(View.VISIBLE);
            helper.setText(R.id.look, "确认完成订单");
            look.setTextColor(Color.parseColor("#E89A66"));
            helper.getView(R.id.look).setBackground(mContext.getResources().getDrawable(R.drawable.orange_radius_line_two));

            // Passes the row's layout position at tap time and the item id to the listener set by
            // setOnItemClickListener.
            helper.getView(R.id.look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.ok(helper.getLayoutPosition(), item.getId());
                }
            });

        } else if (item.getStatus() == 3) {
            helper.setText(R.id.status, "");
            helper.getView(R.id.look).setVisibility(View.VISIBLE);
            time.setVisibility(View.GONE);
            helper.setText(R.id.look, "去评价");
            look.setTextColor(Color.parseColor("#B069BD"));
            helper.getView(R.id.look).setBackground(mContext.getResources().getDrawable(R.drawable.purple_line_radius_two));


            helper.getView(R.id.look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the maintenance uid, the order id under "id", the item id under
                    // "listId" and the theme.
                    Intent intent = new Intent(mContext, RepariCommentActivity.class);
                    intent.putExtra("uid", item.getMaintenanceUid());
                    intent.putExtra("id", item.getOrderId());
                    intent.putExtra("listId", item.getId());
                    intent.putExtra("theme", item.getTheme());
                    mContext.startActivity(intent);
                }
            });

        } else if (item.getStatus() == 4) {
            helper.setText(R.id.status, "已评价");
            // When the nested evaluations object is null, the time line is blanked instead of
            // read.
            if (item.getEvaluations() != null) {
                helper.setText(R.id.time, "评价时间：" + item.getEvaluations().getCreateDate());
            } else {
                helper.setText(R.id.time, "");
            }
            helper.getView(R.id.look).setBackground(null);
            helper.getView(R.id.look).setVisibility(View.VISIBLE);
            helper.setText(R.id.look, "查看评价");
            look.setTextColor(Color.parseColor("#27AB9D"));
            helper.getView(R.id.look).setBackground(mContext.getResources().getDrawable(R.drawable.green_line_radius_two));


            helper.getView(R.id.look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends only "id", which here holds the item id, whereas the status 3 branch
                    // puts the order id under that key.
                    Intent intent = new Intent(mContext, RepariCommentActivity.class);
                    intent.putExtra("id", item.getId());
                    mContext.startActivity(intent);
                }
            });

        }

        // Runs after the status chain, so a null name hides the time line whatever the status
        // branch set.
        if (item.getName() == null) {
            helper.getView(R.id.time).setVisibility(View.GONE);
        }

        // Also runs after the chain and overrides its status visibility: with nums 2 the label
        // shows even for status 2, and with nums 1 it is hidden for every status.
        if (nums > 1) {
            image.setVisibility(View.VISIBLE);
            helper.getView(R.id.status).setVisibility(View.VISIBLE);
            helper.getView(R.id.name).setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
            helper.getView(R.id.name).setVisibility(View.GONE);
            helper.getView(R.id.status).setVisibility(View.GONE);

        }
        if (item.getStatus() == 3) {
            time.setTextColor(Color.parseColor("#585858"));
        } else {
            time.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Only stores the value; rows already on screen keep their visibility until they are bound
     * again.
     */
    public void setNum(int nums) {
        this.nums = nums;
    }

    /**
     * Called by the status 2 button with the row's layout position and the item id.
     */
    public interface OnItemClickListener {
        void ok(int pos, String myId);
    }

    private CommentRepariPersonAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(CommentRepariPersonAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
