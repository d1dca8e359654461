/*
 * Binds bidding-book results into cards showing theme, first label, date range, distance from the
 * stored location, and quantity or budget by genre. When setType has supplied a search string, the
 * theme goes through Utils.setTextColors with that string. Otherwise the theme is set as plain
 * text.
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

public class Bidding_BidAdapter extends BaseQuickAdapter<BiddingBookBean.DataBean.ResultBean, BaseViewHolder> {
    /**
     * Search text from setType; null or empty shows the theme unstyled.
     */
    private String search;
    private int nums = 0;

    public Bidding_BidAdapter(int layoutResId, List<BiddingBookBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingBookBean.DataBean.ResultBean item) {
        TextView theme =  helper.getView(R.id.bidding_bid_theme);
        TextView label =  helper.getView(R.id.bidding_bid_label);
        TextView distance =  helper.getView(R.id.bidding_bid_distance);
        TextView num =  helper.getView(R.id.bidding_bid_num);
        TextView time = helper.getView(R.id.bidding_bid_time);

        if(!TextUtils.isEmpty(item.getLongitude()) && !TextUtils.isEmpty(item.getLatitude())){
            String lat=  SharedPref.getInstance().getString("lat","");
            String lng=  SharedPref.getInstance().getString("lng","");
            String longitude = item.getLongitude();//经度
            String latitude= item.getLatitude();//纬度
            // Distance needs both the item's coordinates and the stored "lat"/"lng". All four
            // values are parsed with Double.valueOf, which throws on non-numeric text.
            if(!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng) && longitude!=null){
                distance.setVisibility(View.VISIBLE);
                distance.setText("距您"+Utils.DistanceOfTwoPoints(Double.valueOf(lat),Double.valueOf(lng),
                        Double.valueOf(latitude),Double.valueOf(longitude))+"km");
            }else{
                distance.setVisibility(View.GONE);
            }

        }else{
            distance.setVisibility(View.GONE);
        }

          //改变主题颜色
        if(TextUtils.isEmpty(search)){
            theme.setText(item.getTheme());
        }else{
            Utils.setTextColors(theme,mContext,search,item.getTheme());
        }
        // Only the first list entry's label is shown. A null or empty list hides the label.
        if(item.getList()!=null && item.getList().size()>0){
            label.setVisibility(View.VISIBLE);
            label.setText(item.getList().get(0).getLabel());
        }else {
            label.setVisibility(View.GONE);
        }
        time.setText(item.getDates()+"-"+item.getEdate());

        // For genre "0", the quantity is read from the first list entry without a size check, so
        // such items need a non-empty list. For example, num "3" and unit "kg" show "需求数量：3kg".
        if(item.getGenre().equals("0")){
            num.setText("需求数量："+item.getList().get(0).getNum()+item.getUnit());
        }else{
            num.setText("预算："+item.getBudget());
        }
    }

    /**
     * Stores the search text without refreshing. Bound rows change only after the list is
     * notified.
     */
    public void setType(String type){
      this.search=type;
    }
}
