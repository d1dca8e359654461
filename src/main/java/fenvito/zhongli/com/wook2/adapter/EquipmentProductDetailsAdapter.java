/*
 * Fills a same-style product row with a circular thumbnail, theme, model and price. The images
 * field is a comma-separated list of URLs, and only its first entry is loaded through
 * ImageLoader.loadCircular. When RxDataTool.isNullString reports the field empty, the image view
 * is left untouched, so a recycled row keeps whatever picture it last held.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.EquipmentProductDetailsSameStyleBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class EquipmentProductDetailsAdapter extends BaseQuickAdapter<EquipmentProductDetailsSameStyleBean.DataBean.ResultBean, BaseViewHolder> {
    public EquipmentProductDetailsAdapter(int layoutResId, List<EquipmentProductDetailsSameStyleBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, EquipmentProductDetailsSameStyleBean.DataBean.ResultBean resultBean) {
        ImageView item_img=(ImageView)helper.getView(R.id.item_img);
        TextView item_title=(TextView)helper.getView(R.id.item_title);
        TextView item_type=(TextView)helper.getView(R.id.item_type);
        TextView item_money=(TextView)helper.getView(R.id.item_money);

        String ss = resultBean.getImages();
        if (!RxDataTool.isNullString(ss)) {

            String[] str = ss.split(",");
            // The loop walks every part, but the i<1 test lets only index 0 through. For
            // "a.jpg,b.jpg", only a.jpg is loaded.
            for (int i = 0; i < str.length; i++) {
                if (i<1){
                    String url=str[i];
                    ImageLoader.loadCircular(mContext,url,item_img);
                }
            }
        }
        item_title.setText(resultBean.getTheme());
        item_type.setText(resultBean.getModel());
        item_money.setText(resultBean.getPrice());

    }
}
