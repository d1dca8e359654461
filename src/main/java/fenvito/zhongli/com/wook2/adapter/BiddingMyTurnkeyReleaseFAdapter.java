/*
 * Fills one list row per BiddingBookDetailsBean result with its theme, label, date range, number,
 * distance, status and bid count. BaseQuickAdapter calls convert for each bound row, so every view
 * is looked up and rewritten from the item on each call. The distance shows only when the item's
 * coordinates and the device coordinates in SharedPref under "lat" and "lng" are all non-empty. A
 * status code from "0" to "3" selects a fixed label and colour, and an empty bid count is shown as
 * zero.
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

public class BiddingMyTurnkeyReleaseFAdapter extends BaseQuickAdapter<BiddingBookDetailsBean.DataBean.ResultBean,BaseViewHolder>{


    public BiddingMyTurnkeyReleaseFAdapter(int layoutResId, List<BiddingBookDetailsBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingBookDetailsBean.DataBean.ResultBean item) {
        // Taps on the response text are forwarded to the adapter's item-child click listener, not
        // the row click.
        helper.addOnClickListener(R.id.bidding_myTurnkeyRelease_response);
        TextView bidding_myTurnkeyRelease_theme=helper.getView(R.id.bidding_myTurnkeyRelease_theme);
        TextView bidding_myTurnkeyRelease_label=helper.getView(R.id.bidding_myTurnkeyRelease_label);
        TextView bidding_myTurnkeyRelease_distance=helper.getView(R.id.bidding_myTurnkeyRelease_distance);
        TextView bidding_myTurnkeyRelease_num=helper.getView(R.id.bidding_myTurnkeyRelease_num);
        TextView bidding_myTurnkeyRelease_time=helper.getView(R.id.bidding_myTurnkeyRelease_time);
        //距离
        if(!TextUtils.isEmpty(item.getLongitude()) && !TextUtils.isEmpty(item.getLatitude())
                && !TextUtils.isEmpty(SharedPref.getInstance().getString("lat",""))
                && !TextUtils.isEmpty(SharedPref.getInstance().getString("lng",""))){
            // Reached only when all four coordinate strings are non-empty, since SharedPref
            // returns "" when no location is stored.
            String lat= SharedPref.getInstance().getString("lat","");
            String lng=SharedPref.getInstance().getString("lng","");
            String longitude=item.getLongitude();
            String latitude=item.getLatitude();
            bidding_myTurnkeyRelease_distance.setVisibility(View.VISIBLE);
            // Arguments run device latitude, device longitude, item latitude, item longitude. Each
            // must parse as a double, or Double.valueOf throws NumberFormatException.
            bidding_myTurnkeyRelease_distance.setText("距您"+Utils.DistanceOfTwoPoints(Double.valueOf(lat),Double.valueOf(lng),Double.valueOf(latitude),Double.valueOf(longitude))+"km");
        }else{
            bidding_myTurnkeyRelease_distance.setVisibility(View.GONE);
        }
        TextView bidding_myTurnkeyRelease_response=helper.getView(R.id.bidding_myTurnkeyRelease_response);
        TextView tv_state=helper.getView(R.id.tv_state);
        // Null and empty statuses both go to the else branch, which clears the text.
        if(!TextUtils.isEmpty(item.getStatus())){
            // Only the exact strings "0" to "3" match, and any other non-empty code leaves the
            // previous text and colour.
            if(item.getStatus().equals("0")){
                tv_state.setText("招标中");
                tv_state.setTextColor(Color.parseColor("#FF8C8C"));
            }else if(item.getStatus().equals("1")){
                tv_state.setText("达成合作");
                tv_state.setTextColor(Color.parseColor("#7070EA"));
            }else if(item.getStatus().equals("2")){
                tv_state.setText("已拒绝");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.red_f0));
            }else if(item.getStatus().equals("3")){
                tv_state.setText("已关闭");
                tv_state.setTextColor(mContext.getResources().getColor(R.color.grey_f9));
            }
        }else {
            tv_state.setText("");
        }
        bidding_myTurnkeyRelease_theme.setText(item.getTheme());
        bidding_myTurnkeyRelease_label.setText(item.getLable());
        bidding_myTurnkeyRelease_time.setText(item.getDates()+"—"+item.getEdate());
        // The number is shown as is, with no unit appended.
        bidding_myTurnkeyRelease_num.setText(item.getNum());
        // A null or empty count shows 目前已0家投标 with no trailing arrow, while a count such as "2"
        // shows 目前已2家投标 >.
        if(TextUtils.isEmpty(item.getSums())){
            bidding_myTurnkeyRelease_response.setText("目前已0家投标");
        }else{
            bidding_myTurnkeyRelease_response.setText("目前已"+item.getSums()+"家投标 >");
        }

    }
}
