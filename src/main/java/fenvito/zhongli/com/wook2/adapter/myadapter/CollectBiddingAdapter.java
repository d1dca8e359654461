/*
 * Binds collected bidding items into rows showing the theme, first label, quantity, a date range
 * and, when coordinates are available, the distance from the user. The user's own position is read
 * from SharedPref for each row as it is bound. A tap on a row is passed with its position to the
 * OnItemClickListener, which must be set before the first click.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectBean;
import fenvito.zhongli.com.wook2.utils.Utils;

//bidding竞标
public class CollectBiddingAdapter extends BaseRecyclerAdapter<MyCollectBean.DataBean.ResultBean> {
    private List<MyCollectBean.DataBean.ResultBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public CollectBiddingAdapter(Context context, List<MyCollectBean.DataBean.ResultBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_bidding_bid;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, MyCollectBean.DataBean.ResultBean item, final int position) {
        TextView bidding_bid_theme = holder.getItemView(R.id.bidding_bid_theme);
        TextView bidding_bid_label = holder.getItemView(R.id.bidding_bid_label);
        TextView bidding_bid_distance = holder.getItemView(R.id.bidding_bid_distance);
        TextView bidding_bid_num = holder.getItemView(R.id.bidding_bid_num);
        TextView bidding_bid_time = holder.getItemView(R.id.bidding_bid_time);

        // Distance is shown only when the item has both coordinates. The user's own position comes
        // from SharedPref "lat" and "lng". Double.valueOf throws NumberFormatException on the ""
        // default, so this branch also requires both to have been stored.
        String lat = SharedPref.getInstance().getString("lat", "");
        String lng = SharedPref.getInstance().getString("lng", "");
        if (!TextUtils.isEmpty(item.getLongitude()) && !TextUtils.isEmpty(item.getLatitude())
                && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            String longitude = item.getLongitude();
            String latitude = item.getLatitude();
            // The user's coordinates go first and the item's second, each given as latitude then
            // longitude. The resulting double is concatenated without rounding, so the label shows
            // every digit Java prints for it.
            double d = Utils.DistanceOfTwoPoints(
                    Double.valueOf(lat), Double.valueOf(lng),
                    Double.valueOf(latitude), Double.valueOf(longitude));
            bidding_bid_distance.setVisibility(View.VISIBLE);
            bidding_bid_distance.setText("距您" + d + "km");
        } else {
            bidding_bid_distance.setVisibility(View.GONE);
        }

        bidding_bid_theme.setText(item.getTheme());
        // Only the first label in the item's list is shown. A null or empty list hides the label
        // view, so a recycled row does not keep an old label.
        if (item.getList() != null && item.getList().size() > 0) {
            bidding_bid_label.setVisibility(View.VISIBLE);
            bidding_bid_label.setText(item.getList().get(0).getLabel());
        }else {
            bidding_bid_label.setVisibility(View.GONE);
        }
        bidding_bid_num.setText(item.getNum());
        // Shows the start and end values as a range; for example, dates A and edate B give "A -
        // B".
        bidding_bid_time.setText(item.getDates() + " - " + item.getEdate());

        // The position is captured when the row is bound and is reported unchanged on click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

}
