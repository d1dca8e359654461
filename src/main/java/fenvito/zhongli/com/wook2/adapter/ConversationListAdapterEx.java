package fenvito.zhongli.com.wook2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * Conversation list adapter that adjusts the unread display and the title of each row after the
 * base adapter has bound it.
 */
public class ConversationListAdapterEx extends ConversationListAdapter {

    private boolean isHaveBg = false;
    private String conversationTargetId;
    private Context context;

    public ConversationListAdapterEx(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        return super.newView(context, position, group);
    }


    @Override
    protected void bindView(View v, int position, UIConversation data) {
        super.bindView(v, position, data);
        if(data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
            data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
        }
        conversationTargetId=data.getConversationTargetId();
        // The current title is used as the user id for the lookup. When user info is found, the
        // title is replaced with that user info's text.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(data.getUIConversationTitle());
        if (userInfo != null) {
            data.setUIConversationTitle(userInfo.toString());
        }
    }
}
