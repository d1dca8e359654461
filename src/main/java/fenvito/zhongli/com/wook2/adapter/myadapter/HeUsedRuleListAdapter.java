/*
 * Binds each result record into a row of item_he_used_rule: a circular image, the theme, two
 * prices with the getPresent one struck through, and getSale split across two text fields. Row
 * taps go to the listener registered through setOnItemClickListener, which receives the row's
 * position.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.MyIssueUsedRuleBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

/**
 * Keeps its own references to the context and list it passes to the base adapter; the context is
 * needed for image loading in each bind.
 */
public class HeUsedRuleListAdapter extends BaseRecyclerAdapter<MyIssueUsedRuleBean.DataBean.ResultBean> {
    private Context context;
    private List<MyIssueUsedRuleBean.DataBean.ResultBean> list;
    private OnItemClickListener onItemClickListener;
    public HeUsedRuleListAdapter(Context context, List<MyIssueUsedRuleBean.DataBean.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, MyIssueUsedRuleBean.DataBean.ResultBean item, final int position) {
        ImageView img_he_used = holder.getItemView(R.id.img_he_used);
        TextView tv_he_used_name = holder.getItemView(R.id.tv_he_used_name);
        TextView tv_he_used_xianjia = holder.getItemView(R.id.tv_he_used_xianjia);
        TextView tv_he_used_yuanjia = holder.getItemView(R.id.tv_he_used_yuanjia);
        TextView tv_he_used_one = holder.getItemView(R.id.tv_he_used_one);
        TextView tv_he_used_two = holder.getItemView(R.id.tv_he_used_two);

        ImageLoader.loadCircular(context, item.getImages(), img_he_used);
        tv_he_used_name.setText(item.getTheme());
        tv_he_used_xianjia.setText("￥" + item.getPrice());
        // OR-ing the flag into the current paint flags adds the strike-through while keeping any
        // flags already set on that paint.
        tv_he_used_yuanjia.getPaint().setFlags(tv_he_used_yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv_he_used_yuanjia.setText("￥" + item.getPresent());
        // getSale() is split at its first "."; without one, it goes whole to the larger field. For
        // example, "12.50" shows as "12." in the larger field and "50" in the smaller.
        String price = item.getSale();
        int dot = price.indexOf(".");
        String one = dot < 0 ? price : price.substring(0, dot);
        String two = dot < 0 ? "" : price.substring(one.length() + 1, price.length());
        // The dot is appended whether or not one was found, so a sale value "12" shows as "12."
        // with an empty smaller field.
        tv_he_used_one.setText(one + ".");
        tv_he_used_two.setText(two + "");


        // position is fixed when the row is bound, so the listener receives the index from that
        // bind; setOnItemClickListener needs to have been called before a row is tapped, as the
        // listener is called without a check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_he_used_rule;
    }

    /**
     * 1:recyclerView的item点击监听接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * 2:设置item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
