/*
 * Binds a user's homepage treasure items into rows of item_my_homepage_treasure, showing the first
 * image, theme, price and a selection background. A tap stores the position in index, calls the
 * listener from setOnItemClickListener, and rebinds all rows so only the tapped row shows
 * rel_back. The listener must be set before the first tap.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vondear.rxtool.RxDataTool;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.MyHomePageTreasureBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class ContentEquipmentAdapter extends BaseRecyclerAdapter<MyHomePageTreasureBean.DataBean> {

    private List<MyHomePageTreasureBean.DataBean> list;
    private Context context;

    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no row is selected yet.
     */
    private int index = -1;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ContentEquipmentAdapter(Context context, List<MyHomePageTreasureBean.DataBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_my_homepage_treasure;
    }

    @Override
    protected void onBindViewHolder(final RecyclerViewHolder holder, final MyHomePageTreasureBean.DataBean itemBean, final int position) {
        RelativeLayout rl_back = (RelativeLayout) holder.getItemView(R.id.rel_back);
        ImageView my_homePage_treasure_img = (ImageView) holder.getItemView(R.id.my_homePage_treasure_img);
        TextView my_homePage_treasure_title = (TextView) holder.getItemView(R.id.my_homePage_treasure_title);
        TextView my_homePage_treasure_price = (TextView) holder.getItemView(R.id.my_homePage_treasure_price);
        TextView tv_home_state = (TextView) holder.getItemView(R.id.tv_home_state);

        // tv_home_state is hidden on every bind in this list.
        tv_home_state.setVisibility(View.GONE);

        // Only the first comma-separated URL is loaded, through ImageLoader.loadCircular, so
        // "x.png,y.png" loads x.png.
        String images = itemBean.getImages();
        if(!RxDataTool.isNullString(images)){
            String[] separate = images.split(",");
            for (int i = 0; i < separate.length; i++) {
                if(i<1){
                    String img = separate[i];
                    ImageLoader.loadCircular(context, img, my_homePage_treasure_img);
                }
            }

        } else {
            // Without images, the pending Glide request is cleared and the drawable removed, so a
            // recycled row does not show the previous item's picture.
            Glide.with(context).clear(my_homePage_treasure_img);
            my_homePage_treasure_img.setImageDrawable(null);
        }

        my_homePage_treasure_title.setText(itemBean.getTheme());
        my_homePage_treasure_price.setText(itemBean.getPrice());

        // A row shows rel_back only when its position equals index.
        if (index== position){
            rl_back.setVisibility(View.VISIBLE);
        }else {
            rl_back.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is stored before notifyDataSetChanged, so the rebind reads the new
                // index for every row.
                index = position;
                onItemClickListener.onItemClick(view,position);
                notifyDataSetChanged();
            }
        });
    }
}
