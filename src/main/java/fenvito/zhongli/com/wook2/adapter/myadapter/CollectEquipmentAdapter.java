/*
 * Binds collected equipment items into rows showing the model, theme, price with unit, address,
 * and a thumbnail loaded by Glide from the first URL in the comma-separated image string. Each
 * bind first clears the recycled image view, then loads the new image if there is one. A row tap
 * and a tap on the consult view report the position to two OnItemClickListener callbacks, which
 * must be set before any click.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectBean;

//equipment设备
public class CollectEquipmentAdapter extends BaseRecyclerAdapter<MyCollectBean.DataBean.ResultBean> {
    private List<MyCollectBean.DataBean.ResultBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public CollectEquipmentAdapter(Context context, List<MyCollectBean.DataBean.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_lamplight;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, MyCollectBean.DataBean.ResultBean item, final int position) {
        ImageView lamplight_equipmentReuse_img = holder.getItemView(R.id.equipmentReuse_img);
        TextView equipmentReuse_theme = holder.getItemView(R.id.equipmentReuse_theme);
        TextView equipmentReuse_price = holder.getItemView(R.id.equipmentReuse_price);
        TextView equipment_reuseAddress = holder.getItemView(R.id.equipment_reuseAddress);
        TextView tv_lamplight = holder.getItemView(R.id.tv_lamplight);
        TextView tv_item_unit = holder.getItemView(R.id.tv_item_unit);
        final TextView equipment_reuseTv = holder.getItemView(R.id.equipment_reuseTv);

        tv_lamplight.setText("型号 " + item.getModel());
        String images = item.getImages();
        // Cancels any pending Glide load for this reused view and blanks it. A row without images,
        // or one still loading, then does not show the previous item's picture.
        Glide.with(context).clear(lamplight_equipmentReuse_img);
        lamplight_equipmentReuse_img.setImageDrawable(null);
        if (!RxDataTool.isNullString(images)) {
            String[] split = images.split(",");
            // Only index 0 passes the check, so just the first URL is loaded; for example, "a,b"
            // loads only a. RoundedCorners takes its radius in pixels, here 20.
            for (int i = 0; i < split.length; i++) {
                if (i < 1) {
                    String img = split[i];
                    Log.e("RecommendAdapter", img);
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(context)
                            .load(img)
                            .apply(requestOptions)
                            .into(lamplight_equipmentReuse_img);
                }
            }
        }

        equipmentReuse_theme.setText(item.getTheme());//主题

        equipmentReuse_price.setText(item.getPrice());//价格
        // Price and unit sit in separate views, and the unit view gets a fixed prefix before
        // item.getUnit().
        tv_item_unit.setText("元" + item.getUnit());//单位
        // A null or empty address clears the view, so a recycled row does not keep an old address.
        if (TextUtils.isEmpty(item.getAddress())) {
            equipment_reuseAddress.setText("");//地址
        } else {
            equipment_reuseAddress.setText("" + item.getAddress());//地址
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

        // The consult view has its own listener, so tapping it reports onItemConsult instead of
        // the row click.
        equipment_reuseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemConsult(view, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

        void onItemConsult(View view, int pos);
    }
}
