/*
 * Lists the user's groups and fills each row from two asynchronous sources: a member-count request
 * to the app's API and the group's notification setting from the RongIM client. Each bind sets a
 * default group portrait, tags the row with its item and starts both lookups; each callback
 * touches the row only if it still carries that same item tag. Taps are forwarded with the layout
 * position to the listener set through setOnItemClickListener.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.GroupBean;
import fenvito.zhongli.com.wook2.bean.GroupMenberBean;
import fenvito.zhongli.com.wook2.net.Api;

public class MyGroupAdapter extends BaseQuickAdapter<GroupBean.DataDTO, BaseViewHolder> {
    private MyGroupAdapter.OnItemClickListener onItemClickListener;

    public MyGroupAdapter(int layoutResId, @Nullable List<GroupBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBean.DataDTO item) {
        ImageView img = helper.getView(R.id.img_my_friend);

        // Every row gets the same default group portrait drawable; no per-group image is loaded
        // here.
        img.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.rc_default_group_portrait));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read at click time, so it reflects the row's current place
                // rather than its position at bind time.
                onItemClickListener.onItemClick(view, helper.getLayoutPosition());

            }
        });

        // The item is stored as a tag under the tv_my_friend id so the callbacks below can tell
        // whether this row has since been rebound to another group.
        helper.itemView.setTag(R.id.tv_my_friend, item);
        // Requests the first page of ten members; only the total count from the response is used.
        Map<String, String> map = new HashMap<>();
        map.put("id", item.getId());
        map.put("pageSize", "10");
        map.put("pageNum", 1 + "");

        Api.getRequestService().getGroupUser(map).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<GroupMenberBean>() {

                    @Override
                    public void onNext(GroupMenberBean bean) {
                        // Compared by reference: if the recycled row now shows another item, the
                        // late response is dropped. Otherwise the name is shown with the total,
                        // e.g. name "Team" and total 12 give "Team(12)".
                        if (helper.itemView.getTag(R.id.tv_my_friend) != item) {
                            return;
                        }
                        helper.setText(R.id.tv_my_friend, item.getName() + "(" + bean.getTotalCount() + ")");
                    }

                    // Failures are ignored, so the name text is set only when a request succeeds.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });

        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, item.getId(), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                if (helper.itemView.getTag(R.id.tv_my_friend) != item) {
                    return;
                }
                // The status view is visible only for DO_NOT_DISTURB and hidden for any other
                // status; onError changes nothing.
                if (conversationNotificationStatus.equals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)) {
                    helper.getView(R.id.status).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.status).setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });


    }


    public void setOnItemClickListener(MyGroupAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
