/*
 * Shows equipment recommendation results in a RecyclerView. getItemViewType picks a layout code,
 * and onCreateViewHolder inflates the matching row: 1 gives the newest-equipment card and 2 gives
 * the advertising card. onBindViewHolder then fills card rows from the list entry at that
 * position. The list is held by reference and getItemCount reads its size on each call. Card taps
 * go to the listener set through setOnItemClickListener, together with the bound position.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.EquipmentRecommendBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

/***
 * 设备推荐适配器
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The backing list, held as passed in; its size drives getItemCount.
     */
    private List<EquipmentRecommendBean.DataBean.ResultBean> list;

    private Context context;

    private OnItemClickListener onItemClickListener;

    public RecommendAdapter(List<EquipmentRecommendBean.DataBean.ResultBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 1 or 2.
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_equipment_newest, parent, false);
                holder = new OneViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_equipment_advertising, parent, false);
                holder = new TwoViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Fills a card with the image (corner radius 10), the genre label, the theme, the address
        // and the price joined with its unit. For example, price 200 and unit /天 give 200元/天. The
        // label background comes from getColor through Color.parseColor, which throws on a string
        // it cannot parse.
        if (holder instanceof OneViewHolder) {



            //加载图片
            ImageLoader.loadTwoRadius(context, list.get(position).getImages(), ((OneViewHolder) holder).img_equipment_newest,10);
            //设备类型标签
            ((OneViewHolder) holder).tv_equipment_label.setText(list.get(position).getGenre());
            //类型标签颜色
            ((OneViewHolder) holder).tv_equipment_label.setBackgroundColor(Color.parseColor(list.get(position).getColor()));
            //标题
            ((OneViewHolder) holder).tv_equipment_title.setText(list.get(position).getTheme());
            ((OneViewHolder) holder).price.setText(list.get(position).getPrice()+"元"+list.get(position).getUnit());
            ((OneViewHolder) holder).address.setText(list.get(position).getAddress());
            //点击事件
            ((OneViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound, not the holder's
                    // current adapter position.
                    onItemClickListener.onItemClick(v, position);
                }
            });
        } else if (holder instanceof TwoViewHolder) {
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds the card views, looked up once when the holder is created, so binding does not repeat
     * findViewById.
     */
    class OneViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_equipment_newest;
        private TextView tv_equipment_label;
        private TextView tv_equipment_title;
        private TextView address;
        private TextView price;

        public OneViewHolder(View itemView) {
            super(itemView);
            img_equipment_newest = (ImageView) itemView.findViewById(R.id.img_equipment_newest);
            tv_equipment_label = (TextView) itemView.findViewById(R.id.tv_equipment_label);
            tv_equipment_title = (TextView) itemView.findViewById(R.id.tv_equipment_title);
            address = (TextView) itemView.findViewById(R.id.address);
            price = (TextView) itemView.findViewById(R.id.price);
        }
    }

    /**
     * Holds the advertising image for view type 2.
     */
    class TwoViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_equipment_advertising;

        public TwoViewHolder(View itemView) {
            super(itemView);
            img_equipment_advertising = (ImageView) itemView.findViewById(R.id.img_equipment_advertising);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so onCreateViewHolder inflates the newest-equipment card
        // for each row.
        return 1;
    }

    /**
     * onItemClick receives a card tap with the tapped view and the bound position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemAddClicl(View view, int position);
    }
}
