/*
 * Binds one group-purchase deal per row: the first image, theme, factory, model, price, count,
 * order number and unit, plus a button whose text and background depend on status. Three child
 * views are registered for item-child clicks: mydealSeckill_fuzhi, the cancel button and the
 * claim-code text. The host tells them apart by view id. The image is either loaded or cleared on
 * each bind, so a recycled row does not keep another deal's picture.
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

public class Group_MyDealSeckillFAdapter extends BaseQuickAdapter<GroupMyDealAllBean.DataBean.ResultBean, BaseViewHolder> {
    public Group_MyDealSeckillFAdapter(int layoutResId, List<GroupMyDealAllBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMyDealAllBean.DataBean.ResultBean item) {
        helper.addOnClickListener(R.id.mydealSeckill_fuzhi);
        helper.addOnClickListener(R.id.group_mydealSeckill_cancel);
        helper.addOnClickListener(R.id.mydealSeckill_claimcode);

        ImageView GroupmydealseckillImg = helper.getView(R.id.group_mydeal_seckill_img);
        TextView Groupmydealseckilltitle = helper.getView(R.id.group_mydeal_seckill_title);
        TextView Groupmydealseckillfactory = helper.getView(R.id.group_mydeal_seckill_factory);
        TextView Groupmydealseckillmodel = helper.getView(R.id.group_mydeal_seckill_model);
        TextView Groupmydealseckillprice = helper.getView(R.id.group_mydeal_seckill_price);
        TextView Groupmydealseckillnum = helper.getView(R.id.group_mydeal_seckill_num);

        TextView mydealseckillclaimcode = helper.getView(R.id.mydealSeckill_claimcode);

        TextView tv_unit = helper.getView(R.id.tv_seckill_unit);
        TextView tv_my_sum = helper.getView(R.id.tv_my_sum);

        // getStatus must be non-null here, since equals is called on it directly.
        TextView cancel = helper.getView(R.id.group_mydealSeckill_cancel);
        // Status "0" offers cancelling the subscription and "1" offers subscribing again; one view
        // carries both actions. Any other status hides the button.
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
        // Only the first comma-separated URL is used. For "a.jpg,b.jpg" the loop loads a.jpg at
        // index 0 and skips index 1. A null or empty images value takes the clearing branch.
        if (!RxDataTool.isNullString(images)){
            String[] spi = images.split(",");
            for (int i = 0; i < spi.length; i++) {
                if (i<1){
                    String s = spi[i];
                    Log.e("GroupMyDealAllFAdapter",s);
                    // RoundedCorners rounds the decoded bitmap with a 20-pixel radius before Glide
                    // shows it.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(mContext).load(s).apply(options).into(GroupmydealseckillImg);
                }
            }
        }else{
            // Clearing cancels any pending load and empties the view, so a recycled row cannot
            // show the previous deal's image.
            Glide.with(mContext).clear(GroupmydealseckillImg);
        }
        Groupmydealseckilltitle.setText(item.getTheme());
        Groupmydealseckillfactory.setText(item.getFactory());
        Groupmydealseckillmodel.setText(item.getModel());
        Groupmydealseckillprice.setText(item.getPrice());
        Groupmydealseckillnum.setText(item.getNum());

        // The order number is written into the view registered for child clicks above, so tapping
        // it reports that view's id to the host.
        mydealseckillclaimcode.setText(item.getOrderNum());

        tv_unit.setText(item.getUnit());
        String unit = item.getUnit();
        // tv_unit gets the unit as is, and tv_my_sum gets it with every slash removed, so "/kg"
        // becomes "kg" there. A null unit gives tv_my_sum an empty string. replaceAll takes a
        // regex, but a slash is not special in one.
        tv_my_sum.setText(unit == null ? "" : unit.replaceAll("/",""));

    }
}
