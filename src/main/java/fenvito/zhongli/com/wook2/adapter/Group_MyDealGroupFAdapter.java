/*
 * Binds one row of the user's group-purchase subscriptions: the first product image, theme,
 * factory, model, price, order number, quantity and unit, plus an action button driven by status.
 * The copy, claim-code and cancel children report taps through the adapter's child-click listener
 * with the row position, so the screen decides what each one does and the adapter only renders.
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

public class Group_MyDealGroupFAdapter extends BaseQuickAdapter<GroupMyDealAllBean.DataBean.ResultBean, BaseViewHolder> {
    public Group_MyDealGroupFAdapter( int layoutResId, List<GroupMyDealAllBean.DataBean.ResultBean> data) {
        super( layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupMyDealAllBean.DataBean.ResultBean bean) {
        // These three ids go to the OnItemChildClickListener. The cancel button is registered even
        // when the status hides it, and in that case it cannot be tapped.
        holder.addOnClickListener(R.id.mydealGroup_fuzhi);
        holder.addOnClickListener(R.id.mydealGroup_claimcode);
        holder.addOnClickListener(R.id.group_mydealGroup_cancel);


        ImageView group_mydeal_group_img = holder.getView(R.id.group_mydeal_group_img);
        TextView group_mydeal_group_title = holder.getView(R.id.group_mydeal_group_title);
        TextView group_mydeal_group_factory = holder.getView(R.id.group_mydeal_group_factory);
        TextView group_mydeal_group_model = holder.getView(R.id.group_mydeal_group_model);
        TextView group_mydeal_group_num = holder.getView(R.id.group_mydeal_group_num);
        TextView group_mydeal_group_price = holder.getView(R.id.group_mydeal_group_price);
        TextView mydealGroup_claimcode = holder.getView(R.id.mydealGroup_claimcode);
        TextView tv_group_unit = holder.getView(R.id.tv_group_unit);
        TextView tv_my_sum = holder.getView(R.id.tv_my_sum);
        TextView group_mydealGroup_cancel = holder.getView(R.id.group_mydealGroup_cancel);

        // Status "0" gives the button the cancel text with a blue background. Status "1" gives it
        // the subscribe-again text with the alternate background. Any other status hides the
        // button.
        if(bean.getStatus().equals("0")){
            group_mydealGroup_cancel.setVisibility(View.VISIBLE);
            group_mydealGroup_cancel.setText("取消认购");
            group_mydealGroup_cancel.setBackgroundResource(R.drawable.bt_blue_2);
        }else if(bean.getStatus().equals("1")){
            group_mydealGroup_cancel.setVisibility(View.VISIBLE);
            group_mydealGroup_cancel.setText("重新认购");
            group_mydealGroup_cancel.setBackgroundResource(R.drawable.bt_mydeal_all_anew_bg);
        }else{
            group_mydealGroup_cancel.setVisibility(View.GONE);
        }

        String pictures=bean.getImages();

        // Images arrive as one comma-separated string, and only index 0 is loaded because of the
        // i<1 guard. For example, "a.jpg,b.jpg" loads only a.jpg, with 20 px rounded corners. A
        // null or empty string clears the image.
        if (!RxDataTool.isNullString(pictures)){
            String[] pilints = pictures.split(",");
            for(int i=0;i<pilints.length;i++){
                if(i<1){
                    String listImg = pilints[i];
                    Log.e("GroupMyDealAllFAdapter",listImg);
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(mContext).load(listImg).apply(requestOptions).into(group_mydeal_group_img);
                }
            }
        }else{
            // Clearing is needed because holders are reused; without it, a row with no images
            // would keep the picture of the item the holder showed before.
            Glide.with(mContext).clear(group_mydeal_group_img);
        }
        group_mydeal_group_title.setText(bean.getTheme());
        group_mydeal_group_factory.setText(bean.getFactory());
        group_mydeal_group_model.setText(bean.getModel());
        group_mydeal_group_price.setText(bean.getPrice());
        // The claim-code view shows the order number and is itself one of the clickable children
        // registered above.
        mydealGroup_claimcode.setText(bean.getOrderNum());
        group_mydeal_group_num.setText(bean.getNum());
        tv_group_unit.setText(bean.getUnit());
        String unit = bean.getUnit();
        // The sum label reuses the unit with every slash removed, so "/kg" becomes "kg" and "a/b"
        // becomes "ab". replaceAll takes a regex, but "/" has no special meaning in one. A null
        // unit gives an empty label.
        tv_my_sum.setText(unit == null ? "" : unit.replaceAll("/",""));

    }
}
