/*
 * Renders a chat message carrying a RepariInfo repair order as a card, and opens the order's
 * detail screen when the card is tapped. The chat list calls newView to inflate item_repari_list
 * and store a TaskHolder in the view's tag, then calls bindView to fill that holder from the
 * message data. newView also caches the Context that bindView and onItemClick need for drawables
 * and for starting the activity, so it must run before either. The type field switches the card
 * between an on-site mode, with headcount and a per-person fee, and a mailed mode with a flat fee.
 */
package fenvito.zhongli.com.wook2.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wikikii.bannerlib.banner.util.DensityUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepairmentDetailActivity;
import fenvito.zhongli.com.wook2.bean.RepariInfo;

/**
 * Registers this provider for RepariInfo message content, so messages of that type are drawn by
 * it.
 */
@ProviderTag(messageContent = RepariInfo.class)
public class RepariProvider extends IContainerItemProvider.MessageProvider<RepariInfo> {
    private Context context;
    private List<String> stringList = new ArrayList<>();

    @Override
    public void bindView(View v, int position, RepariInfo data, UIMessage message) {
        // The cast relies on newView having set a TaskHolder as the tag of every view it returns.
        TaskHolder holder = (TaskHolder) v.getTag();
        // The card width is fixed at 270dp, converted to pixels, on every bind instead of being
        // taken from the layout.
        holder.orderRl.getLayoutParams().width = DensityUtil.dp2px(270);
        holder.repariOk.setVisibility(View.GONE);
        holder.titles.setText(data.getTheme());
        holder.time.setText("发布于："+data.getCreateDate());
        holder.address.setText(data.getCity()+"·"+data.getArea());
        // Type "0" selects on-site repair: number, view1 and receiveNum are shown and the fee
        // reads per person. Any other value selects the mailed mode, which hides those three views
        // and shows a flat fee. Both branches set every one of these views, so a recycled card
        // never keeps the previous mode.
        if (data.getType().equals("0")) {
            holder.mode.setText("上门维修");
            holder.number.setVisibility(View.VISIBLE);
            holder.view1.setVisibility(View.VISIBLE);
            holder.receiveNum.setVisibility(View.VISIBLE);
            holder.repariPrice.setText("费用："+data.getMoney()+"元/人");
            holder.mode.setBackground(context.getResources().getDrawable(R.drawable.orange_change_radius_two_qian));
        } else {
            holder.mode.setText("委托方邮寄");
            holder.number.setVisibility(View.GONE);
            holder.view1.setVisibility(View.GONE);
            holder.receiveNum.setVisibility(View.GONE);
            holder.repariPrice.setText("费用："+data.getMoney()+"元");
            holder.mode.setBackground(context.getResources().getDrawable(R.drawable.green_blue_change_radius_four));
        }
        holder.repariType.setText("类型："+data.getMaintenanceClass());
        holder.repariTime.setText("维修时间："+data.getStime()+"--"+data.getEtime());
        holder.number.setText("维修人数:"+data.getNum());
        // The accepted count is num minus nums. For example, "5" and "2" give "已接单:3人". Both must
        // be decimal integer strings, or Integer.valueOf throws. If either is null, receiveNum
        // is cleared.
        if (data.getNum()!=null && data.getNums()!=null){
            int num = Integer.valueOf(data.getNum())-Integer.valueOf(data.getNums());
            holder.receiveNum.setText("已接单:"+num+"人");
        } else {
            holder.receiveNum.setText("");
        }

        // Sent messages get rc_ic_bubble_no_left and received ones get rc_ic_bubble_left, so the
        // card matches its bubble side.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.orderRl.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
        } else {
            holder.orderRl.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }
    }

    @Override
    public Spannable getContentSummary(RepariInfo data) {
        // The conversation summary is the order's theme text.
        return new SpannableString(data.getTheme());
    }

    @Override
    public void onItemClick(View view, int position, RepariInfo data, UIMessage message) {
        // Starts RepairmentDetailActivity with the order id under the "id" extra, using the
        // Context cached by newView.
        Intent intent = new Intent(context, RepairmentDetailActivity.class);
        intent.putExtra("id",data.getId());
        context.startActivity(intent);

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Kept for bindView and onItemClick, which receive no Context of their own.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_repari_list, group, false);

        TaskHolder viewHolder = new TaskHolder();
        viewHolder.repariPrice = view.findViewById(R.id.repariPrice);
        viewHolder.time = view.findViewById(R.id.time);
        viewHolder.repariTime = view.findViewById(R.id.repariTime);
        viewHolder.view1 = view.findViewById(R.id.view1);
        viewHolder.mode = view.findViewById(R.id.mode);
        viewHolder.titles = view.findViewById(R.id.titles);
        viewHolder.repariType = view.findViewById(R.id.repariType);
        viewHolder.receiveNum = view.findViewById(R.id.receiveNum);
        viewHolder.address = view.findViewById(R.id.address);
        viewHolder.repariOk = view.findViewById(R.id.repariOk);
        viewHolder.number = view.findViewById(R.id.number);
        viewHolder.orderRl = view.findViewById(R.id.orderRl);

        // The tag carries the looked-up views, so bindView fills them without repeated
        // findViewById calls.
        view.setTag(viewHolder);
        return view;
    }

    /**
     * Holds the card's child views, looked up once in newView.
     */
    class TaskHolder{
        TextView repariTime;
        TextView repariType;
        TextView repariPrice;
        TextView number;
        RelativeLayout orderRl;
        TextView mode;
        TextView time;
        TextView repariOk;
        TextView titles;
        TextView receiveNum;
        TextView address;
        View view1;
    }
}
