/*
 * Binds a reused-equipment listing to a row with its first image, theme, model, price with unit,
 * and address. It also registers the detail button and the address line as child click targets for
 * the adapter's child-click listener. A non-null type relabels the button to view details. A
 * non-empty search text routes theme and model through Utils.setTextColors together with the
 * search term instead of plain setText. Both settings are read on every bind, so they only affect
 * rows bound after they change.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.text.TextUtils;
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
import fenvito.zhongli.com.wook2.bean.EquipmentReuseDataBean;
import fenvito.zhongli.com.wook2.utils.Utils;

public class EquipmentReuseFAdapter extends BaseQuickAdapter<EquipmentReuseDataBean.DataBean.ResultBean, BaseViewHolder> {
    public EquipmentReuseFAdapter(int layoutResId, List<EquipmentReuseDataBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only checked against null, so any non-null value, even an empty one, switches the button
     * label.
     */
    private String types;

    private String textSearchs;
    private String contents;

    /**
     * setType also writes textSearchs, so whichever of the two is called last decides the search
     * term.
     */
    public void setTextSearch(String text) {
        this.textSearchs = text;
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentReuseDataBean.DataBean.ResultBean bean) {
        ImageView equipmentReuse_img = (ImageView) helper.getView(R.id.equipmentReuse_img);
        TextView equipmentReuse_theme = (TextView) helper.getView(R.id.equipmentReuse_theme);
        TextView equipmentReuse_price = (TextView) helper.getView(R.id.equipmentReuse_price);
        TextView equipment_reuseAddress = (TextView) helper.getView(R.id.equipment_reuseAddress);
        TextView tv_lamplight = (TextView) helper.getView(R.id.tv_lamplight);
        TextView tv_item_unit = (TextView) helper.getView(R.id.tv_item_unit);
        TextView equipment_reuseTv = (TextView) helper.getView(R.id.equipment_reuseTv);
        // Nothing resets the label when types is null, so in that case the button keeps the text
        // it already has.
        if (types != null) {
            equipment_reuseTv.setText("查看详情");
        }
        if (!TextUtils.isEmpty(textSearchs)) {
            Utils.setTextColors(tv_lamplight, mContext, textSearchs, "型号：" + bean.getModel());
        } else {
            tv_lamplight.setText("型号：" + bean.getModel());
        }

        // Images is comma separated, and only index 0 is loaded, with 20px rounded corners. An
        // empty field leaves the previous picture in place.
        String ss = bean.getImages();
        if (!RxDataTool.isNullString(ss)) {

            String[] str = ss.split(",");
            for (int i = 0; i < str.length; i++) {
                if (i < 1) {
                    String url = str[i];
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(mContext).load(url).apply(options).into(equipmentReuse_img);
                }
            }
        }
        if (!TextUtils.isEmpty(textSearchs)) {

            Utils.setTextColors(equipmentReuse_theme, mContext, textSearchs, bean.getTheme());

        } else {
            equipmentReuse_theme.setText(bean.getTheme());
        }

        equipmentReuse_price.setText(bean.getPrice());
        // The unit is appended right after the currency character; for example, a unit of "/天"
        // gives "元/天".
        tv_item_unit.setText("元" + bean.getUnit());
        if (TextUtils.isEmpty(bean.getAddress())) {
            equipment_reuseAddress.setText("");
        } else {
            equipment_reuseAddress.setText("" + bean.getAddress());
        }
        helper.addOnClickListener(R.id.equipment_reuseTv);
        helper.addOnClickListener(R.id.line_lamplight_address);
    }

    public void setType(String text, String search) {
        this.types = text;
        this.textSearchs = search;
    }

}
