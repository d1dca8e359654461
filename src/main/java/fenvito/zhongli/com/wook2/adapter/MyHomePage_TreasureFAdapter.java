/*
 * Binds the user's own treasure listings: first image with rounded corners, title, price with
 * unit, review status and an optional delete area. setIsShow shows or hides the delete area on all
 * rows and rebinds them with notifyDataSetChanged. The delete image is registered as a child
 * click, so its action runs in the BaseQuickAdapter item-child listener set by the caller.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MyHomePageTreasureBean;

public class MyHomePage_TreasureFAdapter extends BaseQuickAdapter<MyHomePageTreasureBean.DataBean, BaseViewHolder> {
    /**
     * Controls visibility of rel_visible on every row; starts hidden.
     */
    private boolean isShow=false;
    public MyHomePage_TreasureFAdapter(int layoutResId, @Nullable List<MyHomePageTreasureBean.DataBean> data) {
        super(layoutResId, data);

    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHomePageTreasureBean.DataBean item) {
        helper.addOnClickListener(R.id.my_homePage_caseDeletes);
        ImageView my_homePage_treasure_img = helper.getView(R.id.my_homePage_treasure_img);
        TextView my_homePage_treasure_title = helper.getView(R.id.my_homePage_treasure_title);
        TextView my_homePage_treasure_price = helper.getView(R.id.my_homePage_treasure_price);
        TextView my_homePage_treasure_danwei = helper.getView(R.id.tv_unit);
        RelativeLayout rel_visible = helper.getView(R.id.rel_visible);//删除

        TextView tv_home_state = helper.getView(R.id.tv_home_state);//状态
        ImageView my_homePage_caseDeletes = helper.getView(R.id.my_homePage_caseDeletes);//删除显示隐藏

        String images = item.getImages();
        // Only the first comma-separated URL is loaded (i < 1), e.g. "a,b,c" loads a, with corners
        // rounded by 20 pixels.
        if (!RxDataTool.isNullString(images)) {
            String[] ss = images.split(",");
            for (int i = 0; i < ss.length; i++) {
                if (i < 1) {
                    String s = ss[i];
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(mContext).load(s).apply(options).into(my_homePage_treasure_img);
                }
            }
        } else {
            // When images is null or empty, that value is still passed to Glide for this view
            // rather than skipping the load.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
            Glide.with(mContext).load(images).apply(options).into(my_homePage_treasure_img);
        }

        my_homePage_treasure_title.setText(item.getTheme());
        my_homePage_treasure_price.setText(item.getPrice());
        // Unit text is the character 元 followed by the unit, e.g. unit "kg" gives "元kg"; a null
        // unit gives "元null" by string concatenation.
        my_homePage_treasure_danwei.setText("元" + item.getUnit());

        if (isShow){
            rel_visible.setVisibility(View.VISIBLE);
        }else {
            rel_visible.setVisibility(View.GONE);
        }
        // Audit "0" and "2" show the label with different backgrounds and texts, "1" hides it, and
        // any other value leaves it as it was. getAudit must be non-null, since equals is called
        // on it first.
        if (item.getAudit().equals("0")){
            tv_home_state.setVisibility(View.VISIBLE);
            tv_home_state.setBackgroundResource(R.drawable.home_page_f17e21);
            tv_home_state.setText("审核中");
        }else if (item.getAudit().equals("2")){
            tv_home_state.setVisibility(View.VISIBLE);
            tv_home_state.setBackgroundResource(R.drawable.home_back_f15221);
            tv_home_state.setText("审核失败");
        }else if (item.getAudit().equals("1")){
            tv_home_state.setVisibility(View.GONE);
        }
    }


}
