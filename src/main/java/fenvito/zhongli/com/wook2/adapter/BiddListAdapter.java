/*
 * Renders bidding demand cards with theme, date range, distance from the stored location, and a
 * single-item or whole-project tag with quantity or budget. Each card also has a status label, a
 * bid-count button and a flow of label chips. The string set through setDatas chooses between two
 * modes. When it is null, the audit state can replace the status label. When it is set, the status
 * "0" wording changes and the audit view stays hidden, and the exact value "type" also hides the
 * bid-count button.
 */
package fenvito.zhongli.com.wook2.adapter;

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
import fenvito.zhongli.com.wook2.bean.BiddingBookDetailsBean;
import fenvito.zhongli.com.wook2.utils.FlowLayout;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * @function 我的需求-招标
 */
public class BiddListAdapter extends BaseQuickAdapter<BiddingBookDetailsBean.DataBean.ResultBean, BaseViewHolder> {
    /**
     * A null value selects the audit-aware layout. Any other value is read at every bind.
     */
    private String types;

    private int nums = 0;

    public BiddListAdapter(int layoutResId, List<BiddingBookDetailsBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingBookDetailsBean.DataBean.ResultBean item) {
        // Registers the response view as a child click target. Taps on it reach the adapter's
        // item-child click listener instead of the row click.
        helper.addOnClickListener(R.id.bidding_myDemandRelease_response);
        TextView theme =  helper.getView(R.id.bidding_myDemandRelease_theme);
        TextView distance =  helper.getView(R.id.bidding_myDemandRelease_distance);
        TextView num =  helper.getView(R.id.bidding_myDemandRelease_num);
        TextView time = helper.getView(R.id.bidding_myDemandRelease_time);
        TextView response =  helper.getView(R.id.bidding_myDemandRelease_response);



        TextView status =  helper.getView(R.id.tv_state);

        theme.setText(item.getTheme());
        time.setText("需求时间："+item.getDates()+"—"+item.getEdate());

        // Distance is shown only when both the item coordinates and the stored "lat"/"lng" are
        // non-empty. The stored pair is passed first, then the item's latitude and longitude. All
        // four are parsed with Double.valueOf, which throws on non-numeric text.
        if(!TextUtils.isEmpty(item.getLongitude()) && !TextUtils.isEmpty(item.getLatitude())){
            String lat=  SharedPref.getInstance().getString("lat","");
            String lng=  SharedPref.getInstance().getString("lng","");
            String longitude = item.getLongitude();//经度
            String latitude= item.getLatitude();//纬度
            if(TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)){
                distance.setVisibility(View.GONE);
            }else{
                distance.setVisibility(View.VISIBLE);
                distance.setText("距您"+Utils.DistanceOfTwoPoints(Double.valueOf(lat),Double.valueOf(lng),
                        Double.valueOf(latitude),Double.valueOf(longitude))+"km");
            }
        }else{
            distance.setVisibility(View.GONE);
        }

        // getGenre() must be non-null. For genre "0", the quantity is the first list entry's num
        // followed by the unit, e.g. num "5" and unit "kg" give "需求数量：5kg". Any other genre shows
        // the budget.
        if( item.getGenre().equals("0")){
            helper.setText(R.id.type,"单项");
            helper.getView(R.id.type).setBackground(mContext.getResources().getDrawable(R.drawable.purple_jian_radius_three));

            if(item.getList()!=null && item.getList().size()!=0){
                num.setText("需求数量："+item.getList().get(0).getNum()+item.getUnit());
            }else{
                num.setText("");
            }

        }else{
            helper.setText(R.id.type,"全案");
            helper.getView(R.id.type).setBackground(mContext.getResources().getDrawable(R.drawable.bt_orange_2));
            num.setText("预算："+item.getBudget());
        }

        if(!TextUtils.isEmpty(item.getStatus())){
            switch (item.getStatus()){
                case "0":
                    // Only status "0" depends on the mode: a non-null types picks one wording and
                    // null picks the other.
                    if(types!=null){
                        status.setText("投标中");
                    }else{
                        status.setText("招标中");
                    }

                    status.setTextColor(Color.parseColor("#FF8C8C"));
                    break;
                case "1":
                    status.setText("达成合作");
                    status.setTextColor(Color.parseColor("#7070EA"));
                    break;
                case "2":
                    status.setText("已拒绝");
                    status.setTextColor(mContext.getResources().getColor(R.color.red_f0));
                    break;
                case "3":
                    status.setText("已关闭");
                    status.setTextColor(mContext.getResources().getColor(R.color.grey_f9));
                    break;
            }
        }else{
            status.setText("");
        }

        //投标为空
        if(types==null ){

            //审核中
            if (item.getAudit()==0) {
                // Audit 0, and any value other than 0 or 1, shows the audit view in place of the
                // status label. Only audit 1 shows the regular status.
                helper.setText(R.id.status, "审核中");
                helper.getView(R.id.status).setVisibility(View.VISIBLE);
                status.setVisibility(View.GONE);
            } else if (item.getAudit() == 1) {
                helper.getView(R.id.status).setVisibility(View.GONE);
                status.setVisibility(View.VISIBLE);
            } else {
                helper.setText(R.id.status, "审核失败");
                helper.getView(R.id.status).setVisibility(View.VISIBLE);
                status.setVisibility(View.GONE);
            }

        }else{
            helper.getView(R.id.status).setVisibility(View.GONE);
        }



        // An empty sums string is shown as zero bidders instead of a blank count.
        if(TextUtils.isEmpty(item.getSums())){
            response.setText("目前已0家投标 >");
        }else{
            response.setText("目前已"+item.getSums()+"家投标 >");
        }



        if(item.getList()!=null && item.getList().size()!=0 ){

            helper.getView(R.id.flow).setVisibility(View.VISIBLE);
            FlowLayout flow = helper.getView(R.id.flow);

            // All chips in this row share one LayoutParams instance. Its margins and the chip
            // paddings below are raw pixel values.
            LinearLayout.LayoutParams  layoutParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(5,0,5,0);
            if (flow != null){
                // The FlowLayout is recycled with the row, so chips from an earlier bind are
                // removed before new ones are added.
                flow.removeAllViews();
            }

            for (int i = 0; i< item.getList().size(); i++){
                TextView skill = new TextView(mContext);
                skill.setPadding(25,6,25,6);
                skill.setText(item.getList().get(i).getLabel());
                skill.setMaxEms(10);
                skill.setTextSize(12);
                skill.setEllipsize(TextUtils.TruncateAt.END);
                skill.setTextColor(Color.parseColor("#7A7A7A"));
                skill.setSingleLine();
                skill.setLayoutParams(layoutParams);
                skill.setBackgroundResource(R.drawable.gray_radius_three);
                flow.addView(skill , layoutParams);
            }
        }else{
            helper.getView(R.id.flow).setVisibility(View.GONE);
        }

        // Only the exact value "type" hides the response view. Null and other values leave its
        // visibility as it was.
        if(types!=null){
            if(types.equals("type")){
                response.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Only stores the mode and does not refresh the list. Rows already bound change only after a
     * data-change notification.
     */
    public void setDatas(String type){
        this.types=type;
    }
}
