/*
 * Shows second-hand search results in the same item_used_rule rows as the collect list. The title
 * goes through Utils.setTextColors together with the current search text. Call setTextSearch
 * before binding so that rows use the latest query, and call setOnItemClickListener before any
 * tap. Unlike the collect list, the sold/views block's visibility is never set here.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.UsedRuleSearchBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * <searchAdapter>: <我的搜索二手部分adapter>
 */
public class UsedRuleSearchAdapter extends BaseRecyclerAdapter<UsedRuleSearchBean.DataBean.ResultBean> {

	private OnItemClickListener onItemClickListener;
	private List<UsedRuleSearchBean.DataBean.ResultBean> list;
	private Context context;
	/**
	 * The query text handed to Utils.setTextColors on each bind. It is null until setTextSearch
	 * runs, and rows that are already bound keep the old query until they are rebound.
	 */
	private String search;

	public void setTextSearch(String textSearch) {
		this.search = textSearch;
	}

	public UsedRuleSearchAdapter(Context context, List<UsedRuleSearchBean.DataBean.ResultBean> data) {
		super(context, data);
		list = data;
		this.context = context;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.item_used_rule;
	}

	@Override
	protected void onBindViewHolder(final RecyclerViewHolder holder, final UsedRuleSearchBean.DataBean.ResultBean item, final int position) {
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

		//图片
		ImageLoader.loadCircular(context, item.getImages(), imgRule);
		Utils.setTextColors(ruleName, context, search, item.getTheme());
		ruleXianJia.setText(item.getPrice());
		ruleUnit.setText("元/" + item.getUnit());
		// OR-ing keeps the paint's other flags, so setting the flag again on a rebind changes
		// nothing.
		ruleYuanJia.getPaint().setFlags(ruleYuanJia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		// The struck-through price comes from getPresent, while getPrice gives the current one.
		// For example, present "120" with unit "件" shows "￥120元/件".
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

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(v, position);
			}
		});

		ruleLink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The link gets a separate callback, so its taps reach onLinkClick and not
				// onItemClick.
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
