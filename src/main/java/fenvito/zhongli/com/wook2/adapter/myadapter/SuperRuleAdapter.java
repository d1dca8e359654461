/*
 * Binds rule listings: the image, price with unit, struck-through original price, distance, a sale
 * value split at its dot, view count and theme, and sends row taps and link taps to one listener.
 * setType picks both the row layout and the search text. A non-null type selects item_search_pick
 * and a null type selects item_used_rule, and the bind looks up the same view ids in either
 * layout. A non-empty search text sends the theme through Utils.setTextColors instead of setting
 * it plainly.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.SuperRuleBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 规则超市已被查看--已被查看/与我相关/搜索结果--适配器
 */

public class SuperRuleAdapter extends BaseRecyclerAdapter<SuperRuleBean.DataBean.ResultBean> {

    private Context context;
    private List<SuperRuleBean.DataBean.ResultBean> list;
    /**
     * Only tested for null, so an empty type still selects the search layout.
     */
    private String types;
    private String contents;

    public SuperRuleAdapter(Context context, List<SuperRuleBean.DataBean.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected int getLayoutResId() {
        if (types != null) {
            return R.layout.item_search_pick;
        } else {
            return R.layout.item_used_rule;
        }
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, SuperRuleBean.DataBean.ResultBean resultBean, final int position) {

        ImageView imageView = holder.getItemView(R.id.img_used_rule);
        TextView name = holder.getItemView(R.id.tv_used_name);
        TextView price = holder.getItemView(R.id.tv_used_xianjia);
        TextView unit = holder.getItemView(R.id.tv_used_unit);
        TextView original_price = holder.getItemView(R.id.tv_used_yuanjia);
        TextView address = holder.getItemView(R.id.tv_used_address);
        TextView one = holder.getItemView(R.id.tv_used_one);
        TextView two = holder.getItemView(R.id.tv_used_two);
        TextView page = holder.getItemView(R.id.tv_used_page);
        TextView link = holder.getItemView(R.id.tv_used_link);


        ImageLoader.loadCircular(context, resultBean.getImages(), imageView);
        price.setText(resultBean.getPrice());
        unit.setText("元/" + resultBean.getUnit());
        // The strike-through flag is ORed into the existing paint flags, so other flags stay set
        // and repeated binds leave them unchanged.
        original_price.getPaint().setFlags(original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Built from getPresent and the unit. For example, present 20 with unit kg shows
        // "￥20元/kg".
        original_price.setText("￥" + resultBean.getPresent() + "元/" + resultBean.getUnit());
        address.setText("距您" + resultBean.getDistance() + "km");
        // sale must be non-null, and it is split at the first dot. For example, "12.50" shows
        // "12." and "50". A sale without a dot goes whole to the first view and leaves the second
        // empty.
        String sale = resultBean.getSale();
        int dot = sale.indexOf(".");
        String substring = dot < 0 ? sale : sale.substring(0, dot);
        String substring1 = dot < 0 ? "" : sale.substring(substring.length() + 1, sale.length());
        one.setText(substring + ".");
        two.setText(substring1 + "");
        page.setText("浏览量：" + resultBean.getFrequency());

        // Null or empty contents show the theme as plain text.
        if (TextUtils.isEmpty(contents)) {
            name.setText(resultBean.getTheme());
        } else {
            Utils.setTextColors(name, context, contents, resultBean.getTheme());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });


        // The link tap goes to onLinkClick with the bind-time position, separately from the row
        // tap.
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onLinkClick(view, position);
            }
        });

    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int i);

        void onLinkClick(View view, int i);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Both values are read only by later layout choices and binds, so call this before the list
     * binds or refresh it afterwards.
     */
    public void setType(String type, String contetxt) {
        this.types = type;
        this.contents = contetxt;
    }

}
