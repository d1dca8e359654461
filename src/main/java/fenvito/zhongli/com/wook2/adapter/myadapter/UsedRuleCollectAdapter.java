/*
 * Shows the user's collected second-hand listings in item_used_rule rows. Each row has a circular
 * image, theme, current price and struck-through price with unit, distance, a sale figure split
 * around its dot, and a view count. The sold/views block is shown only for status "1". Taps on the
 * row and on the link view go to separate methods of the listener from setOnItemClickListener,
 * which must be set beforehand.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.SuperRuleBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

/**
 * <ruleCollectAdapter>: <收藏二手规则适配器>
 */
public class UsedRuleCollectAdapter extends BaseRecyclerAdapter<SuperRuleBean.DataBean.ResultBean> {

	private OnItemClickListener onItemClickListener;
	private Context context;
	private List<SuperRuleBean.DataBean.ResultBean> list;

	public UsedRuleCollectAdapter(Context context, List<SuperRuleBean.DataBean.ResultBean> data) {
		super(context, data);
		this.context = context;
		list = data;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.item_used_rule;
	}

	@Override
	protected void onBindViewHolder(final RecyclerViewHolder holder, final SuperRuleBean.DataBean.ResultBean item, final int position) {
		ImageView imgRule = (ImageView) holder.getItemView(R.id.img_used_rule);
		TextView ruleName = (TextView) holder.getItemView(R.id.tv_used_name);
		TextView ruleXianJia = (TextView) holder.getItemView(R.id.tv_used_xianjia);
		TextView ruleYuanJia = (TextView) holder.getItemView(R.id.tv_used_yuanjia);
		TextView ruleAddress = (TextView) holder.getItemView(R.id.tv_used_address);
		TextView ruleOne = (TextView) holder.getItemView(R.id.tv_used_one);
		TextView ruleTwo = (TextView) holder.getItemView(R.id.tv_used_two);
		TextView ruleLook = (TextView) holder.getItemView(R.id.tv_used_page);
		TextView ruleUnit = (TextView) holder.getItemView(R.id.tv_used_unit);
		TextView ruleLink = (TextView) holder.getItemView(R.id.tv_used_link);
		RelativeLayout relativeLayout = (RelativeLayout) holder.getItemView(R.id.rel_visible);
		// Status must be non-null here. "1" shows the block and "0" hides it; any other value
		// leaves the visibility from the previous bind.
		if (item.getStatus().equals("1")) {
			relativeLayout.setVisibility(View.VISIBLE);
		} else if (item.getStatus().equals("0")) {
			relativeLayout.setVisibility(View.GONE);
		}
		ImageLoader.loadCircular(context, item.getImages(), imgRule);
		ruleName.setText(item.getTheme());
		ruleXianJia.setText(item.getPrice());
		ruleUnit.setText("元/" + item.getUnit());
		// OR-ing in the strike-through flag keeps the paint's other flags, and repeating it on a
		// rebind changes nothing.
		ruleYuanJia.getPaint().setFlags(ruleYuanJia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		// getPresent fills the struck-through price, while getPrice above is the current one, and
		// both are followed by the unit. For example, price "80", present "120" and unit "件" give
		// "80", "元/件" and "￥120元/件".
		ruleYuanJia.setText("￥" + item.getPresent() + "元/" + item.getUnit());
		ruleAddress.setText("距您" + item.getDistance() + "km");
		// A sale without a dot goes whole to the first view and leaves the second empty. It is split at the
		// first dot, so "12.50" shows "12." and "50".
		String frequency = item.getSale();
		int dot = frequency.indexOf(".");
		String one = dot < 0 ? frequency : frequency.substring(0, dot);
		String two = dot < 0 ? "" : frequency.substring(one.length() + 1, frequency.length());
		// A dot is always appended, so "12" shows as "12." with an empty second view. getSale must
		// be non-null for indexOf to run.
		ruleOne.setText(one + ".");
		ruleTwo.setText(two + "");
		ruleLook.setText("浏览量：" + item.getFrequency());
		//内容的点击事件
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(v, position);
			}
		});
		ruleLink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The link view has its own callback, so a tap on it reaches onLinkClick rather
				// than onItemClick.
				onItemClickListener.onLinkClick(v, position);
			}
		});
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);

		void onLinkClick(View view, int position);
	}
}
