/*
 * Binds one bid per row: theme, label, date range, count, a status badge and, when both the item
 * and the stored user position have coordinates, the distance to the user. Status "0" reads 投标中
 * here. The response count view is registered for child clicks but hidden on every bind. The
 * user's coordinates come from SharedPref each time a row is bound.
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
import fenvito.zhongli.com.wook2.bean.BiddingBidsBean;
import fenvito.zhongli.com.wook2.utils.Utils;

public class MyDemandBidsBiddingFAdapter extends BaseQuickAdapter<BiddingBidsBean.DataBean.ResultBean, BaseViewHolder> {
    public MyDemandBidsBiddingFAdapter(int layoutResId, List<BiddingBidsBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingBidsBean.DataBean.ResultBean item) {
        // The response view is registered here but set GONE at the end of convert, and views that
        // are gone receive no touch events.
        helper.addOnClickListener(R.id.bidding_myDemandTeamwork_response_num);
        TextView theme = helper.getView(R.id.bidding_myDemandTeamwork_theme);
        TextView label = helper.getView(R.id.bidding_myDemandTeamwork_label);
        TextView distance = helper.getView(R.id.bidding_myDemandTeamwork_distance);
        TextView num = helper.getView(R.id.bidding_myDemandTeamwork_num);
        TextView time = helper.getView(R.id.bidding_myDemandTeamwork_time);
        TextView responseNum = helper.getView(R.id.bidding_myDemandTeamwork_response_num);

        // Both coordinates default to an empty string, and an empty value sends the row into the
        // branch that hides the distance view.
        String lat = SharedPref.getInstance().getString("lat", "");
        String lng = SharedPref.getInstance().getString("lng", "");
        // Distance needs both the item's and the user's stored coordinates
        if (!TextUtils.isEmpty(item.getLongitude()) && !TextUtils.isEmpty(item.getLatitude())
                && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)){
            String longitude = item.getLongitude();
            String latitude = item.getLatitude();
            // The order is user latitude, user longitude, item latitude, item longitude. Every
            // string must parse as a number, or Double.valueOf throws NumberFormatException. A
            // result of 12.0 is appended as-is and shows 距您12.0km.
            double CalculationDistance = Utils.DistanceOfTwoPoints(Double.valueOf(lat), Double.valueOf(lng), Double.valueOf(latitude), Double.valueOf(longitude));
            distance.setVisibility(View.VISIBLE);
            distance.setText("距您" + CalculationDistance+"km");
        }else {
            distance.setVisibility(View.GONE);
        }

        TextView tv_state = helper.getView(R.id.tv_state);
        // Codes "0" to "3" each set a label and colour. A null or empty status clears the text.
        if (!TextUtils.isEmpty(item.getStatus())){
            if (item.getStatus().equals("0")){
                tv_state.setText("投标中");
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
        // Hiding runs on every bind, so the response view never shows in this list.
        responseNum.setVisibility(View.GONE);
    }
}
