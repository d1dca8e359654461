/*
 * Renders one row per repair participant: avatar, name, a status label, a start or end time picked
 * from the status code, and a look button that opens the repair result screen with the item's
 * results text and image. Visibility is set in three passes, and each later pass overrides the
 * earlier ones. The first pass uses the status, the second uses the row count given through
 * setNum, and the third checks whether the row's maintenance user id equals the user id stored in
 * shared preferences. The time text colour is chosen last, from the status alone.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.UpdateRepariResultActivity;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;

public class EndRepariPersonAdapter extends BaseQuickAdapter<RepairDetailBean.DataDTO, BaseViewHolder> {
    public EndRepariPersonAdapter(int layoutResId, List<RepairDetailBean.DataDTO> data) {
        super(layoutResId, data);
    }
/**
 * Row count supplied by setNum. A value of 0, which it holds until setNum is called, skips the
 * count-based pass entirely; 1 hides avatar, name and status; anything above 1 shows them.
 */
private  int  nums;
    @Override
    protected void convert(BaseViewHolder helper, RepairDetailBean.DataDTO item) {
        // Both the placeholder and the error image are the default user head. The 20px corner
        // transform goes into the placeholder options and onto the request itself.
        ImageView image=helper.getView(R.id.image);
            //设置图片
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
            Glide.with(mContext).load(item.getResumeImage()).apply
                     (new RequestOptions()
                              .placeholder(R.mipmap.userhead)
                              .dontAnimate()
                              .error(R.mipmap.userhead)
                              .apply(options)
                    ).apply(options).into(image);
            helper.setText(R.id.name,item.getName());
        TextView tv=helper.getView(R.id.time);
        // Status 0 means not started and hides the time. Status 1 shows the start date. Any other
        // value takes the finished branch, which shows the end date and the look button.
        if (item.getStatus()==0){
            helper.setText(R.id.status,"未开始");
                helper.getView(R.id.status).setVisibility(View.VISIBLE);
                helper.setText(R.id.time, "");
                helper.getView(R.id.time).setVisibility(View.INVISIBLE);
                helper.getView(R.id.look).setVisibility(View.GONE);
        } else if (item.getStatus()==1){
            helper.setText(R.id.status,"维修中");
                helper.getView(R.id.status).setVisibility(View.VISIBLE);
                helper.setText(R.id.time, "维修时间：" + item.getStartDate());
                helper.getView(R.id.look).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.status,"维修完成");
                helper.getView(R.id.status).setVisibility(View.GONE);
                helper.setText(R.id.time,"结束时间："+item.getEndDate());
                helper.getView(R.id.look).setVisibility(View.VISIBLE);
        }
            // The listener is reattached on every bind because view holders are recycled, so it
            // always carries the currently shown item. Casting mContext to Activity means the
            // adapter must be built with an Activity context.
            helper.getView(R.id.look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.newIntent((Activity)mContext)
                            .putString("content",item.getResults())
                            .putString("image",item.getImage())
                            .to(UpdateRepariResultActivity.class)
                            .launch();
                }
            });

        if (nums!=0){
            if (nums>1){
                image.setVisibility(View.VISIBLE);
                helper.getView(R.id.status).setVisibility(View.VISIBLE);
                helper.getView(R.id.name).setVisibility(View.VISIBLE);
            }else {
                image.setVisibility(View.GONE);
                helper.getView(R.id.name).setVisibility(View.GONE);
                helper.getView(R.id.status).setVisibility(View.GONE);
            }
        }
        // 如果我是我自己就隐藏查看维修结果
        if (item.getMaintenanceUid() != null && item.getMaintenanceUid().equals(SharedPref.getInstance().getString("useId", ""))) {

            helper.getView(R.id.look).setVisibility(View.GONE);
            helper.getView(R.id.image).setVisibility(View.GONE);
            helper.getView(R.id.name).setVisibility(View.GONE);
            helper.getView(R.id.status).setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
        }else {
            // For anyone but the current user, this branch sets avatar, name and status visible
            // whatever the count pass did. The look button shows only when the status is 2 or
            // higher.
            if (item.getStatus()<2){
                helper.getView(R.id.look).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.look).setVisibility(View.VISIBLE);
            }
            helper.getView(R.id.image).setVisibility(View.VISIBLE);
            helper.getView(R.id.name).setVisibility(View.VISIBLE);
            helper.getView(R.id.status).setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
        }
        // Example: a status 2 row gets the darker #585858 time text. Status 0 or 1, and also any
        // value above 2 even though it was labelled finished, gets #999999.
        if (item.getStatus()==2) {
            tv.setTextColor(Color.parseColor("#585858"));
        }else {
            tv.setTextColor(Color.parseColor("#999999"));

        }
    }
    /**
     * convert reads nums on each bind, so rows already on screen keep their old visibility until
     * they are rebound.
     */
    public void setNum(int num){
        this.nums=num;
    }
}
