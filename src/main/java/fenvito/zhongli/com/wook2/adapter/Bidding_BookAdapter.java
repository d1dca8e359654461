/*
 * Fills bidding-book cards with theme, first label, date range, distance from the stored location,
 * and a quantity or budget line. The stored "lat" and "lng" are read from SharedPref on every
 * bind, before the item's coordinates are checked. Genre "0" shows the quantity from the first
 * list entry with the unit, and any other genre shows the budget.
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

/**
 * Same card as Bidding_BidAdapter, but without search highlighting.
 */
public class Bidding_BookAdapter extends BaseQuickAdapter<BiddingBookBean.DataBean.ResultBean, BaseViewHolder> {

    private int nums = 0;

    public Bidding_BookAdapter(int layoutResId, List<BiddingBookBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingBookBean.DataBean.ResultBean item) {

        // All five ids must exist in the row layout passed to the constructor.
        TextView theme =  helper.getView(R.id.biddingBook_theme);
        TextView label =  helper.getView(R.id.biddingBook_label);
        TextView distance =  helper.getView(R.id.biddingBook_distance);
        TextView num =  helper.getView(R.id.biddingBook_num);
        TextView time = helper.getView(R.id.biddingBook_time);


        // Read again on every bind, so a location stored after the adapter was built is used on
        // the next bind.
        String lat=  SharedPref.getInstance().getString("lat","");
        String lng=  SharedPref.getInstance().getString("lng","");
        if(!TextUtils.isEmpty(item.getLongitude()) && !TextUtils.isEmpty(item.getLatitude())
                && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)){
            String longitude = item.getLongitude();//经度
            String latitude= item.getLatitude();//纬度
            // Stored "lat" and "lng" are parsed only once both have been stored.
            double distances = Utils.DistanceOfTwoPoints(Double.valueOf(lat),Double.valueOf(lng),
                    Double.valueOf(latitude),Double.valueOf(longitude));
            if(!TextUtils.isEmpty(String.valueOf(distances))){
                distance.setVisibility(View.VISIBLE);
                // The raw double is concatenated, e.g. a result of 1.5 shows "距您1.5km". The number
                // of decimals is whatever DistanceOfTwoPoints returns.
                distance.setText("距您"+distances+"km");
            }else{
                distance.setVisibility(View.GONE);
            }

        }else{
            distance.setVisibility(View.GONE);
        }

        theme.setText(item.getTheme());

        // getList() is dereferenced without a null check, so items must carry a list, though it
        // may be empty. Only the first entry's label is shown; a blank label or an empty list hides it.
        if(item.getList().size()>0){
            if(TextUtils.isEmpty(item.getList().get(0).getLabel())){
                label.setVisibility(View.GONE);
            }else{
                label.setVisibility(View.VISIBLE);
                label.setText(item.getList().get(0).getLabel());
            }

        }else{
            label.setVisibility(View.GONE);
        }
        time.setText(item.getDates()+"-"+item.getEdate());
        // getGenre() must be non-null. Genre "0" reads the first list entry without a size check,
        // so an empty list with that genre throws IndexOutOfBoundsException. Any other genre shows
        // the budget.
        if(item.getGenre().equals("0")){
            num.setText("需求数量："+item.getList().get(0).getNum()+item.getUnit());
        }else{
            num.setText("预算："+item.getBudget());
        }
    }


}
