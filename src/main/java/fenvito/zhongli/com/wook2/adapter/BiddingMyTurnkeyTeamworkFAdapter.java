/*
 * Binds one bid result per row: theme, label, date range, count, a status badge, a response count
 * and, when both sides have coordinates, the distance to the user. convert runs for each row as it
 * is bound. It reads the user's position from SharedPref on every bind rather than caching it. It
 * registers the response count view so that taps on it reach the adapter's item-child click
 * listener and not the row click.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.utils.Utils;

public class BiddingMyTurnkeyTeamworkFAdapter extends BaseQuickAdapter<BiddingBookDetailsBean.DataBean.ResultBean, BaseViewHolder> {
    public BiddingMyTurnkeyTeamworkFAdapter(int layoutResId, List<BiddingBookDetailsBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BiddingBookDetailsBean.DataBean.ResultBean item) {
        // Child clicks must be registered on every bind, because BaseQuickAdapter dispatches
        // item-child clicks for view ids added this way.
        helper.addOnClickListener(R.id.bidding_myTurnkeyTeamwork_response_num);
        TextView theme = helper.getView(R.id.bidding_myTurnkeyTeamwork_theme);
        TextView label = helper.getView(R.id.bidding_myTurnkeyTeamwork_label);
        TextView distance = helper.getView(R.id.bidding_myTurnkeyTeamwork_distance);
        TextView num = helper.getView(R.id.bidding_myTurnkeyTeamwork_num);
        TextView time = helper.getView(R.id.bidding_myTurnkeyTeamwork_time);
        TextView responseNum = helper.getView(R.id.bidding_myTurnkeyTeamwork_response_num);

        // The user's coordinates are stored as strings under "lat" and "lng". An empty default
        // sends the row into the branch that hides the distance view.
        String lat = SharedPref.getInstance().getString("lat", "");
        String lng = SharedPref.getInstance().getString("lng", "");
        // Distance needs both the item's and the user's stored coordinates
        if (!TextUtils.isEmpty(item.getLongitude()) && !TextUtils.isEmpty(item.getLatitude())
                && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)){
            String longitude = item.getLongitude();
            String latitude = item.getLatitude();
            // Arguments go in the order user latitude, user longitude, item latitude, item
            // longitude. Each string must parse as a number, or Double.valueOf throws
            // NumberFormatException. The double is appended unformatted, so 3.5 shows as 距您3.5km.
            double CalculationDistance = Utils.DistanceOfTwoPoints(Double.valueOf(lat), Double.valueOf(lng), Double.valueOf(latitude), Double.valueOf(longitude));
            distance.setVisibility(View.VISIBLE);
            distance.setText("距您" + CalculationDistance+"km");
        }else {
            distance.setVisibility(View.GONE);
        }


        TextView tv_state = helper.getView(R.id.tv_state);
        // Status codes "0" to "3" each set a label and a colour, two from hex literals and two
        // from color resources. A null or empty status blanks the text.
        if (!TextUtils.isEmpty(item.getStatus())){
            if (item.getStatus().equals("0")){
                tv_state.setText("招标中");
                tv_state.setTextColor(Color.parseColor("#FF8C8C"));
            }else if (item.getStatus().equals("1")){
                tv_state.setText("达成合作");
                tv_state.setTextColor(Color.parseColor("#7070EA"));
            }else if (item.getStatus().equals("2")){
                tv_state.setText("已拒绝");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.red_f0));
            }else if (item.getStatus().equals("3")){
                tv_state.setText("已关闭");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.grey_f9));
            }
        }else {
            tv_state.setText("");
        }

        theme.setText(item.getTheme());
        label.setText(item.getLable());
        time.setText(item.getDates()+"—"+item.getEdate());
        num.setText(item.getNum());
        // A null count falls back to "0", so sums "5" reads 共5家投标 > and null reads 共0家投标 >.
        responseNum.setText("共"+(item.getSums() == null ? "0" : item.getSums())+"家投标 >");
    }
}
