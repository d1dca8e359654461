/*
 * Binds each after-sales outlet to a row showing its name, full address, business hours and
 * distance, plus phone and route icons. The icons report their row position to
 * onSlidingViewClickListener. When the uid given to setUid equals the stored useId, every row
 * hides the distance and both icons.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.AfterSalesBean;

/**
 * 售后网点列表。网点主人看自己的列表时不显示距离、电话和路线，其他人可打电话或查看路线。
 */
public class AfterSalesAdapter extends BaseQuickAdapter<AfterSalesBean.ResultDTO, BaseViewHolder> {
    /**
     * Compared during each bind, so setUid must come before the rows are shown, or the list must
     * be notified afterwards.
     */
    private String uid;
    private onSlidingViewClickListener onSlidListener;

    public AfterSalesAdapter(int layoutResId, List<AfterSalesBean.ResultDTO> data) {
        super(layoutResId, data);
    }

    /**
     * 列表所属用户的id
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSalesBean.ResultDTO item) {
        helper.setText(R.id.nameTv, item.getName());
        // The parts are joined with no separator, for example "X" + "Y" + "3" gives "XY3".
        helper.setText(R.id.addressTv, item.getProvinceCityDistrict() + item.getAddress() + item.getHouseNumber());
        helper.setText(R.id.timeTv, item.getBusinessDate() + " " + item.getBusinessTime());
        helper.setText(R.id.distanceTv, item.getDistance() + "km");
        // A null uid always counts as someone else's list. A missing stored useId reads as the
        // empty default.
        boolean mine = uid != null && uid.equals(SharedPref.getInstance().getString("useId", ""));
        int visibility = mine ? View.GONE : View.VISIBLE;
        helper.getView(R.id.distanceTv).setVisibility(visibility);
        helper.getView(R.id.phoneIv).setVisibility(visibility);
        helper.getView(R.id.routeIv).setVisibility(visibility);
        // Captured when the row is bound, so a click reports the position the row had at its last
        // bind.
        final int position = helper.getAdapterPosition();
        helper.getView(R.id.phoneIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after binding. While it is
                // null the tap is ignored.
                if (onSlidListener != null) onSlidListener.phone(position);
            }
        });
        helper.getView(R.id.routeIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlidListener != null) onSlidListener.route(position);
            }
        });
    }

    public interface onSlidingViewClickListener {
        void phone(int position);

        void route(int position);
    }

    public void setOnSlidListener(onSlidingViewClickListener listener) {
        this.onSlidListener = listener;
    }
}
