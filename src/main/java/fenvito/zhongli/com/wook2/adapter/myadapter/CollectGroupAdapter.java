/*
 * Binds collected group-buy items into rows of the item_group_seckill_reuse layout. Each row gets
 * the first product image with rounded corners, counts, theme, factory, model, price, a
 * struck-through original price and a unit. The base adapter hands each bean and position to
 * onBindViewHolder, which fills the views and installs two click handlers. A tap on the row goes
 * to onItemClick, and a tap on the group_seckill_rengou view goes to onItemConsult. Both go to the
 * listener given to setOnItemClickListener, which must be set before any tap.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectBean;

public class CollectGroupAdapter extends BaseRecyclerAdapter<MyCollectBean.DataBean.ResultBean> {
    private List<MyCollectBean.DataBean.ResultBean> list;
    private Context context;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onItemConsult(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CollectGroupAdapter(Context context, List<MyCollectBean.DataBean.ResultBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_group_seckill_reuse;
    }

    @Override
    protected void onBindViewHolder(final RecyclerViewHolder holder, final MyCollectBean.DataBean.ResultBean itemBean, final int position) {
        ImageView iv_group_seckill_img = (ImageView) holder.getItemView(R.id.group_seckill_img);
        TextView tv_group_seckill_num = (TextView) holder.getItemView(R.id.group_seckill_num);
        TextView tv_group_seckill_title = (TextView) holder.getItemView(R.id.group_seckill_title);
        TextView tv_group_seckill_factory = (TextView) holder.getItemView(R.id.group_seckill_factory);
        TextView tv_group_seckill_model = (TextView) holder.getItemView(R.id.group_seckill_model);
        TextView tv_group_seckill_numSurplus = (TextView) holder.getItemView(R.id.group_seckill_numSurplus);
        TextView tv_group_seckill_praise = (TextView) holder.getItemView(R.id.group_seckill_praise);
        TextView tv_group_seckill_originalPrice = (TextView) holder.getItemView(R.id.group_seckill_originalPrice);
        TextView tv_group_seckill_factor = (TextView) holder.getItemView(R.id.tv_xianjia);
        TextView tv_group_seckill_rengou = (TextView) holder.getItemView(R.id.group_seckill_rengou);
        ProgressBar tv_group_seckill_progressBar = (ProgressBar) holder.getItemView(R.id.group_seckill_progressBar);

        // images holds comma-separated URLs, and only index 0 passes the i < 1 test, so
        // "a.jpg,b.jpg" loads only a.jpg. When the string fails the isNullString check, no load
        // starts and the ImageView keeps whatever a recycled row last put there.
        String images = itemBean.getImages();
        if (!RxDataTool.isNullString(images)) {
            String[] separate = images.split(",");
            for (int i = 0; i < separate.length; i++) {
                if (i < 1) {
                    String img = separate[i];

                    //圆角
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    // RoundedCorners(20) rounds the loaded bitmap with a 20-pixel corner radius
                    // before Glide puts it into the view.
                    Glide.with(context)
                            .load(img)
                            .apply(options)
                            .into(iv_group_seckill_img);
                }
            }
        }
        tv_group_seckill_num.setText(itemBean.getNums());
        tv_group_seckill_numSurplus.setText(itemBean.getNum());
        tv_group_seckill_title.setText(itemBean.getTheme());
        tv_group_seckill_factory.setText(itemBean.getFactory());
        tv_group_seckill_model.setText(itemBean.getModel());
        // The strike-through flag is added to the paint's existing flags.
        tv_group_seckill_originalPrice.getPaint().setFlags(tv_group_seckill_originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_group_seckill_praise.setText(itemBean.getPrice());
        // The original-price text is built as "¥" + present + unit, so present "120" with unit
        // "kg" reads ¥120kg, while getPrice goes to the praise view instead.
        tv_group_seckill_originalPrice.setText("¥"+itemBean.getPresent()+itemBean.getUnit());
        // tv_xianjia is written only when the unit is non-empty; otherwise it keeps its layout
        // text or the unit of a recycled row.
        if (!TextUtils.isEmpty(itemBean.getUnit())) {
            tv_group_seckill_factor.setText(itemBean.getUnit());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        // The rengou view has its own listener, so its taps reach onItemConsult rather than the
        // row's onItemClick.
        tv_group_seckill_rengou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemConsult(view, position);
            }
        });

    }


}
