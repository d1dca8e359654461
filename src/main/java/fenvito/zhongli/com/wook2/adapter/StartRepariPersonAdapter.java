/*
 * Binds one repair worker per row: an avatar loaded with Glide, the name, the repair start time,
 * and a status label driven by the item's status code. Visibility is then adjusted in order: first
 * by status, then by the count given to setNum, and last by whether the worker's maintenance uid
 * matches the "useId" stored in SharedPref. Later steps override earlier ones for the same views.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;

public class StartRepariPersonAdapter extends BaseQuickAdapter<RepairDetailBean.DataDTO, BaseViewHolder> {

    /**
     * Set by setNum and 0 until then. A value of 0 makes convert skip the count check.
     */
    private int nums;

    public StartRepariPersonAdapter(int layoutResId, List<RepairDetailBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairDetailBean.DataDTO item) {

        ImageView logo = helper.getView(R.id.image);
        // The 20-pixel rounded-corner transform is used both in the placeholder options and on the
        // request. The user-head icon stands in while loading and on error.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        Glide.with(mContext)
                .load(item.getResumeImage())
                .apply(new RequestOptions().placeholder(R.mipmap.userhead).dontAnimate().error(R.mipmap.userhead).apply(requestOptions))//设置默认加载图片
                .apply(requestOptions)
                .into(logo);
        helper.setText(R.id.name, item.getName());
        TextView time = helper.getView(R.id.time);
        // The time label reads "repair time:" followed by the start date. It is made visible
        // before the status check, so on a recycled row only status 0 can hide it.
        helper.setText(R.id.time,"维修时间："+item.getStartDate());
        time.setVisibility(View.VISIBLE);
        // Status 0 shows the "not started" label and hides the time. Statuses 1 and 2 both set the
        // "repairing" text, but 2 hides the label. Statuses 3 and 4 (confirmed, evaluated) clear it,
        // so a recycled row drops what it showed before. The look view is hidden in every branch.
        if (item.getStatus() == 0) {
            helper.setText(R.id.status, "未开始");
            helper.getView(R.id.status).setVisibility(View.VISIBLE);
            helper.getView(R.id.time).setVisibility(View.INVISIBLE);
            helper.getView(R.id.look).setVisibility(View.GONE);
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.status, "维修中");
            helper.getView(R.id.status).setVisibility(View.VISIBLE);
            helper.getView(R.id.look).setVisibility(View.GONE);
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.status, "维修中");
            helper.getView(R.id.status).setVisibility(View.GONE);
            helper.getView(R.id.look).setVisibility(View.GONE);
        }else if (item.getStatus() == 3) {
            helper.setText(R.id.status, "");
            helper.getView(R.id.look).setVisibility(View.GONE);


        }else if (item.getStatus() == 4) {
            helper.setText(R.id.status, "");
            helper.getView(R.id.look).setVisibility(View.GONE);


        }
        // A count above 1 shows the avatar, status and name, and a count of 1 or below hides them.
        if (nums != 0) {
            if (nums > 1) {
                logo.setVisibility(View.VISIBLE);
                helper.getView(R.id.status).setVisibility(View.VISIBLE);
                helper.getView(R.id.name).setVisibility(View.VISIBLE);
            } else {
                logo.setVisibility(View.GONE);
                helper.getView(R.id.name).setVisibility(View.GONE);
                helper.getView(R.id.status).setVisibility(View.GONE);
            }
        }
        // Null is checked before equals, so an item with no maintenance uid falls to the else
        // branch. A match with the stored user id hides the avatar, name and status, and any other
        // case shows them. Because this step runs last, it decides their final visibility.
        if (item.getMaintenanceUid()!=null&&item.getMaintenanceUid().equals(SharedPref.getInstance().getString("useId", "")))
        {
            helper.getView(R.id.look).setVisibility(View.GONE);
            helper.getView(R.id.image).setVisibility(View.GONE);
            helper.getView(R.id.name).setVisibility(View.GONE);
            helper.getView(R.id.status).setVisibility(View.GONE);
        }else
        {
            helper.getView(R.id.look).setVisibility(View.GONE);
            helper.getView(R.id.image).setVisibility(View.VISIBLE);
            helper.getView(R.id.name).setVisibility(View.VISIBLE);
            helper.getView(R.id.status).setVisibility(View.VISIBLE);

        }
        // Status 1 (in repair) gets the darker grey time text and every other status the lighter
        // grey. Both branches set a color, so recycled rows are reset.
        if (item.getStatus() == 1){
            time.setTextColor(Color.parseColor("#585858"));
        }else {
            time.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * convert reads this value on each bind, so rows already bound keep the old result until they
     * are bound again.
     */
    public void setNum(int num1) {
        this.nums = num1;
    }
}
