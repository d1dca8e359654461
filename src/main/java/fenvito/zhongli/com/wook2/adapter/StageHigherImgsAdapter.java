/*
 * Lists equipment entries with hand-written view holders. getItemViewType returns 1 for every
 * position, so onCreateViewHolder inflates item_equipment_newest into a OneViewHolder.
 * onBindViewHolder then fills in its image, coloured genre label, theme, price with unit, and
 * address. Row taps go to the OnItemClickListener passed to setOnItemClickListener, which has to
 * be set before the first tap.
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
import fenvito.zhongli.com.wook2.bean.EquipmentBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class StageHigherImgsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The caller's list object is stored as given, and its size and entries are read from it on each
   * count and bind.
   */
  private List<EquipmentBean.DataBean> list;
  private Context context;

  public StageHigherImgsAdapter(List<EquipmentBean.DataBean> list, Context context) {
    this.list = list;
    this.context = context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    View view = null;
    // Type 1 inflates the equipment card and type 2 the advertising card; any other type returns a
    // null holder.
    switch (viewType) {
      case 1:
        view = LayoutInflater.from(context)
            .inflate(R.layout.item_equipment_newest, parent, false);
        viewHolder = new OneViewHolder(view);
        break;
      case 2:
        view = LayoutInflater.from(context)
            .inflate(R.layout.item_equipment_advertising, parent, false);
        viewHolder = new TwoViewHolder(view);
        break;
      default:
        break;

    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

    if (holder instanceof OneViewHolder) {
      OneViewHolder oneViewHolder = (OneViewHolder) holder;
      // The image is loaded through ImageLoader.loadTwoRadius with the radius argument 10.
      ImageLoader.loadTwoRadius(context, list.get(position).getImages(),
          oneViewHolder.img_equipment_newest, 10);
      oneViewHolder.tv_equipment_label.setText(list.get(position).getGenre());
      // Color.parseColor takes forms such as "#RRGGBB" and throws IllegalArgumentException for a
      // string it cannot parse.
      oneViewHolder.tv_equipment_label
          .setBackgroundColor(Color.parseColor(list.get(position).getColor()));
      oneViewHolder.tv_equipment_title.setText(list.get(position).getTheme());
      // Built by string concatenation: price 200 with unit "/day" gives "200元/day".
      oneViewHolder.price.setText("" + list.get(position).getPrice()+"元"+list.get(position).getUnit());
      oneViewHolder.address.setText(list.get(position).getAddress());
      oneViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Uses the position captured at bind time. If setOnItemClickListener has not been
          // called, onItemClickListener is null here and the tap throws a NullPointerException.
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

  @Override
  public int getItemViewType(int position) {
    //只使用设备列表样式
    return 1;
  }

  class OneViewHolder extends RecyclerView.ViewHolder {
    private ImageView img_equipment_newest ;
    private TextView tv_equipment_label, tv_equipment_title,address,price;
    public OneViewHolder(View itemView) {
      super(itemView);
      img_equipment_newest = itemView.findViewById(R.id.img_equipment_newest);
      tv_equipment_label = itemView.findViewById(R.id.tv_equipment_label);
      tv_equipment_title = itemView.findViewById(R.id.tv_equipment_title);
      address=itemView.findViewById(R.id.address);
      price=itemView.findViewById(R.id.price);
    }
  }

  class TwoViewHolder extends RecyclerView.ViewHolder {
    private ImageView img_equipment_advertising ;
    public TwoViewHolder(View itemView) {
      super(itemView);
      img_equipment_advertising = itemView.findViewById(R.id.img_equipment_advertising);
    }
  }

  private StageHigherImgsAdapter.OnItemClickListener onItemClickListener;

  /**
   * This adapter calls only onItemClick, but any listener must still implement onItemAddClicl.
   */
  public interface OnItemClickListener {
    void onItemClick(View view, int position);

    void onItemAddClicl(View view, int position);
  }

  public void setOnItemClickListener(StageHigherImgsAdapter.OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }
}
