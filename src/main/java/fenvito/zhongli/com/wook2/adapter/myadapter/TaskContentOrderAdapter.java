/*
 * Binds bid-request cards: theme, date range, distance from the stored device position, type with
 * quantity or budget, bidding state, bid count and a row of label chips built during binding.
 * Tapping a card records its position in index, reports it to the listener and rebinds every card,
 * so the rel_back view shows on the tapped card and is hidden on all the others.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.TaskContentOrderBean;
import fenvito.zhongli.com.wook2.utils.FlowLayout;
import fenvito.zhongli.com.wook2.utils.Utils;

public class TaskContentOrderAdapter extends BaseQuickAdapter<TaskContentOrderBean.DataBean, BaseViewHolder> {
    /**
     * Layout position of the last tapped card; -1 matches no card, so rel_back starts hidden
     * everywhere.
     */
    private int index = -1;

    public TaskContentOrderAdapter(int layoutResId, List<TaskContentOrderBean.DataBean> data) {
        super(layoutResId, data);
    }

    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, TaskContentOrderBean.DataBean item) {
        TextView theme = helper.getView(R.id.bidding_myDemandRelease_theme);
        TextView distance = helper.getView(R.id.bidding_myDemandRelease_distance);
        TextView num = helper.getView(R.id.bidding_myDemandRelease_num);
        TextView time = helper.getView(R.id.bidding_myDemandRelease_time);
        TextView response = helper.getView(R.id.bidding_myDemandRelease_response);
        TextView state = helper.getView(R.id.tv_state);

        theme.setText(item.getTheme());
        time.setText("需求时间：" + item.getDates() + "—" + item.getEdate());

        // Distance is shown only when the item has both coordinates and the device position is
        // stored in SharedPref "lat"/"lng". All four strings must parse as doubles or
        // Double.valueOf throws during binding.
        String lat = SharedPref.getInstance().getString("lat", "");
        String lng = SharedPref.getInstance().getString("lng", "");
        if (TextUtils.isEmpty(item.getLongitude()) || TextUtils.isEmpty(item.getLatitude())
                || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            distance.setVisibility(View.GONE);
        } else {
            String rel_lng = item.getLongitude();
            String rel_lat = item.getLatitude();
            // Arguments are passed as device latitude, device longitude, item latitude, item
            // longitude; the result is appended as a plain double followed by "km".
            double distance1 = Utils.DistanceOfTwoPoints(
                    Double.valueOf(lat),
                    Double.valueOf(lng),
                    Double.valueOf(rel_lat),
                    Double.valueOf(rel_lng));
            distance.setVisibility(View.VISIBLE);
            distance.setText("距您" + distance1 + "km");
        }

        // Genre "0" is a single-item request showing the quantity of its first list entry followed
        // by the unit; any other genre is a full case showing the budget. getGenre must not return
        // null here.
        if (item.getGenre().equals("0")) {
            helper.setText(R.id.type, "单项");
            helper.getView(R.id.type).setBackground(mContext.getResources().getDrawable(R.drawable.purple_jian_radius_three));
            if (item.getList() != null && item.getList().size() != 0) {
                num.setText("需求数量：" + item.getList().get(0).getNum() + item.getUnit());
            }
        } else {
            helper.setText(R.id.type, "全案");
            helper.getView(R.id.type).setBackground(mContext.getResources().getDrawable(R.drawable.bt_orange_2));
            num.setText("预算：" + item.getBudget());
        }

        // Status "0" is the only value mapped here, to the bidding label in purple.
        if (!TextUtils.isEmpty(item.getStatus()) && item.getStatus().equals("0")) {
            state.setText("招标中");
            state.setTextColor(mContext.getResources().getColor(R.color.purple_706));
        }

        // An empty or null bid count is shown as 0; for example sums "4" reads 目前已4家投标 >.
        if (TextUtils.isEmpty(item.getSums())) {
            response.setText("目前已0家投标 >");
        } else {
            response.setText("目前已" + item.getSums() + "家投标 >");
        }

        if (!(item.getList() == null || item.getList().size() == 0)) {
            helper.getView(R.id.flow).setVisibility(View.VISIBLE);
            FlowLayout flowLayout = helper.getView(R.id.flow);
            // One LayoutParams with 5-pixel side margins is shared by every chip in this card.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(5, 0, 5, 0);
            if (flowLayout != null) {
                // Chips are cleared first because the holder is recycled and would otherwise keep
                // the chips of the card it showed last.
                flowLayout.removeAllViews();
            }
            // One single-line gray chip per list entry, its label cut with an ellipsis beyond 10
            // ems.
            for (int i = 0; i < item.getList().size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setPadding(25, 6, 25, 6);
                textView.setText(item.getList().get(i).getLabel());
                textView.setMaxEms(10);
                textView.setTextSize(12);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(Color.parseColor("#7A7A7A"));
                textView.setSingleLine();
                textView.setLayoutParams(lp);
                textView.setBackgroundResource(R.drawable.gray_radius_three);
                flowLayout.addView(textView, lp);
            }
        } else {
            helper.getView(R.id.flow).setVisibility(View.GONE);
        }

        // Since every card is rebound after a tap, this check leaves rel_back visible on at most
        // one card.
        if (index == helper.getLayoutPosition()) {
            helper.getView(R.id.rel_back).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rel_back).setVisibility(View.GONE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored before rebinding so the index check above sees the new
                // value; onItemClickListener must be set or this throws NullPointerException.
                index = helper.getLayoutPosition();
                onItemClickListener.onItemClick(v, helper.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
    }

}
