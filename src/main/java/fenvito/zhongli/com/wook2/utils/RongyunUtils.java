/*
 * Opens a one-to-one chat screen through an implicit intent and seeds the chat library's user
 * cache with the peer's name and avatar.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

/**
 * 融云聊天相关
 */
public class RongyunUtils {

    /**
     * 打开与 targetId 的单聊会话窗口（ConversationActivity），标题为对方昵称，
     * 并把对方的昵称和头像放进聊天用户信息缓存。
     *
     * @param targetId 对方用户 id
     * @param title    对方昵称（会话标题）
     * @param userUrl  对方头像地址，可为空
     */
    public static void getConversation(Context context, String targetId, String title, String userUrl) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // Nothing happens for a null context or an empty targetId.
        if (context == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        String packageName = context.getApplicationInfo().packageName;
        Uri uri = Uri.parse("rong://" + packageName)
                .buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Limits resolution to this app's own activities.
        intent.setPackage(packageName);
        context.startActivity(intent);
        // A null avatar becomes an empty Uri; the cache is updated only after startActivity
        // returns.
        UserInfo userInfo = new UserInfo(targetId, title, Uri.parse(userUrl == null ? "" : userUrl));
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }
}
