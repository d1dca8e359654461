/*
 * Lists the user's own second-hand listings in item_used_my_issue rows, along with their review
 * state and the management actions that apply. onBindViewHolder first sets the visibility of the
 * state badge, review remark, sold/views block, edit block and take-down button, from audit and
 * then status. It then fills the shared fields: image, theme, prices, unit and distance. Five
 * views each forward to their own method of the listener from setOnItemClickListener, which must
 * be set before any tap.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.MyIssueUsedRuleBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

/**
 * <UsedRuleIssueAdapter>: <发布中的二手规则和已结束>
 */
public class UsedRuleIssueAdapter extends BaseRecyclerAdapter<MyIssueUsedRuleBean.DataBean.ResultBean> {

	/**
	 * Receives all five callbacks; it is null until setOnItemClickListener is called.
	 */
	private OnItemClickListener onItemClickListener;

	private Context context;
	private List<MyIssueUsedRuleBean.DataBean.ResultBean> list;

	public UsedRuleIssueAdapter(Context context, List<MyIssueUsedRuleBean.DataBean.ResultBean> data) {
		super(context, data);
		this.context = context;
		list = data;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.item_used_my_issue;
	}

	@Override
	protected void onBindViewHolder(final RecyclerViewHolder holder, final MyIssueUsedRuleBean.DataBean.ResultBean item, final int position) {
		ImageView rulePhoto = (ImageView) holder.getItemView(R.id.img_used_rule); //头像
		TextView ruleName = (TextView) holder.getItemView(R.id.tv_used_name); //名称
		TextView ruleXianJia = (TextView) holder.getItemView(R.id.tv_used_xianjia); //现价
		TextView ruleYuanJia = (TextView) holder.getItemView(R.id.tv_used_yuanjia); //原价
		TextView ruleUnit = (TextView) holder.getItemView(R.id.tv_used_unit);  //元后面
		TextView ruleAddress = (TextView) holder.getItemView(R.id.tv_used_address);//距离
		TextView ruleLink = (TextView) holder.getItemView(R.id.tv_used_link);//了解更多
		RelativeLayout ruleVisibility = (RelativeLayout) holder.getItemView(R.id.rel_visible); //已售和可浏览

		//审核中；TextView上写“审核中” audit = 0
		//edit隐藏，close隐藏，可浏览不隐藏 ，lookRemark显示
		TextView ruleState_name = (TextView) holder.getItemView(R.id.tv_used_state);
		//编辑删除上下架的整个布局隐藏。
		LinearLayout ruleHideEdit = (LinearLayout) holder.getItemView(R.id.line_edit); //隐藏编辑、下架、上架、

		//审核失败 lookRemark显示，edit，close隐藏。
		TextView ruleHideClose = (TextView) holder.getItemView(R.id.tv_used_close); //下架
		TextView ruleHideEdit_1 = (TextView) holder.getItemView(R.id.tv_used_edit);//编辑
		// This view's visibility is never changed in this method; only its click is wired below.
		TextView ruleOpenClock = (TextView) holder.getItemView(R.id.tv_used_open); //上架

		TextView ruleLook = (TextView) holder.getItemView(R.id.tv_used_look); //审核备注


		// Audit is checked first and must be non-null. "0" (orange "审核中") and "2" (red "审核失败")
		// differ only in badge colour and text. Both show the sold/views block and the review
		// remark, and both hide the edit block and the take-down button.
		if (item.getAudit().equals("0")) {
			ruleState_name.setVisibility(View.VISIBLE);
			ruleState_name.setBackgroundResource(R.drawable.home_page_f17e21);
			ruleState_name.setText("审核中");
			ruleVisibility.setVisibility(View.VISIBLE);
			ruleLook.setVisibility(View.VISIBLE);
			ruleHideEdit.setVisibility(View.GONE);
			ruleHideClose.setVisibility(View.GONE);
		} else if (item.getAudit().equals("2")) {
			ruleState_name.setVisibility(View.VISIBLE);
			ruleState_name.setBackgroundResource(R.drawable.home_back_f15221);
			ruleState_name.setText("审核失败");
			ruleVisibility.setVisibility(View.VISIBLE);
			ruleLook.setVisibility(View.VISIBLE);
			ruleHideEdit.setVisibility(View.GONE);
			ruleHideClose.setVisibility(View.GONE);
		} else if (item.getAudit().equals("1")) {
			ruleState_name.setVisibility(View.GONE);
			ruleLook.setVisibility(View.GONE);
			if (item.getStatus().equals("1")) {
				ruleVisibility.setVisibility(View.VISIBLE);
				ruleHideEdit.setVisibility(View.VISIBLE);
				ruleHideClose.setVisibility(View.GONE);
			} else if (item.getStatus().equals("0")) {
				ruleVisibility.setVisibility(View.GONE);
				ruleHideEdit.setVisibility(View.GONE);
				ruleHideClose.setVisibility(View.VISIBLE);
			}
		}
		// These fields are filled the same way whatever the audit and status are.
		ImageLoader.loadCircular(context, item.getImages(), rulePhoto);
		ruleName.setText(item.getTheme());
		ruleXianJia.setText(item.getPrice());
		ruleUnit.setText("元/" + item.getUnit());
		// OR-ing keeps the paint's other flags, so setting the flag again on a rebind has no
		// further effect.
		ruleYuanJia.getPaint().setFlags(ruleYuanJia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		ruleYuanJia.setText("￥" + item.getPresent() + "元/" + item.getUnit());
		ruleAddress.setText("距您" + item.getDistance() + "km");

		//内容的点击事件
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(v, position);
			}
		});

		//下架
		ruleHideClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onCloseClick(v, position);
			}
		});

		//编辑
		ruleHideEdit_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onEditClick(v, position);
			}
		});

		//上架
		ruleOpenClock.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onOpenClock(v, position);
			}
		});

		//审核备注
		ruleLook.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The remark view is visible only for audit "0" and "2", so this callback can only
				// fire for listings under review or rejected.
				onItemClickListener.onLookClick(v, position);
			}
		});
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int postion);

		void onCloseClick(View view, int position);

		void onEditClick(View view, int position);

		void onOpenClock(View view, int position);

		void onLookClick(View view, int postion);
	}
}
