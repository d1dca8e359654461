/*
 * Binds one group-purchase deal per row with the first image, theme, factory, model, price, count,
 * order number and unit. A status-driven button offers cancelling or resubscribing. The cancel
 * button, mydealall_fuzhi and the claim-code text are registered so that their taps reach the
 * adapter's item-child click listener by view id. The image is loaded or cleared on every bind.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.GroupMyDealAllBean;

public class Group_MyDeal_AllFAdapter extends BaseQuickAdapter<GroupMyDealAllBean.DataBean.ResultBean, BaseViewHolder> {
    public Group_MyDeal_AllFAdapter(int layoutResId, List<GroupMyDealAllBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMyDealAllBean.DataBean.ResultBean item) {
        helper.addOnClickListener(R.id.group_mydeal_cancel);
        helper.addOnClickListener(R.id.mydealall_fuzhi);
        helper.addOnClickListener(R.id.mydealall_claimcode);

        ImageView Groupmydealallimg = helper.getView(R.id.group_mydeal_all_img);
        TextView Groupmydealalltitle = helper.getView(R.id.group_mydeal_all_title);
        TextView Groupmydealallfactory = helper.getView(R.id.group_mydeal_all_factory);
        TextView Groupmydealallmodel = helper.getView(R.id.group_mydeal_all_model);
        TextView Groupmydealallnum = helper.getView(R.id.group_mydeal_all_num);
        TextView Groupmydealallprice = helper.getView(R.id.group_mydeal_all_prise);

        TextView mydealallclaimcode = helper.getView(R.id.mydealall_claimcode);

        TextView tv_all_unit = helper.getView(R.id.tv_all_unit);
        TextView tv_my_sum = helper.getView(R.id.tv_my_sum);

        // getStatus must be non-null, since equals is called on it with no check.
        TextView cancel = helper.getView(R.id.group_mydeal_cancel);
        // "0" shows cancel subscription on the blue background; "1" shows resubscribe on its own
        // background. Any other status hides the button.
        if (item.getStatus().equals("0")){
            cancel.setVisibility(View.VISIBLE);
            cancel.setText("取消认购");
            cancel.setBackgroundResource(R.drawable.bt_blue_2);
        }else if (item.getStatus().equals("1")){
            cancel.setVisibility(View.VISIBLE);
            cancel.setText("重新认购");
            cancel.setBackgroundResource(R.drawable.bt_mydeal_all_anew_bg);
        }else{
            cancel.setVisibility(View.GONE);
        }

//        团购
        String images = item.getImages();
        // Only the first URL of the comma-separated string is loaded. For "x.png,y.png" only x.png
        // is requested.
        if (!RxDataTool.isNullString(images)){
            String[] spi = images.split(",");
            for (int i = 0; i < spi.length; i++) {
                if (i<1){
                    String s = spi[i];
                    Log.e("GroupMyDealAllFAdapter",s);
                    // A 20-pixel RoundedCorners transform rounds the bitmap before it reaches the
                    // view.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(mContext).load(s).apply(options).into(Groupmydealallimg);
                }
            }
        }else{
            // Clearing removes a recycled row's old image and cancels any load still pending for
            // it.
            Glide.with(mContext).clear(Groupmydealallimg);
        }
        Groupmydealalltitle.setText(item.getTheme());
        Groupmydealallfactory.setText(item.getFactory());
        Groupmydealallmodel.setText(item.getModel());
        Groupmydealallprice.setText(item.getPrice());
        // The claim code goes into a view registered for child clicks, so a tap on it reports
        // mydealall_claimcode to the host.
        mydealallclaimcode.setText(item.getOrderNum());
        Groupmydealallnum.setText(item.getNum());
        // The unit views are only written when the unit is non-empty. Then tv_all_unit gets the
        // unit as is and tv_my_sum drops every slash, so "/kg" becomes "kg". Otherwise both views
        // are left untouched.
        if (!RxDataTool.isNullString(item.getUnit())){
            tv_all_unit.setText(item.getUnit());
            tv_my_sum.setText(item.getUnit().replaceAll("/",""));
        }
    }
}
