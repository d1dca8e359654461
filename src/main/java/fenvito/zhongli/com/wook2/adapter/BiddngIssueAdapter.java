/*
 * Binds one published bidding item per row: theme, first label, distance from the user's saved
 * position, a quantity or budget line chosen by genre, and the date span. Everything is read from
 * the ResultBean except the user's position, which comes from SharedPref.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.BiddingBookBean;
import fenvito.zhongli.com.wook2.utils.Utils;

public class BiddngIssueAdapter extends BaseQuickAdapter<BiddingBookBean.DataBean.ResultBean, BaseViewHolder> {

    public BiddngIssueAdapter(int layoutResId, List<BiddingBookBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingBookBean.DataBean.ResultBean item) {
        TextView theme = helper.getView(R.id.bidding_issue_theme);
        TextView label = helper.getView(R.id.bidding_issue_label);
        TextView distance = helper.getView(R.id.bidding_issue_distance);
        TextView num = helper.getView(R.id.bidding_issue_num);
        TextView time = helper.getView(R.id.bidding_issue_time);
        // The user position saved under "lat" and "lng" is used only once it has been saved; while
        // the empty default is read, the distance is hidden. User coordinates come
        // first, then the item's coordinates.
        if (!TextUtils.isEmpty(item.getLongitude()) && !TextUtils.isEmpty(item.getLatitude())) {
            String lat = SharedPref.getInstance().getString("lat", "");
            String lng = SharedPref.getInstance().getString("lng", "");
            String longitude = item.getLongitude();
            String latitude = item.getLatitude();
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                distance.setVisibility(View.VISIBLE);
                // The four coordinate strings are parsed with Double.valueOf, and the result of
                // Utils.DistanceOfTwoPoints is placed between the prefix and "km".
                distance.setText("距您" + Utils.DistanceOfTwoPoints(Double.valueOf(lat), Double.valueOf(lng), Double.valueOf(latitude), Double.valueOf(longitude)) + "km");
            } else {
                distance.setVisibility(View.GONE);
            }
        } else {
            distance.setVisibility(View.GONE);
        }
        theme.setText(item.getTheme());
        // Only the first entry of the item's list supplies the label; a null or empty list hides
        // the label view.
        if (item.getList() != null && item.getList().size() > 0) {
            label.setVisibility(View.VISIBLE);
            label.setText(item.getList().get(0).getLabel());
        } else {
            label.setVisibility(View.GONE);
        }
        // Genre "0" shows the first list entry's num followed by the unit, e.g. num 20 and unit kg
        // give 需求数量：20kg; any other genre shows the budget instead.
        if (item.getGenre().equals("0")) {
            num.setText("需求数量：" + item.getList().get(0).getNum() + item.getUnit());
        } else {
            num.setText("预算：" + item.getBudget());
        }
        // Start and end dates are joined with a hyphen as given, with no formatting of their own.
        time.setText(item.getDates() + "-" + item.getEdate());
    }
}
