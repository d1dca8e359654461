/*
 * Binds each rule-market tile: an image with rounded corners loaded by Glide, and the sale value
 * split at its dot into two views. Tile taps are passed to a listener that is called with no null
 * check, so setOnItemClickListener must run before a tap.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.SuperUsedRuleBean;

/**
 *   规则超市--适配器
 * */

public class SuperUsedRuleAdapter extends BaseRecyclerAdapter<SuperUsedRuleBean.DataBean> {

    private Context context;
    private List<SuperUsedRuleBean.DataBean> list;

    public SuperUsedRuleAdapter(Context context, List<SuperUsedRuleBean.DataBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, SuperUsedRuleBean.DataBean dataBean, final int position) {
        ImageView img = holder.getItemView(R.id.img_super_rule);

        TextView one = holder.getItemView(R.id.tv_super_one);
        TextView two = holder.getItemView(R.id.tv_super_two);

        // RoundedCorners takes its radius in pixels, so 25 gives smaller-looking corners on denser
        // screens. The placeholder and error options are applied first and this corner transform
        // second, and the default image shows both while loading and when loading fails.
        RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(25));
        Glide.with(context)
                .load(dataBean.getImages()).apply(
                        new RequestOptions()
                                .placeholder(R.mipmap.default_image)
                                .dontAnimate()
                                .error(R.mipmap.default_image)
                ).apply(myOptions).into(img);//圆角图片

        // This is the same split as in the search list: sale must be non-null. For example,
        // "3.99" shows "3." and "99"; with no dot, the whole sale goes to the first view.
        String sale = dataBean.getSale();
        int dot = sale.indexOf(".");
        String substring = dot < 0 ? sale : sale.substring(0, dot);
        String substring1 = dot < 0 ? "" : sale.substring(substring.length() + 1, sale.length());
        one.setText(substring + ".");
        two.setText(substring1 + "");

        // The tap passes the position from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutResId() {
        // Tile layout that holds img_super_rule, tv_super_one and tv_super_two.
        return R.layout.item_super_rule;
    }

}
