/*
 * Binds collected items into rows of the item_information_latest layout, filling in time, theme,
 * description, user avatar and user name from each ResultBean. The base adapter supplies the
 * holder, the bean and its position, and this class only picks the layout and fills the views. Row
 * taps go to the OnItemClickListener given to setOnItemClickListener, which must be set before the
 * first tap.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.Utils;

public class CollectFrontlineAdapter extends BaseRecyclerAdapter<MyCollectBean.DataBean.ResultBean> {
    private List<MyCollectBean.DataBean.ResultBean> list;
    private Context context;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CollectFrontlineAdapter(Context context, List<MyCollectBean.DataBean.ResultBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_information_latest;
    }

    @Override
    protected void onBindViewHolder(final RecyclerViewHolder holder, final MyCollectBean.DataBean.ResultBean itemBean, final int position) {
        TextView tv_latest_title = (TextView) holder.getItemView(R.id.latest_title);
        TextView tv_copywriter = (TextView) holder.getItemView(R.id.latest_copywriter);
        ImageView img = (ImageView) holder.getItemView(R.id.latest_img);
        TextView tv_name = (TextView) holder.getItemView(R.id.latest_name);
        TextView tv_time = (TextView) holder.getItemView(R.id.tv_latest_time);
        // The line_collect_frontline block is part of the shared layout and is hidden on every
        // bind, so no row of this list ever shows it.
        LinearLayout lin_main = (LinearLayout) holder.getItemView(R.id.line_collect_frontline);
        lin_main.setVisibility(View.GONE);

        tv_time.setText(Utils.timecha(itemBean.getEtime()));
        tv_latest_title.setText(itemBean.getTheme());
        tv_copywriter.setText(itemBean.getDescription());
        ImageLoader.loadCicle(context, itemBean.getUserUrl(), img);
        tv_name.setText(itemBean.getUserName());

        // The listener is created again on each bind, so a recycled view reports the position of
        // its current item rather than one it showed earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

    }
}
