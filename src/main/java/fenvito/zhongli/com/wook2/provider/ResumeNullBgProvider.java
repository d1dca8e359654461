/*
 * Shows an interview status notice in a chat, centered and without a portrait, as a fixed phrase
 * for an accepted, refused or cancelled invitation. newView inflates ry_chat_message_layout,
 * caches the Context and stores a PhoneHolder in the view's tag. bindView then reads that holder
 * and needs the cached Context for the text color. Tapping does nothing, and the message yields no
 * summary.
 */
package fenvito.zhongli.com.wook2.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.ResumeNullBgInfo;
import fenvito.zhongli.com.wook2.utils.diglog.RewardMoneyDialog;

@ProviderTag(messageContent = ResumeNullBgInfo.class, showPortrait = false, centerInHorizontal = true)
public class ResumeNullBgProvider extends IContainerItemProvider.MessageProvider<ResumeNullBgInfo> {
    private Context context;
    private RewardMoneyDialog rewardMoneyDialog;

    @Override
    public void bindView(View v, int position, ResumeNullBgInfo data, UIMessage message) {
        PhoneHolder holder = (PhoneHolder) v.getTag();

        // The lineRL row is hidden on every bind, which leaves only the tips text visible.
        holder.linearLayout.setVisibility(View.GONE);
        holder.tips.setTextColor(context.getResources().getColor(R.color.grey_55));

        // Status "2" means accepted, "5" refused and "6" cancelled. Any other value, or null,
        // leaves tips with whatever text it already holds.
        if (data.getStatus()!=null && data.getStatus().equals("2")){
            holder.tips.setText("面试邀请已同意");
        }else if(data.getStatus()!=null && data.getStatus().equals("5")){
            holder.tips.setText("已拒绝该面试");
        }else if(data.getStatus()!=null && data.getStatus().equals("6")){
            holder.tips.setText("面试已取消");
        }

    }

    @Override
    public Spannable getContentSummary(ResumeNullBgInfo data) {
        // No summary Spannable is produced for this message type.
        return null;
    }

    @Override
    public void onItemClick(View view, int position, ResumeNullBgInfo data, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Cached for the color lookup in bindView.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.ry_chat_message_layout, group, false);

        PhoneHolder viewHolder = new PhoneHolder();

        viewHolder.tips = view.findViewById(R.id.tips);
        viewHolder.linearLayout = view.findViewById(R.id.lineRL);

        view.setTag(viewHolder);
        return view;
    }


    class PhoneHolder {
        TextView tips;
        LinearLayout linearLayout;
    }
}
